/*
 * Encrypts with AES-GCM for HPKE. The constructor accepts only 16- or 32-byte keys and maps the
 * length to its two-byte AEAD id. seal runs a single encryption: it sets the key and nonce, feeds
 * the associated data, then encrypts the plaintext.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The AEAD part of HPKE: AES-GCM with a 16-byte (id 0x0001) or 32-byte (id 0x0002) key. */
public final class AeadParams {
    public final int keyLength;

    public AeadParams(int keyLength) {
        if (keyLength != 16 && keyLength != 32) {
            throw new IllegalArgumentException("AES-GCM key length must be 16 or 32");
        }
        this.keyLength = keyLength;
    }

    public final byte[] getAeadId() {
        // A 16-byte key gives {0,1} and a 32-byte key gives {0,2}.
        return new byte[] {0, (byte) (keyLength == 16 ? 1 : 2)};
    }

    public final int getKeyLength() {
        return keyLength;
    }

    public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag is 128 bits, and doFinal appends it to the ciphertext, so the output is 16 bytes
        // longer than the plaintext.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad);
        return cipher.doFinal(plaintext);
    }
}
