/*
 * Checks that HpkeSealer output can be opened by a base-mode HPKE decrypter that the test builds
 * itself from the recipient's private key and the same KDF. It also checks that an adapter built
 * on HmacSHA512 has no KEM id.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzgcc;
import com.google.android.gms.internal.ads.zzgkt;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgoh;
import com.google.android.gms.internal.ads.zzgpe;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class HpkeSealerTest {

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** HPKE base-mode open (RFC 9180) with the recipient's private key. */
    private static byte[] open(byte[] skR, byte[] pkR, byte[] sealed, byte[] info, HmacKdf kdf) throws Exception {
        // The sealed output is read as a 32-byte encapsulated key followed by the AES-GCM
        // ciphertext and its tag, so decryption at the end starts at offset 32.
        byte[] enc = Arrays.copyOf(sealed, 32);
        byte[] kemSuite = zzgmv.zzb(utf8("KEM"), new byte[] {0, 0x20});
        byte[] eaePrk = kdf.extract(zzgmv.zzb(utf8("HPKE-v1"), kemSuite, utf8("eae_prk"), zzgoh.zza(skR, enc)), null);
        byte[] shared = kdf.expand(eaePrk, zzgcc.b("shared_secret", zzgmv.zzb(enc, pkR), kemSuite, 32), 32);
        byte[] suite = zzgmv.zzb(utf8("HPKE"), new byte[] {0, 0x20, 0, 1, 0, 1});
        byte[] pskIdHash = kdf.extract(zzgmv.zzb(utf8("HPKE-v1"), suite, utf8("psk_id_hash")), new byte[0]);
        byte[] infoHash = kdf.extract(zzgmv.zzb(utf8("HPKE-v1"), suite, utf8("info_hash"), info), new byte[0]);
        byte[] context = zzgmv.zzb(new byte[] {0}, pskIdHash, infoHash);
        byte[] secret = kdf.extract(zzgmv.zzb(utf8("HPKE-v1"), suite, utf8("secret")), shared);
        // The key is expanded to 16 bytes and the base nonce to 12, the sizes the AES key and the
        // GCM nonce take below.
        byte[] key = kdf.expand(secret, zzgcc.b("key", context, suite, 16), 16);
        byte[] nonce = kdf.expand(secret, zzgcc.b("base_nonce", context, suite, 12), 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // With a different info, infoHash changes and so do the key and nonce, so the 128-bit GCM
        // tag check fails with an exception that is a GeneralSecurityException.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        return cipher.doFinal(sealed, 32, sealed.length - 32);
    }

    @Test
    public void aSealedMessageOpensWithTheRecipientsPrivateKey() throws Exception {
        byte[] skR = zzgoh.zzb();
        byte[] pkR = zzgoh.zzc(skR);
        HmacKdf kdf = new HmacKdf("HmacSHA256");
        // pkR comes from skR, and one kdf instance serves both the sealer and the decrypter, so
        // both sides derive the same secrets.
        HpkeSealer sealer = new HpkeSealer(new zzgkt(new zzgpe(pkR)), new CallbackAdapter(kdf, 0), kdf, new AeadParams(16));

        byte[] sealed = sealer.zza(utf8("signals"), utf8("context"));

        assertArrayEquals(utf8("signals"), open(skR, pkR, sealed, utf8("context"), kdf));
        // Each seal encapsulates anew, and another info does not open it.
        assertNotEquals(Arrays.toString(sealed), Arrays.toString(sealer.zza(utf8("signals"), utf8("context"))));
        assertThrows(GeneralSecurityException.class, () -> open(skR, pkR, sealed, utf8("other"), kdf));
    }

    @Test
    public void onlyTheSha256KdfHasAKem() {
        CallbackAdapter kem = new CallbackAdapter(new HmacKdf("HmacSHA512"), 0);
        // Asking an adapter built on HmacSHA512 for its KEM id throws instead of returning a
        // value.
        assertThrows(GeneralSecurityException.class, kem::getKemId);
    }
}
