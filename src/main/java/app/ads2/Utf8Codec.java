/*
 * Decodes a slice of a byte array as UTF-8 with a new strict decoder, and turns malformed input
 * into zzgqy.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzgqy;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** Strict UTF-8 decoding for string fields: malformed bytes fail the parse. */
public final class Utf8Codec {
    public static final Utf8Codec processor = new Utf8Codec();

    public final String decodeUtf8(int position, int length, byte[] data) throws zzgqy {
        try {
            // A decoder from newDecoder reports malformed or unmappable bytes rather than
            // replacing them, and a zero length gives an empty string.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data, position, length)).toString();
        } catch (CharacterCodingException e) {
            throw new zzgqy("Protocol message had invalid UTF-8.");
        }
    }
}
