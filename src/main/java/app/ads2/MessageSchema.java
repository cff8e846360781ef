package app.ads2;

import com.google.android.gms.internal.ads.zzgqy;
import com.google.android.gms.internal.ads.zzgth;

import java.io.IOException;

/**
 * Schema of a message read field by field: each field is kept under its tag in a zzgth field set,
 * nested messages and groups as their bytes and field sets.
 */
public final class MessageSchema implements MessageParser<Object> {

    @Override
    public final Object newInstance() {
        return zzgth.a();
    }

    // A field set is a plain record; there is nothing to freeze.
    @Override
    public final void makeImmutable(Object message) {
    }

    @Override
    public final void mergeFrom(Object message, byte[] data, int position, int limit, ParseResult result) throws IOException {
        parseMessage(message, data, position, limit, 0, result);
    }

    /**
     * Reads fields up to limit, or up to the end-group tag when one is given, and returns the
     * position after them.
     */
    public final int parseMessage(Object message, byte[] data, int position, int limit, int endGroupTag, ParseResult result) throws IOException {
        while (position < limit) {
            position = ProtoWireReader.readVarint32(data, position, result);
            int tag = result.intValue;
            if (endGroupTag != 0 && tag == endGroupTag) {
                return position;
            }
            position = ProtoWireReader.readUnknownField(tag, data, position, limit, (zzgth) message, result);
        }
        if (position != limit || endGroupTag != 0) {
            throw zzgqy.f();
        }
        return position;
    }
}
