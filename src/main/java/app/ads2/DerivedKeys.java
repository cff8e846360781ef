package app.ads2;

/** What a KEM encapsulation gives: the shared secret and the encapsulated key sent beside it. */
public final class DerivedKeys {
    public final byte[] sharedSecret;
    public final byte[] encapsulatedKey;

    // The two counts that the encapsulator passes are not read by the sealer.
    public DerivedKeys(byte[] sharedSecret, byte[] encapsulatedKey, int tag, int flags) {
        this.sharedSecret = sharedSecret;
        this.encapsulatedKey = encapsulatedKey;
    }
}
