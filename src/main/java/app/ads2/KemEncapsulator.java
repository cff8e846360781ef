package app.ads2;

import java.security.GeneralSecurityException;

/** The KEM part of HPKE: makes a shared secret and its encapsulation for a recipient's public key. */
public interface KemEncapsulator {
    DerivedKeys encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] getKemId() throws GeneralSecurityException;
}
