/*
 * Routes many unrelated ad callback, byte-source and key-encapsulation interfaces through one
 * object that holds an integer kind and an untyped target. Each callback casts the target to the
 * type it needs and forwards the call to it. Methods with a switch pick their branch from the
 * kind, while the others ignore it, so each kind must be paired with a target of the matching type
 * or the cast throws ClassCastException. For kinds 22 to 25 and 27, zzb(Object) installs a value
 * into a field of the target and zza() later nulls that same field, both while holding the
 * target's monitor. Kind 28 installs through zzb(Object), and the default branch of zza() clears
 * the matching field. As a byte source it reads a private slice of a ByteBuffer, and as a KEM
 * encapsulator it derives a shared secret through an HmacKdf target.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.ads.zzalj;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzbjp;
import com.google.android.gms.internal.ads.zzbpf;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbtg;
import com.google.android.gms.internal.ads.zzbtj;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzcmv;
import com.google.android.gms.internal.ads.zzcoe;
import com.google.android.gms.internal.ads.zzcof;
import com.google.android.gms.internal.ads.zzcok;
import com.google.android.gms.internal.ads.zzcqm;
import com.google.android.gms.internal.ads.zzctm;
import com.google.android.gms.internal.ads.zzdcv;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdgd;
import com.google.android.gms.internal.ads.zzdkn;
import com.google.android.gms.internal.ads.zzdlu;
import com.google.android.gms.internal.ads.zzdmp;
import com.google.android.gms.internal.ads.zzdmq;
import com.google.android.gms.internal.ads.zzduj;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzdwq;
import com.google.android.gms.internal.ads.zzeco;
import com.google.android.gms.internal.ads.zzehh;
import com.google.android.gms.internal.ads.zzeij;
import com.google.android.gms.internal.ads.zzeim;
import com.google.android.gms.internal.ads.zzeiq;
import com.google.android.gms.internal.ads.zzeui;
import com.google.android.gms.internal.ads.zzeuu;
import com.google.android.gms.internal.ads.zzevs;
import com.google.android.gms.internal.ads.zzevt;
import com.google.android.gms.internal.ads.zzevu;
import com.google.android.gms.internal.ads.zzext;
import com.google.android.gms.internal.ads.zzexz;
import com.google.android.gms.internal.ads.zzeyc;
import com.google.android.gms.internal.ads.zzeyo;
import com.google.android.gms.internal.ads.zzezg;
import com.google.android.gms.internal.ads.zzezr;
import com.google.android.gms.internal.ads.zzfas;
import com.google.android.gms.internal.ads.zzfbd;
import com.google.android.gms.internal.ads.zzfbe;
import com.google.android.gms.internal.ads.zzfec;
import com.google.android.gms.internal.ads.zzffb;
import com.google.android.gms.internal.ads.zzfhk;
import com.google.android.gms.internal.ads.zzfhp;
import com.google.android.gms.internal.ads.zzfis;
import com.google.android.gms.internal.ads.zzfjk;
import com.google.android.gms.internal.ads.zzfuf;
import com.google.android.gms.internal.ads.zzfut;
import com.google.android.gms.internal.ads.zzgcc;
import com.google.android.gms.internal.ads.zzgek;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgoh;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.regex.Matcher;

import javax.crypto.Mac;

import org.json.JSONObject;

/**
 * Both fields are final, so an instance's behaviour is fixed at construction and it can be reused
 * for any number of callbacks.
 */
public final class CallbackAdapter implements ByteSource, zzfuf, KemEncapsulator, zzalj, zzfis, zzfjk, InitializationCompleteCallback, SignalCallbacks, zzbdk, zzl, zzbqg, zzf, zzeiq, zzfbd {

    // Selects which behaviour applies to the wrapped target in the shared callbacks.
    public final int kind;

    /**
     * Object that every callback casts to the type it expects; with the ByteBuffer constructor it
     * is a slice, so position and limit changes made here leave the caller's buffer untouched.
     */
    public final Object target;

    /**
     * Stores kind and target unchanged; the (Object, int) constructor below has the same effect
     * with the parameters swapped.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Counterpart of setPrimaryResult for kind 27: it drops the stored zzdlu while holding the
     * same target monitor the setter takes, so a clear cannot interleave with a half-finished set.
     */
    private final void clearPendingResult() {
        zzext self = (zzext) this.target;
        synchronized (self) {
            self.j = null;
        }
    }

