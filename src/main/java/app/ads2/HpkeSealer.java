package app.ads2;

import com.google.android.gms.internal.ads.zzfvw;
import com.google.android.gms.internal.ads.zzgcc;
import com.google.android.gms.internal.ads.zzgek;
import com.google.android.gms.internal.ads.zzgkt;
import com.google.android.gms.internal.ads.zzgmv;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The HpkeSealer class is an implementation of `zzfvw` for Hybrid Public Key Encryption (HPKE).
 * It encapsulates a shared secret for the public key, derives the key schedule with HKDF and
 * seals the data with the AEAD.
 */
public final class HpkeSealer implements zzfvw {

  public static final byte[] EMPTY_BYTES = new byte[0];

  public final zzgkt keyset;
  public final KemEncapsulator kemEncapsulator;
  public final HkdfDeriver hkdf;
  public final AeadParams aeadParams;

  public HpkeSealer(zzgkt keyset, KemEncapsulator kemEncapsulator, HkdfDeriver hkdf, AeadParams aeadParams) {
    this.keyset = keyset;
    this.kemEncapsulator = kemEncapsulator;
    this.hkdf = hkdf;
    this.aeadParams = aeadParams;
  }

  @Override
  public final byte[] zza(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
    // A null aad is taken as empty; it only feeds the info hash, never the AEAD associated data.
    if (aad == null) {
      aad = new byte[0];
    }
    zzgkt publicKey = keyset;
    KemEncapsulator kem = kemEncapsulator;
    HkdfDeriver kdf = hkdf;
    AeadParams aead = aeadParams;

    // Generate the shared secret and the encapsulated key.
    DerivedKeys derivedKeys =
        kem.encapsulate(publicKey.zzh().zzE());
    byte[] sharedSecret = derivedKeys.sharedSecret;
    byte[] encapsulatedKey = derivedKeys.encapsulatedKey;
    byte[] kemIdentifier = kem.getKemId();

    // Suite identifier built from the KEM, KDF and AEAD identifiers.
    byte[] kdfIdentifier = kdf.getKdfId();
    byte[] aeadIdentifier = aead.getAeadId();
    byte[] hpkeVersionAndSuite =
        zzgmv.zzb(zzgcc.b, kemIdentifier, kdfIdentifier, aeadIdentifier);

    // Hash of the pre-shared key id.
    byte[] pskIdHash =
        kdf.extract(
            zzgmv.zzb(
                zzgcc.c,
                hpkeVersionAndSuite,
                "psk_id_hash".getBytes(zzgek.zza),
                SealState.DEFAULT_PSK),
            zzgcc.zzl);

    // Hash of the context info.
    byte[] infoHash =
        kdf.extract(
            zzgmv.zzb(zzgcc.c, hpkeVersionAndSuite, "info_hash".getBytes(zzgek.zza), aad),
            zzgcc.zzl);

    // The key_schedule_context consists of the mode followed by both hashes.
    byte[] keyScheduleContext = zzgmv.zzb(zzgcc.zza, pskIdHash, infoHash);

    // Derive the secret and from it the encryption key.
    byte[] prk = kdf.extract(
            zzgmv.zzb(
                zzgcc.c,
                hpkeVersionAndSuite,
                "secret".getBytes(zzgek.zza),
                SealState.DEFAULT_PSK),
            sharedSecret);
    // Key and base nonce come from the same prk; the key uses the AEAD key length, the nonce
    // always 12 bytes.
    int keyLength = aead.getKeyLength();
    byte[] key = kdf.expand(prk, zzgcc.b("key", keyScheduleContext, hpkeVersionAndSuite, keyLength), keyLength);

    // Compute base_nonce and the nonce we need for this seal operation.
    byte[] baseNonce =
        kdf.expand(prk, zzgcc.b("base_nonce", keyScheduleContext, hpkeVersionAndSuite, 12), 12);
    // 2^96 - 1, the largest value that fits in a 12-byte counter.
    BigInteger nonceLimit = BigInteger.ONE.shiftLeft(8 * 12).subtract(BigInteger.ONE);
    // Built fresh for every call, with a key from a new encapsulation, so each call seals exactly
    // one message under it.
    SealState context =
        new SealState(encapsulatedKey, key, baseNonce, nonceLimit, aead);

    byte[] nonce;
    synchronized (context) {
      // Encode the sequence number as 12 big-endian bytes and xor it into the base nonce.
      BigInteger sequenceNumber = context.sequenceNumber;
      if (sequenceNumber.signum() == -1) {
        throw new IllegalArgumentException("integer must be nonnegative");
      }
      // toByteArray gives a minimal big-endian two's complement array, e.g. 1 gives one byte and
      // is left-padded with 11 zeros.
      byte[] counter = sequenceNumber.toByteArray();
      int length = counter.length;
      if (length != 12) {
        if (length > 13) {
          throw new GeneralSecurityException("integer too large");
        }
        // A 13-byte array is only accepted when its extra leading byte is the zero sign byte.
        if (length == 13) {
          if (counter[0] != 0) {
            throw new GeneralSecurityException("integer too large");
          }
          counter = Arrays.copyOfRange(counter, 1, 13);
        } else {
          byte[] padded = new byte[12];
          System.arraycopy(counter, 0, padded, 12 - length, length);
          counter = padded;
        }
      }
      nonce = zzgmv.zzc(baseNonce, counter);
      // The limit is checked after the nonce is built but before the counter advances, so no
      // counter value is ever used twice.
      if (context.sequenceNumber.compareTo(context.maxSequenceNumber) >= 0) {
        throw new GeneralSecurityException("message limit reached");
      }
      context.sequenceNumber = context.sequenceNumber.add(BigInteger.ONE);
    }
    // The associated data given to the AEAD is always empty.
    byte[] ciphertext = context.aead.seal(key, nonce, plaintext, EMPTY_BYTES);

    // Output layout: encapsulated key first, ciphertext directly after it.
    return zzgmv.zzb(encapsulatedKey, ciphertext);
  }
}
