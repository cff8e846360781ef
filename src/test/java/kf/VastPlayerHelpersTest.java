/*
 * Tests small helper classes of the video ad player under Robolectric: click handling, click and
 * result runnables, progress updates, volume and surface consumers, layout runnables, teardown and
 * start callbacks. Most of them act on the presenter b_2, built from a fake player, a progress-bar
 * callback, a listener and a real VideoPlayerView. Every recorded callback appends a string to
 * calls. Assertions compare that list, in order, with the expected sequence, and read fields off
 * the views and models.
 */
package kf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import app.flow.ops.DispatchRunnable;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import vastelement.VastElementHolder;

@RunWith(RobolectricTestRunner.class)
public class VastPlayerHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new list per test, since JUnit builds a fresh instance for each test method; the order of
     * entries is what the assertions check.
     */
    private final List<String> calls = new ArrayList<>();

    /** A player whose position, volume and surface the test sets and reads. */
    private final class FakePlayer implements VideoPlayer {
        /**
         * Duration is fixed at 5000 ms, so progress is reported against 5000 while the test moves
         * position.
         */
        long position;
        float volume = 1f;
        Surface surface;

        @Override
        public long getDuration() {
            return 5000;
        }

        @Override
        public long getCurrentPositionMillis() {
            return position;
        }

        @Override
        public float getCurrentVolume() {
            return volume;
        }

        @Override
        public void setVolume(float volume) {
            this.volume = volume;
        }

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        /**
         * stop and release are only recorded, so the teardown order can be checked.
         */
        @Override
        public void stop() {
            calls.add("stop");
        }

        @Override
        public void release() {
            calls.add("release");
        }
    }

    /**
     * Only a, onMuteChanged, f, e and c record into calls; the other callbacks are empty and add
     * nothing.
     */
    private final b_2.a_2 listener = new b_2.a_2() {
        @Override
        public void a() {
            calls.add("closed");
        }

        @Override
        public void onVideoPaused() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onVideoResumed() {
        }

        @Override
        public void onVideoCompleted() {
        }

        @Override
        public void onMuteChanged(boolean muted) {
            calls.add("muted " + muted);
        }

        @Override
        public void f(float x, float y) {
            calls.add("click " + x + "," + y);
        }

        @Override
        public void e(long duration, float volume) {
            calls.add("start " + duration + "," + volume);
        }

        @Override
        public void c(long position, long duration) {
            calls.add("progress " + position + "/" + duration);
        }
    };

    private final FakePlayer player = new FakePlayer();

    private final VideoPlayerView view = new VideoPlayerView(app);

    /**
     * The bar callback records only the position it is given.
     */
    private final b_2 presenter = new b_2(player, (position, v) -> calls.add("bar " + position), listener, view);

    /**
     * A beacon that carries only a URI is enough to serve as a click-through target.
     */
    private static VastBeacon beacon(String uri) {
        VastBeacon beacon = new VastBeacon();
        beacon.uri = uri;
        return beacon;
    }

    private Runnable counter(String name) {
        return () -> calls.add(name);
    }

    @Test
    public void clickThroughOpensTheUrlOnceOrLogsWhyNot() {
        // With a null URL the handler opens the click-through URI. Clicking twice with the same
        // handler starts one activity and runs the success callback once, so the repeat click is
        // dropped.
        VideoClickHandler handler = new VideoClickHandler(new Logger(), new LinkHandler(app), new VideoClicks(beacon("https://example.com/click")));
        handler.handleClick(null, counter("ok"), counter("failed"));
        handler.handleClick(null, counter("ok"), counter("failed"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/click", opened.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Collections.singletonList("ok"), calls);

        // With no VideoClicks, the URL passed in is opened instead.
        new VideoClickHandler(new Logger(), new LinkHandler(app), null).handleClick("https://example.com/other", counter("ok"), counter("failed"));
        assertEquals("https://example.com/other", shadowOf(app).getNextStartedActivity().getDataString());

        // With neither a click-through URI nor a non-empty URL, nothing opens and a message is
        // logged under tag VAST. Neither callback runs, which is why calls shows no entry for this
        // case.
        new VideoClickHandler(new Logger(), new LinkHandler(app), new VideoClicks(null)).handleClick("", counter("ok"), counter("failed"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Cannot handle click due to a missing URL", ShadowLog.getLogsForTag("VAST").get(0).msg);

        // Robolectric now requires an activity to resolve for each intent, so the start fails, the
        // failure callback runs and the log names the URL.
        shadowOf(app).checkActivities(true);
        new VideoClickHandler(new Logger(), new LinkHandler(app), null).handleClick("https://example.com/none", counter("ok"), counter("failed"));
        assertEquals(Arrays.asList("ok", "ok", "failed"), calls);
        assertEquals("Cannot open the click URL https://example.com/none", ShadowLog.getLogsForTag("VAST").get(1).msg);
    }

    @Test
    public void clicksReachTheStateMachineTheViewAndThePresenter() {
        VastVideoPlayerPresenter videoPresenter = new VastVideoPlayerPresenter();
        VastVideoAdPlayerView adView = new VastVideoAdPlayerView(app);
        // The presenter holds its view through a weak reference, so the test points that reference
        // at the ad view it inspects.
        videoPresenter.vastVideoPlayerViewReference = new WeakReference<>(adView);

        // Mode 0 records one CLICKED event and shows the progress indicator; mode 1 hides the
        // indicator without adding an event.
        new ClickEventRunnable(new VastVideoPlayerPresenter.c(videoPresenter), 0).run();
        assertEquals(Collections.singletonList(PlayerEvent.CLICKED), videoPresenter.vastVideoPlayerStateMachine.events);
        assertTrue(adView.progressIndicatorShown);
        new ClickEventRunnable(new VastVideoPlayerPresenter.c(videoPresenter), 1).run();
        assertFalse(adView.progressIndicatorShown);
        assertEquals(1, videoPresenter.vastVideoPlayerStateMachine.events.size());

        // Mode 0 counts a success and mode 1 a failure.
        new ClickResultRunnable(new VastVideoPlayerPresenter.b(videoPresenter), 0).run();
        new ClickResultRunnable(new VastVideoPlayerPresenter.b(videoPresenter), 1).run();
        assertEquals(1, videoPresenter.clickSuccesses);
        assertEquals(1, videoPresenter.clickFailures);

        // An ACTION_UP event with mode 1 reaches listener f with the touch coordinates 12 and 34.
        new MultiActionConsumer(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12f, 34f, 0), 1).accept(presenter);
        assertEquals(Collections.singletonList("click 12.0,34.0"), calls);
    }

    @Test
    public void progressReachesListenerAndViewOnlyWhenThePositionMoves() {
        player.position = 1200;
        // Runs twice at the same position, but only the first run reports, because the position
        // has not moved by the second.
        ProgressUpdateAction tick = new ProgressUpdateAction(presenter);
        tick.doAction();
        tick.doAction();
        assertEquals(Arrays.asList("progress 1200/5000", "bar 1200"), calls);
        // The view receives both the position and the duration from the fake player.
        assertEquals(1200, view.position);
        assertEquals(5000, view.duration);
    }

    @Test
    public void volumeAndSurfaceChangesReachViewAndPlayer() {
        VolumeChangeHandler volume = new VolumeChangeHandler(presenter);
        // Volume 0 mutes and any positive volume, such as 0.01, unmutes; each change reaches the
        // listener once.
        volume.onVolumeChanged(0f);
        assertTrue(view.muted);
        volume.onVolumeChanged(0.01f);
        assertFalse(view.muted);
        assertEquals(Arrays.asList("muted true", "muted false"), calls);

        // Mute toggles between silent and full volume.
        player.volume = 0.3f;
        // Mode 7 works from the current volume: 0.3 goes to 0, then 0 goes to 1 rather than back
        // to 0.3.
        new ActionConsumer(7).accept(presenter);
        assertEquals(0f, player.volume, 0f);
        new ActionConsumer(7).accept(presenter);
        assertEquals(1f, player.volume, 0f);

        Surface surface = new Surface(new SurfaceTexture(1));
        // Mode 0 gives the surface to the player and mode 1 clears it.
        new SurfaceConsumer(surface, 0).accept(presenter);
        assertSame(surface, player.surface);
        new SurfaceConsumer(surface, 1).accept(presenter);
        assertNull(player.surface);
        // Mode 1 of the change consumer hands the surface to the player; mode 0 takes the view and
        // sets its layout width to the given 640.
        new SurfaceChangeConsumer(640, 360, 1, surface).accept(presenter);
        assertSame(surface, player.surface);
        new SurfaceChangeConsumer(640, 360, 0, view).accept(presenter);
        assertEquals(640, view.getLayoutParams().width);
        // The surface wraps a texture made in this test, so the test releases it.
        surface.release();

        VastElementView element = new VastElementView(app);
        // Mode 1 applies 300 by 250 to the element's layout params, and the height of 250 is
        // checked.
        new ViewLayoutRunnable(element, 300, 250, 1).run();
        assertEquals(250, element.getLayoutParams().height);

        // Mode 0 reads the player's duration and current volume, which the second mute toggle left
        // at 1.0, and passes them to listener e; this is the third entry, after the two mute
        // entries.
        new MultiActionConsumer(player, 0).accept(listener);
        assertEquals("start 5000,1.0", calls.get(2));
    }

    @Test
    public void teardownNotifiesThenStopsAndReleasesThePlayer() {
        // Mode 6 notifies the listener before it stops and releases the player.
        new ActionConsumer(6).accept(presenter);
        assertEquals(Arrays.asList("closed", "stop", "release"), calls);
        assertNull(presenter.f.get());
    }

    @Test
    public void videoStartHandsOnATaskThatFiresTheViewableImpression() {
        VastVideoPlayerModel model = new VastVideoPlayerModel();
        // The listener set here records only impressions; onStart is left empty.
        model.c.set(new VastVideoPlayer.EventListener() {
            @Override
            public void onStart(float duration, float volume) {
            }

            @Override
            public void onImpression() {
                calls.add("impression");
            }
        });
        List<Runnable> handed = new ArrayList<>();
        // The consumer passes the duration and volume to the callback with a task to run once the
        // ad is viewable, and the test runs that task by hand.
        new VideoStartedConsumer(model, 30f, 0.5f).accept((com.smaato.sdk.video.ad.VideoAdViewFactory.VideoPlayerListener) (duration, volume, onViewable) -> {
            calls.add("started " + duration + "," + volume);
            handed.add(onViewable);
        });
        handed.get(0).run();
        assertEquals(Arrays.asList("started 30.0,0.5", "impression"), calls);
        // Running the task notifies the listener and fires the viewable impression beacon exactly
        // once.
        assertEquals(Collections.singletonList(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION), model.firedBeacons);

        VastElementView element = new VastElementView(app);
        VastElementHolder holder = new VastElementHolder(element, new AnimationHelper());
        // Code 99 leaves the holder not shown and sets the element to GONE.
        new DispatchRunnable(holder, 99).run();
        assertFalse(holder.shown);
        assertEquals(View.GONE, element.getVisibility());
    }
}
