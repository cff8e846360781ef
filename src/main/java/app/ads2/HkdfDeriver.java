package app.ads2;

import java.security.GeneralSecurityException;

/** The KDF part of HPKE: HKDF extract and expand (RFC 5869) with its HPKE id. */
public interface HkdfDeriver {
    byte[] getKdfId() throws GeneralSecurityException;

    byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException;

    byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException;
}
