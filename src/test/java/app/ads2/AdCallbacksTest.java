/*
 * Exercises the ad callback classes directly, each built around a hand-written target that records
 * what it receives. CallbackAdapter is driven through several kind codes, each deciding which
 * target methods its results and failures reach. The remaining tests cover the custom-format
 * loader, the forwarding listener, the GMS connection helper, the media event forwarder, the
 * precache event task, the advertising id task, shared state access and the worker thread factory.
 * Work posted to the main looper is checked only after the looper is idled.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.ads.*;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {

    @Test
    public void byteSourceFeedsItsRangeToEveryDigest() throws Exception {
        // The buffer's position is 4, so the source covers bytes 4 to 15 and its size is 12.
        ByteBuffer buffer = ByteBuffer.wrap("0123456789abcdef".getBytes());
        buffer.position(4);
        CallbackAdapter source = new CallbackAdapter(buffer);
        MessageDigest first = MessageDigest.getInstance("SHA-256");
        MessageDigest second = MessageDigest.getInstance("MD5");

        // Offset 2 into that range with length 3 picks bytes 6, 7 and 8, the text 678, and each
        // digest must get exactly those.
        source.feedIntoDigests(new MessageDigest[] {first, second}, 2, 3);

        assertEquals(12, source.size());
        // Comparing with fresh digests of 678 shows both digests got the same bytes in the same
        // order.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("678".getBytes()), first.digest());
        assertArrayEquals(MessageDigest.getInstance("MD5").digest("678".getBytes()), second.digest());
    }

    @Test
    public void resultBranchesStoreSwapAndClearOnTheirTargets() {
        zzbzz counter = new zzbzz();
        new CallbackAdapter(10, counter).zzb((Object) null);
        // With kind 10 a result and then a failure move the value read from counter.b to 1 and
        // then to -1.
        assertEquals(1, counter.b.get());
        new CallbackAdapter(10, counter).zza(new IOException());
        assertEquals(-1, counter.b.get());

        List<String> calls = new ArrayList<>();
        zzehh holder = new zzehh();
        CallbackAdapter swap = new CallbackAdapter(22, holder);
        zzcok old = loader("old", calls);
        zzcok next = loader("new", calls);
        swap.zzb(old);
        swap.zzb(next);
        assertSame(next, holder.j);
        // The recorded order shows each stored loader gets zzj on arrival, and the replaced one
        // gets zzb after that.
        assertEquals(List.of("old.zzj", "old.zzb", "new.zzj"), calls);
        // zza with no argument clears what kind 22 stored.
        swap.zza();
        assertNull(holder.j);
        zzeim stored = new zzeim();
        // Kind 24 keeps the value returned by zzl rather than the object passed, and zza clears
        // it.
        CallbackAdapter store = new CallbackAdapter(24, stored);
        store.zzb(new zzcqm() {
            @Override public Object zzl() { return "value"; }
            @Override public void zzj() { }
        });
        assertEquals("value", stored.c);
        store.zza();
        assertNull(stored.c);

        // Kinds without a case of their own call zzh on a zzfec.
        boolean[] called = {false};
        new CallbackAdapter(99, (zzfec) () -> called[0] = true).zzb("x");
        assertTrue(called[0]);
    }

    private static zzcok loader(String name, List<String> calls) {
        return new zzcok() {
            @Override public void zzj() { calls.add(name + ".zzj"); }
            @Override public void zzb() { calls.add(name + ".zzb"); }
        };
    }

    @Test
    public void statusIsTakenFromAFailureOnlyWhenFlagged() {
        List<Integer> codes = new ArrayList<>();
        zzduj target = new zzduj();
        target.e = new zzduj.Status() {
            @Override public void zzi(int code) { codes.add(code); }
            @Override public void zzj(String value) { }
        };
        CallbackAdapter adapter = new CallbackAdapter(15, target);
        // This failure arrives while the flag is off and records nothing.
        adapter.zza(new IOException("404"));
        // The flag is static, so the finally block resets it for other tests.
        zzbar.zzfL.zza = true;
        try {
            adapter.zza(new IOException("timeout"));
            adapter.zza(new IOException("503"));
        } finally {
            zzbar.zzfL.zza = false;
        }
        // With the flag on, timeout records nothing and 503 is recorded, so the code is taken from
        // the failure's message.
        assertEquals(List.of(503), codes);
    }

    @Test
    public void forwardingCallbacksReachTheirTargetsAndSwallowRemoteFailures() throws Exception {
        List<Object> got = new ArrayList<>();
        zzbpf signals = new zzbpf() {
            @Override public void zzg(zze error) { got.add(error.zza); }
            @Override public void zze(String token) { got.add(token); }
            @Override public void zzf(String reason) throws RemoteException { throw new RemoteException(reason); }
        };
        // Kind 0 routes an AdError's code to zzg, a token to zze and a reason to zzf, whose
        // RemoteException must not escape.
        CallbackAdapter adapter = new CallbackAdapter(0, signals);
        AdError noFill = new AdError();
        noFill.code = 3;
        adapter.onFailure(noFill);
        adapter.onSuccess("token");
        adapter.onFailure("gone");
        // The thrown RemoteException left no entry and never reached the test.
        assertEquals(List.of(3, "token"), got);

        zzfhk failing = file -> { throw new GeneralSecurityException(); };
        // A GeneralSecurityException from the target turns into false instead of propagating.
        assertFalse(new CallbackAdapter(0, failing).zza(new java.io.File("x")));
    }

    @Test
    public void customFormatLoaderReportsOneSharedAd() {
        List<NativeCustomFormatAd> ads = new ArrayList<>();
        zzbqp holder = new zzbqp();
        holder.a = ads::add;
        CustomFormatAdLoader loader = new CustomFormatAdLoader(holder);
        loader.zze(new zzber());
        loader.zze(new zzber());
        assertEquals(2, ads.size());
        // Two calls report the same ad object twice, so the loader reuses one ad.
        assertSame(ads.get(0), ads.get(1));
    }

    @Test
    public void forwardingListenerPassesItsSinkAndRejectsOtherHolders() {
        List<Object> got = new ArrayList<>();
        zzbku sink = new zzbku();
        ForwardingListener listener = new ForwardingListener(sink, (holder, data) -> got.add(holder));
        zzcei view = new zzcei() {
            @Override public android.content.Context getContext() { return null; }
            @Override public Version zzn() { return null; }
        };
        listener.zza(view, new HashMap<>());
        // The callback receives the sink given at construction, not the view passed to zza.
        assertEquals(List.of(sink), got);
        // A holder of another type fails the cast instead of being skipped.
        assertThrows(ClassCastException.class, () -> listener.zza("other", new HashMap<>()));
    }

    @Test
    public void gmsHelperSendsOneRequestThenDisconnects() {
        GmsConnectionHelper helper = new GmsConnectionHelper(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), () -> new byte[] {7});
        helper.client.connected = true;
        // A connected client gets one request sent and is then disconnected.
        helper.onConnected(null);
        assertFalse(helper.client.isConnected());
        helper.client.connected = true;
        // Reconnecting and calling onConnected again must not send a second request.
        helper.onConnected(null);
        assertEquals(1, helper.client.sent.size());
        // The request carries the bytes from the supplier given at construction.
        assertArrayEquals(new byte[] {7}, helper.client.sent.get(0).zza);
    }

    @Test
    public void mediaEventsOfAKnownPeriodArePostedWithThePlaylistId() {
        List<Object> events = new ArrayList<>();
        zztc listener = new zztc() {
            @Override public void zzaf(int window, zzss id, zzso data) { events.add(Pair.create(window, id)); }
            @Override public void zzag(int window, zzss id, zzsj event, zzso data) { }
            @Override public void zzah(int window, zzss id, zzsj event, zzso data) { }
            @Override public void zzai(int window, zzss id, zzsj event, zzso data, IOException error, boolean canceled) { events.add(error); }
            @Override public void zzaj(int window, zzss id, zzsj event, zzso data) { }
        };
        PeriodInfo child = new PeriodInfo("child", 4);
        child.mediaPeriodIds.add(new zzss("inner", 9));
        MediaEventForwarder forwarder = new MediaEventForwarder(new ForwardingHost(new Handler(Looper.getMainLooper()), listener), child);

        // Events are posted to the main looper, so nothing is recorded until it is idled.
        forwarder.zzaf(0, new zzss("period", 9), new zzso());
        // Only the zzaf event, whose id shares 9 with the known period, is delivered; this one
        // with 8 is not.
        forwarder.zzai(0, new zzss("period", 8), new zzsj(), new zzso(), new IOException(), false);
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(1, events.size());
        Pair<?, ?> delivered = (Pair<?, ?>) events.get(0);
        // The window becomes the child's 4, and the id pairs the child's name with the original
        // period name.
        assertEquals(4, delivered.first);
        assertEquals(Pair.create("child", "period"), ((zzss) delivered.second).zza);
    }

    @Test
    public void precacheTaskSendsItsEvent() {
        List<Map<String, String>> events = new ArrayList<>();
        // The event map carries the source, cached source and total bytes as strings, so 2048
        // becomes "2048".
        new PrecacheEventTask(events::add, "http://a/v.mp4", "file:///v.mp4", 2048).run();
        Map<String, String> expected = new HashMap<>();
        expected.put("event", "precacheComplete");
        expected.put("src", "http://a/v.mp4");
        expected.put("cachedSrc", "file:///v.mp4");
        expected.put("totalBytes", "2048");
        assertEquals(List.of(expected), events);
    }

    @Test
    public void advertisingIdFailureGoesToTheCallback() throws InterruptedException {
        List<Exception> errors = new ArrayList<>();
        // Off the main thread, as the lookup blocks; this machine has no Play services.
        Thread worker = new Thread(new AdvertisingIdTask(RuntimeEnvironment.getApplication(), new zzbzs() {
            @Override public void zzd(com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info) { }
            @Override public void zze(Exception error) { errors.add(error); }
        }));
        worker.start();
        // join makes the error list complete before it is read.
        worker.join();
        // The lookup failure reaches zze instead of being thrown from run.
        assertTrue(errors.get(0) instanceof GooglePlayServicesNotAvailableException);
    }

    @Test
    public void sharedStateKeepsTheFirstSetAndCountsDown() {
        u_2 state = new u_2();
        state.k = 2;
        SharedStateAccess access = new SharedStateAccess();
        Set<String> first = Set.of("a");
        access.m(state, first);
        access.m(state, Set.of("b"));
        assertSame(first, state.j);
        // The first set stays in place after a second is offered, and the accessor returns 1 from
        // a starting 2.
        assertEquals(1, access.l(state));
    }

    @Test
    public void adWorkerThreadsAreNumberedFromOne() {
        NamedThreadFactory factory = new NamedThreadFactory("io");
        // Each factory numbers its threads from 1 in creation order, inside a name that carries
        // the factory's tag.
        assertEquals("AdWorker(io) #1", factory.newThread(() -> { }).getName());
        assertEquals("AdWorker(io) #2", factory.newThread(() -> { }).getName());
    }
}