    /**
     * Counterpart of setSecondaryResult, reached from the default branch of zza(); it nulls
     * zzexz.f under the same lock the setter uses.
     */
    private final void clearPendingFuture() {
        zzexz self = (zzexz) this.target;
        synchronized (self) {
            self.f = null;
        }
    }

    /**
     * Stores the result on the zzext target. When the zzbar.zzdb setting reads true, it also
     * copies the target's f into the result's zzd().zza, and then it calls zzj() on the stored
     * value.
     */
    private final void setPrimaryResult(Object result) {
        zzext self = (zzext) this.target;
        synchronized (self) {
            // The cast is evaluated before the assignment, so a result that is not a zzdlu throws
            // ClassCastException and leaves j unchanged.
            self.j = (zzdlu) result;
            zzbaj flag = zzbar.zzdb;
            if ((Boolean) zzba.zzc().zzb(flag)) {
                ((zzdlu) result).zzd().zza = self.f;
            }
            // zzj() is called on the field just assigned while the lock is still held, so a
            // concurrent clear cannot null it between the store and this call.
            self.j.zzj();
        }
    }

    /**
     * Same sequence as setPrimaryResult, but for the zzexz target used by kind 28; the copied
     * value comes from the target's e field instead of f.
     */
    private final void setSecondaryResult(Object result) {
        zzexz self = (zzexz) this.target;
        synchronized (self) {
            self.f = (zzdlu) result;
            zzbaj flag = zzbar.zzdb;
            if ((Boolean) zzba.zzc().zzb(flag)) {
                ((zzdlu) result).zzd().zza = self.e;
            }
            self.f.zzj();
        }
    }

    /**
     * Feeds size bytes starting at offset into every digest. For example, offset 10 and size 4
     * select bytes 10 to 13 of the wrapped buffer. The window is cut out under the buffer's lock
     * because position and limit are shared mutable state on that buffer.
     */
    @Override
    public final void feedIntoDigests(MessageDigest[] digests, long offset, int size) throws IOException {
        ByteBuffer slice;
        ByteBuffer self = (ByteBuffer) this.target;
        synchronized (self) {
            // Buffer casts keep the calls binary-compatible with older runtimes.
            ((Buffer) self).position((int) offset);
            ((Buffer) self).limit(((int) offset) + size);
            // The slice has its own position and limit, so the digests can read it after the lock
            // is released without disturbing other callers of the shared buffer.
            slice = self.slice();
        }
        // Each digest.update advances the slice's position to its limit, so rewinding to 0 before
        // every update gives each digest the full window.
        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }

    /**
     * Reports the capacity of the wrapped buffer; with the ByteBuffer constructor this equals the
     * bytes that were remaining in the caller's buffer when it was sliced.
     */
    @Override
    public final long size() {
        return ((ByteBuffer) this.target).capacity();
    }

