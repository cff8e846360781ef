// Stand-in for Google Mobile Ads' internal zzgoh (X25519 on the JDK) (not served): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

public final class zzgoh {
    public static byte[] zzb() {
        byte[] privateKey = new byte[32];
        new SecureRandom().nextBytes(privateKey);
        return privateKey;
    }

    /** X25519 of a private key and a public key, both 32 little-endian bytes (RFC 7748). */
    public static byte[] zza(byte[] privateKey, byte[] publicKey) throws GeneralSecurityException {
        byte[] u = new byte[32];
        for (int i = 0; i < 32; i++) {
            u[i] = publicKey[31 - i];
        }
        u[0] &= 0x7f;
        KeyFactory factory = KeyFactory.getInstance("XDH");
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)));
        agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, u))), true);
        return agreement.generateSecret();
    }

    /** The public key: X25519 of the private key and the base point 9. */
    public static byte[] zzc(byte[] privateKey) throws GeneralSecurityException {
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        return zza(privateKey, basePoint);
    }
}
