package app.ads2;

import java.math.BigInteger;

/** The HPKE sender context of one encapsulation: key, base nonce, AEAD and message counter. */
public final class SealState {
    // Base mode has no pre-shared key: its psk and psk_id are empty.
    public static final byte[] DEFAULT_PSK = new byte[0];

    public final byte[] encapsulatedKey;
    public final byte[] key;
    public final byte[] baseNonce;
    public final BigInteger maxSequenceNumber;
    public final AeadParams aead;
    public BigInteger sequenceNumber = BigInteger.ZERO;

    public SealState(byte[] encapsulatedKey, byte[] key, byte[] baseNonce, BigInteger maxSequenceNumber, AeadParams aead) {
        this.encapsulatedKey = encapsulatedKey;
        this.key = key;
        this.baseNonce = baseNonce;
        this.maxSequenceNumber = maxSequenceNumber;
        this.aead = aead;
    }
}