    /**
     * Forwards the error's zza() value to the zzbpf target. A RemoteException from that call is
     * logged through zzbza.zzh and swallowed, so it does not reach the caller.
     */
    @Override
    public final void onFailure(AdError error) {
        try {
            ((zzbpf) this.target).zzg(error.zza());
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    /**
     * Passes the failure text to the zzbjp target's zze, with the same logging of RemoteException;
     * the success callback below uses the same target's zzf.
     */
    @Override
    public final void onInitializationFailed(String description) {
        try {
            ((zzbjp) this.target).zze(description);
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            ((zzbjp) this.target).zzf();
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    /**
     * Hands the token to zzbpf.zze. This method and the two onFailure overloads share the zzbpf
     * target, using zze, zzf and zzg respectively.
     */
    @Override
    public final void onSuccess(String token) {
        try {
            ((zzbpf) this.target).zze(token);
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    /**
     * The request must be an AdSignalPair. Its data and type are passed to the target, cast
     * through zzevt to zzeuu, which returns the resulting future; null is always given as the
     * third argument.
     */
    @Override
    public final zzfut zza(zzfbe request) {
        AdSignalPair pair = (AdSignalPair) request;
        zzevt factory = (zzevt) this.target;
        zzevu data = pair.data;
        zzevs type = pair.type;
        return ((zzeuu) factory).zzb(data, type, null);
    }

    /**
     * Kind 14 forwards to the c field of a zzdmp target. Every other kind treats the target as a
     * zzdcw and calls onAdClicked on its zzb() result.
     */
    @Override
    public final void zzb_3() {
        switch (this.kind) {
            case 14:
                ((zzdmp) this.target).c.zza();
                return;
            default:
                ((zzdcw) this.target).zzb().onAdClicked();
                return;
        }
    }

    /**
     * zzbj and zzbk both ignore the kind and call zzb and zzc, respectively, on the same g field
     * of a zzdmq target.
     */
    @Override
    public final void zzbj() {
        ((zzdmq) this.target).g.zzb();
    }

    @Override
    public final void zzbk() {
        ((zzdmq) this.target).g.zzc();
    }

    /**
     * Kind 12 uses a zzdkn target and kind 14 uses the m field of a zzdmp target. All other kinds
     * call zza() on both the zzc() and zzf() objects of a zzdcw target, in that order.
     */
    @Override
    public final void zzc() {
        switch (this.kind) {
            case 12:
                zzdgd media = ((zzdkn) this.target).f;
                // The f field may be null, in which case this branch does nothing instead of
                // throwing NullPointerException.
                if (media != null) {
                    media.zzE("_videoMediaView");
                    return;
                }
                return;
            case 14:
                ((zzdmp) this.target).m.zza();
                return;
            default:
                ((zzdcw) this.target).zzc().zza();
                ((zzdcw) this.target).zzf().zza();
                return;
        }
    }

    /**
     * Has the same effect as the (int, Object) constructor; only the parameter order differs.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * slice() starts at source's current position and ends at its limit, so later position changes
     * on source do not move this adapter's window. The kind is always 0.
     */
    public CallbackAdapter(ByteBuffer source) {
        this.kind = 0;
        this.target = source.slice();
    }

    /**
     * String-only failures go to zzbpf.zzf, with the same RemoteException logging as the AdError
     * overload.
     */
    @Override
    public final void onFailure(String reason) {
        try {
            ((zzbpf) this.target).zzf(reason);
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    // HPKE DHKEM encapsulation: derives the shared secret and returns it with the encapsulated key.
    @Override
    public final DerivedKeys encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException {
        // The key from zzgoh.zzb() feeds both the Diffie-Hellman step and the derivation of enc,
        // so both must use this same private key.
        byte[] ephemeralPrivateKey = zzgoh.zzb();
        byte[] dh = zzgoh.zza(ephemeralPrivateKey, recipientPublicKey);
        byte[] enc = zzgoh.zzc(ephemeralPrivateKey);
        // In DHKEM the KEM context is enc followed by the recipient public key, and the
        // decapsulating side must build it in the same order.
        byte[] kemContext = zzgmv.zzb(enc, recipientPublicKey);
        byte[] dhkemSuite = zzgmv.zzb(zzgcc.a, zzgcc.zzb);
        HmacKdf kdf = (HmacKdf) this.target;
        // The expand length is the MAC length of the KDF's algorithm; for example, an HmacSHA256
        // Mac gives 32 bytes.
        int hashLen = Mac.getInstance(kdf.macAlgorithm).getMacLength();
        // Extract-then-expand step: the extract input joins the constant zzgcc.c, the suite id,
        // the label eae_prk and dh, with a null salt. The expand info is built by zzgcc.b from the
        // label shared_secret, the KEM context, the suite id and hashLen.
        byte[] sharedSecret = kdf.expand(kdf.extract(zzgmv.zzb(zzgcc.c, dhkemSuite, "eae_prk".getBytes(zzgek.zza), dh), null), zzgcc.b("shared_secret", kemContext, dhkemSuite, hashLen), hashLen);
        // enc is returned alongside the secret because the recipient needs it to decapsulate.
        return new DerivedKeys(sharedSecret, enc, 20, 0);
    }

    /**
     * The code treats latency as a start time in milliseconds. For example, with latency 1000 and
     * a current time of 1250, zze receives 250.
     */
    @Override
    public final void zzb(int bytes, long latency, String reason) {
        ((zzfhp) this.target).zze(bytes, System.currentTimeMillis() - latency, reason);
    }

    /**
     * Writes the zzeuu target's zza() result into the caller's zzfas object in place; nothing is
     * returned.
     */
    @Override
    public final void zzb(zzfas out) {
        out.zza = ((zzeuu) this.target).zza();
    }

    /**
     * The kind decides both how param is cast and where it is sent; the matching failure and clear
     * paths are zza(Throwable) and zza(). Any kind not listed falls to the default, which calls
     * zzh() on a zzfec target without using param.
     */
    @Override
    public final void zzb(Object param) {
        switch (this.kind) {
            case 1: {
                Boolean visible = (Boolean) param;
                ((zzctm) this.target).c.zza();
                return;
            }
            case 6: {
                String text = (String) param;
                new zzby(((zzcei) this.target).getContext(), ((zzcei) this.target).zzn().zza, text).zzb();
                return;
            }
            // Kind 9 removes the target future from the static zzbvw.l collection here, and
            // zza(Throwable) does the same on failure, so the entry is removed either way.
            case 9: {
                zzbvw.l.remove((zzfut) this.target);
                return;
            }
            // On success kind 10 stores 1 in the target's b, while its failure branch stores -1,
            // so b tells the two outcomes apart.
            case 10:
                ((zzbzz) this.target).b.set(1);
                return;
            case 11: {
                String html = (String) param;
                zzcmv self = (zzcmv) this.target;
                zzezg sink = self.j;
                zzffb holder = self.i;
                zzeyo signed = self.g;
                zzeyc data = self.h;
                // The final argument is 2 when zzt.zzo().zzx(self.c) returns true and 1 otherwise.
                sink.zzc(holder.zzd(signed, data, false, "", html, data.zzc), zzt.zzo().zzx(self.c) ? 2 : 1);
                return;
            }
            case 15: {
                zzeyo data = (zzeyo) param;
                zzbaj flag = zzbar.zzfL;
                // Only when the zzbar.zzfL setting is true does this copy two values nested in
                // data.zzb.zzb into the target's e through zzi and zzj. The failure branch checks
                // the same setting before it parses a status.
                if ((Boolean) zzba.zzc().zzb(flag)) {
                    ((zzduj) this.target).e.zzi(data.zzb.zzb.zze);
                    ((zzduj) this.target).e.zzj(data.zzb.zzb.zzf);
                    return;
                }
                return;
            }
            case 16: {
                zzeyo data = (zzeyo) param;
                ((zzdvf) this.target).c.zzb(data);
                return;
            }
            case 17: {
                zzeyo data = (zzeyo) param;
                ((zzdwq) this.target).a.zzb(data);
                return;
            }
            // Kinds 18 and 19 pass the descriptor to a zzbtj or a zzbtg target respectively. A
            // RemoteException is logged through zze.zzb rather than thrown, as in their failure
            // branches.
            case 18: {
                ParcelFileDescriptor fd = (ParcelFileDescriptor) param;
                try {
                    ((zzbtj) this.target).zzf(fd);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            }
            case 19: {
                ParcelFileDescriptor fd = (ParcelFileDescriptor) param;
                try {
                    ((zzbtg) this.target).zzf(fd);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                    return;
                }
            }
            // Kind 20 calls zzj() on the received zzcok and does not touch the target here; its
            // failure branch uses the target as a zzeco.
            case 20:
                ((zzcok) param).zzj();
                return;
            // Replaces the target's j. Any previous value gets zzb(), then the new one is stored
            // and gets zzj(), all under the target's lock. param must not be null, since zzj() is
            // called on it right after the store.
            case 22: {
                zzcok newValue = (zzcok) param;
                zzehh self = (zzehh) this.target;
                synchronized (self) {
                    if (self.j != null) {
                        self.j.zzb();
                    }
                    self.j = newValue;
                    self.j.zzj();
                    return;
                }
            }
            // Same store-then-zzj pattern on field k, but nothing is called on the value being
            // replaced.
            case 23: {
                zzdcv newValue = (zzdcv) param;
                zzeij self = (zzeij) this.target;
                synchronized (self) {
                    self.k = newValue;
                    self.k.zzj();
                    return;
                }
            }
            case 24: {
                zzeim self = (zzeim) this.target;
                synchronized (self) {
                    // Kind 24 stores the result of param's zzl() in c, not param itself, and then
                    // calls zzj() on param.
                    self.c = ((zzcqm) param).zzl();
                    ((zzcqm) param).zzj();
                    return;
                }
            }
            // Swaps in a new zzcoe. The old one gets zzb(), the new one is stored and given the
            // target through zzc, and a zzcof wrapping it with the target and h is handed to
            // h.zzl. zzj() comes last, after that wrapper has been registered.
            case 25: {
                zzcoe newValue = (zzcoe) param;
                zzeui self = (zzeui) this.target;
                synchronized (self) {
                    zzcoe old = self.zza;
                    if (old != null) {
                        old.zzb();
                    }
                    self.zza = newValue;
                    newValue.zzc(self);
                    self.h.zzl(new zzcof(newValue, self, self.h));
                    newValue.zzj();
                    return;
                }
            }
            // Kinds 27 and 28 use the locked setters above, whose matching clears are reached from
            // zza().
            case 27:
                setPrimaryResult(param);
                return;
            case 28:
                setSecondaryResult(param);
                return;
            default:
                ((zzfec) this.target).zzh();
                return;
        }
    }

    /**
     * Clear path paired with zzb(Object). For each of kinds 22 to 25 and 27, it nulls the field
     * that kind's success branch filled, under the same lock. Every other kind, including 28,
     * clears zzexz.f, so such a kind needs a zzexz target or the cast throws.
     */
    @Override
    public final void zza() {
        switch (this.kind) {
            case 22: {
                zzehh self = (zzehh) this.target;
                synchronized (self) {
                    self.j = null;
                    return;
                }
            }
            case 23: {
                zzeij self = (zzeij) this.target;
                synchronized (self) {
                    self.k = null;
                    return;
                }
            }
            case 24: {
                zzeim self = (zzeim) this.target;
                synchronized (self) {
                    self.c = null;
                    return;
                }
            }
            case 25: {
                zzeui self = (zzeui) this.target;
                synchronized (self) {
                    self.zza = null;
                    return;
                }
            }
            case 27:
                clearPendingResult();
                return;
            default:
                clearPendingFuture();
                return;
        }
    }

    /**
     * Forwards to c.zzc() on the zzdmp target, the same c field whose zza() is called by kind 14
     * of zzb_3.
     */
    @Override
    public final void zza(int play, int response, int load, int impression) {
        ((zzdmp) this.target).c.zzc();
    }

    /**
     * Uses the same start-time conversion as zzb(int, long, String), but reports through zzfhp.zzd
     * together with the reason code.
     */
    @Override
    public final void zza(int reason, long latency) {
        ((zzfhp) this.target).zzd(reason, System.currentTimeMillis() - latency);
    }

    /**
     * Failure path matching zzb(Object) for kinds 9, 10, 15, 18, 19 and 20; every other kind
     * returns without doing anything.
     */
    @Override
    public final void zza(Throwable throwable) {
        switch (this.kind) {
            case 9: {
                zzbvw.l.remove((zzfut) this.target);
                return;
            }
            case 10:
                ((zzbzz) this.target).b.set(-1);
                return;
            case 15: {
                zzbaj flag = zzbar.zzfL;
                if (((Boolean) zzba.zzc().zzb(flag)).booleanValue()) {
                    // Only a match of the whole message counts. Group 1 is then parsed with
                    // Integer.parseInt, so it must hold digits or NumberFormatException is thrown.
                    Matcher matcher = zzduj.h.matcher(throwable.getMessage());
                    if (matcher.matches()) {
                        String status = matcher.group(1);
                        ((zzduj) this.target).e.zzi(Integer.parseInt(status));
                        return;
                    }
                    return;
                }
                return;
            }
            // The throwable is converted with zzaz.zzb before being sent to the target's zze.
            case 18:
                try {
                    ((zzbtj) this.target).zze(zzaz.zzb(throwable));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            case 19:
                try {
                    ((zzbtg) this.target).zze(zzaz.zzb(throwable));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                    return;
                }
            case 20: {
                // The zzeco target's a.zzd() turns the throwable into an error object, which goes
                // to d.zza; its zza code, the throwable and a fixed label are then given to
                // zzezr.zzb.
                com.google.android.gms.ads.internal.client.zze code = ((zzeco) this.target).a.zzd().zza(throwable);
                ((zzeco) this.target).d.zza(code);
                zzezr.zzb(code.zza, throwable, "DelayedBannerAd.onFailure");
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns the zzfhk target's boolean result for the file and maps a GeneralSecurityException
     * to false.
     */
    @Override
    public final boolean zza(File file) {
        try {
            return ((zzfhk) this.target).zza(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * Only one KDF is recognised. When the target's KDF id equals zzgcc.zzf, the result is
     * zzgcc.zzb, the same value encapsulate puts into the suite id; any other id raises
     * GeneralSecurityException.
     */
    @Override
    public final byte[] getKemId() throws GeneralSecurityException {
        if (Arrays.equals(((HmacKdf) this.target).getKdfId(), zzgcc.zzf)) {
            return zzgcc.zzb;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    /**
     * Returns the target cast to File, so the adapter must have been built with a File target.
     */
    @Override
    public final File zza_3() {
        return (File) this.target;
    }

    /**
     * Both JSONObject getters return null whatever the kind or target.
     */
    @Override
    public final JSONObject zza_4() {
        return null;
    }

    /**
     * zza(View) and zzd(MotionEvent) have empty bodies, so calls through this adapter have no
     * effect.
     */
    @Override
    public final void zza(View view) {
    }

    @Override
    public final JSONObject zzb_5() {
        return null;
    }

    @Override
    public final void zzd(MotionEvent event) {
    }
}
