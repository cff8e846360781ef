/*
 * Checks how player events reach listeners and how two helper classes build objects. Each listener
 * is a dynamic proxy that records every callback as its method name followed by its arguments.
 * Events are sent through an ExoPlayer ListenerSet using ListenerInvoker and CallbackDispatcher
 * objects, and the recorded calls are then compared. EventFlags is built from a FlagSet together
 * with a SparseArray of EventTimes. CallbackDispatcher.create is called with a ComponentContainer
 * in which only setOfProvider returns anything.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.SparseArray;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platform.LibraryVersion;
import platform.LibraryVersionRegistry;
import platform.UserAgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class PlaybackEventsTest {

    /**
     * One period id serves as both the current and the playing period in every EventTime that
     * time() builds.
     */
    private static final MediaSource.MediaPeriodId PERIOD = new MediaSource.MediaPeriodId("period");

    /**
     * Only the realtime varies, so two calls with the same argument give EventTimes with equal
     * fields. The check on the stored time for flag 7 depends on that equality, because it
     * compares two separate instances.
     */
    private static PlaybackEventListener.EventTime time(long realtimeMs) {
        return new PlaybackEventListener.EventTime(realtimeMs, Timeline.EMPTY, 0, PERIOD, 500,
                Timeline.EMPTY, 0, PERIOD, 500, 1000);
    }

    /** A listener that records each call as its name followed by its arguments. */
    private static PlaybackEventListener recorder(List<List<Object>> calls) {
        // The proxy implements only PlaybackEventListener and appends one entry to the shared list
        // for each listener callback.
        return (PlaybackEventListener) Proxy.newProxyInstance(PlaybackEventListener.class.getClassLoader(),
                new Class<?>[] {PlaybackEventListener.class}, (proxy, method, args) -> {
                    // equals, hashCode and toString are answered here by identity, so a
                    // ListenerSet that compares or hashes its listeners adds nothing to the
                    // recorded calls.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "recorder";
                    }
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    // Proxy passes null args for a method with no parameters, so such a call is
                    // recorded as its name alone.
                    if (args != null) {
                        Collections.addAll(call, args);
                    }
                    calls.add(call);
                    // Returning null suits void callbacks. A callback that returns a primitive
                    // would make the proxy throw NullPointerException.
                    return null;
                });
    }

    @Test
    public void eventsReachEveryListenerWithTheirEventTime() {
        List<List<Object>> first = new ArrayList<>();
        List<List<Object>> second = new ArrayList<>();
        // Under Robolectric the test runs on the main looper's thread, so sendEvent delivers at
        // once and the recorders can be checked straight afterwards. The iteration-finished
        // callback does nothing.
        ListenerSet<PlaybackEventListener> listeners =
                new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> { });
        listeners.add(recorder(first));
        listeners.add(recorder(second));
        PlaybackEventListener.EventTime eventTime = time(42);
        MediaLoadData loadData = new MediaLoadData(C.DATA_TYPE_MEDIA);

        // The first sendEvent argument is the event flag. The invoker's last argument picks the
        // callback: 0 calls onLoadStarted with the EventTime and load data, and 1 calls
        // onAudioDecoderReleased.
        listeners.sendEvent(1000, new ListenerInvoker(eventTime, loadData, 0));
        listeners.sendEvent(1001, new ListenerInvoker(eventTime, loadData, 1));
        // One dispatcher call can produce more than one callback; this one records two.
        listeners.sendEvent(3, new CallbackDispatcher(eventTime, 0, 3));
        // The one-argument dispatcher records onAudioSessionIdChanged with no arguments.
        listeners.sendEvent(21, new CallbackDispatcher(0));

        // Both recorders must hold the same sequence, which shows that every event reached every
        // added listener in the order it was sent.
        for (List<List<Object>> calls : List.of(first, second)) {
            assertEquals(List.of("onLoadStarted", eventTime, loadData), calls.get(0));
            assertEquals(List.of("onAudioDecoderReleased"), calls.get(1));
            // Variant 3 is a seek: onSeekTo, then onDownstreamFormatChanged.
            assertEquals(List.of("onSeekTo"), calls.get(2));
            assertEquals(List.of("onDownstreamFormatChanged"), calls.get(3));
            assertEquals(List.of("onAudioSessionIdChanged"), calls.get(4));
            // Four sendEvent calls must give exactly five callbacks, so no event fires an extra
            // callback.
            assertEquals(5, calls.size());
        }
    }

    @Test
    public void eventFlagsKeepTheTimesOfTheirFlagsOnly() {
        // Only flags 3 and 7 are in the set. Flag 9 gets a time below, but that time should not be
        // kept.
        FlagSet flags = new FlagSet.Builder().add(3).add(7).build();
        SparseArray<PlaybackEventListener.EventTime> times = new SparseArray<>();
        times.put(3, time(1));
        times.put(7, time(2));
        times.put(9, time(3));
        // EventFlags keeps the times of the flags in the set only. That is why flag 9 is absent
        // from eventTimes even though it had a time.
        PlaybackEventListener.EventFlags events = new PlaybackEventListener.EventFlags(flags, times);
        assertTrue(events.contains(7));
        assertFalse(events.contains(9));
        assertEquals(time(2), events.eventTimes.get(7));
        assertNull(events.eventTimes.get(9));

        // With flag 7's time gone, the set holds a flag that has no time, and construction must
        // fail.
        times.remove(7);
        try {
            new PlaybackEventListener.EventFlags(flags, times);
            // AssertionError is not a NullPointerException, so the catch below cannot absorb it,
            // and it fails the test if construction succeeds.
            throw new AssertionError("a flag without an event time must be refused");
        } catch (NullPointerException expected) {
            // Every flag in the set needs its EventTime.
        }
    }

    @Test
    public void componentFactoriesShareTheVersionRegistryAndExecutors() {
        // getProvider and getDeferred return null, so the factories built for 99 and 1 must not
        // rely on them.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> Provider<T> getProvider(Qualified<T> qualified) {
                return null;
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> qualified) {
                return null;
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> qualified) {
                // The set provider always yields one new LibraryVersion, which is what the size
                // check on publisher.versions counts.
                return () -> Collections.singleton((T) new LibraryVersion());
            }
        };
        // Two publishers from separate dispatchers are created so that their registries can be
        // compared.
        UserAgentPublisher publisher = (UserAgentPublisher) new CallbackDispatcher(99).create(container);
        UserAgentPublisher again = (UserAgentPublisher) new CallbackDispatcher(99).create(container);
        assertEquals(1, publisher.versions.size());
        // Both publishers must hold the LibraryVersionRegistry singleton itself, not their own
        // registries.
        assertSame(LibraryVersionRegistry.instance, publisher.registry);
        assertSame(publisher.registry, again.registry);
        // Separate dispatchers for 1 must hand back the very same executor, so every caller shares
        // one ScheduledExecutorService.
        ScheduledExecutorService executor = (ScheduledExecutorService) new CallbackDispatcher(1).create(container);
        assertSame(executor, new CallbackDispatcher(1).create(container));
    }
}
