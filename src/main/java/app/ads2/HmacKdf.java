/*
 * Implements HKDF on top of a named JDK HMAC. extract keys the MAC with the salt and hashes the
 * input keying material. expand chains MAC blocks until the requested length is filled. getKdfId
 * maps the three SHA-2 HMAC names to their HPKE ids and rejects any other name.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HKDF over the JDK's HMAC, e.g. "HmacSHA256" for the HPKE KDF id 0x0001. */
public final class HmacKdf implements HkdfDeriver {
    public final String macAlgorithm;

    public HmacKdf(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    @Override
    public final byte[] getKdfId() throws GeneralSecurityException {
        switch (macAlgorithm) {
            case "HmacSHA256":
                return new byte[] {0, 1};
            case "HmacSHA384":
                return new byte[] {0, 2};
            case "HmacSHA512":
                return new byte[] {0, 3};
            default:
                throw new GeneralSecurityException("No HPKE KDF id for " + macAlgorithm);
        }
    }

    /** A null or empty salt stands for a block of zeros as long as the hash, as RFC 5869 says. */
    @Override
    public final byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        if (salt == null || salt.length == 0) {
            // getMacLength gives the hash output length, for example 32 bytes for HmacSHA256.
            salt = new byte[mac.getMacLength()];
        }
        mac.init(new SecretKeySpec(salt, macAlgorithm));
        return mac.doFinal(ikm);
    }

    @Override
    public final byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        // Each block is HMAC(prk, previous block | info | counter), starting from an empty block
        // with counter 1. For example, 40 bytes with HmacSHA256 takes two 32-byte blocks, copying
        // 32 bytes and then 8.
        for (int done = 0, counter = 1; done < length; done += block.length, counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            // The final block is cut to the bytes still needed.
            System.arraycopy(block, 0, out, done, Math.min(block.length, length - done));
        }
        return out;
    }
}
