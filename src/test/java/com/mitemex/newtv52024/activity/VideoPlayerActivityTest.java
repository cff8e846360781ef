/*
 * Exercises VideoPlayerActivity under Robolectric with a stub API server that runs on a free port.
 * The server is fed a copy of the shared data in which one channel's stream is moved to an RTMP
 * URL. Each test builds the activity with a source_url extra through open and moves it through the
 * lifecycle with ActivityController. It polls with idleUntil, which interleaves main-looper time
 * with real sleeps. The tests check the manifest type the player reports for HLS, plain audio,
 * DASH and Smooth Streaming, the error dialog and its buttons for RTMP and bad URLs, and the
 * fullscreen toggle.
 */
package com.mitemex.newtv52024.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.mitemex.newtv52024.R;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The full-screen player, fed the stub API server's streams, manifests written here and RTMP. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * LIVE and API are base URLs built from the port chosen in startServer, so they only hold
     * after it has run.
     */
    private static String LIVE;
    private static String API;
    private static ApiServer server;

    /** On a free port: the player is handed whole URLs, and other runs may hold the app's. */
    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed again before the
        // server binds that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The served data with one channel on RTMP, as a user's own data may have it.
        Path data = Files.createTempFile("data", ".json");
        // Only the path text of stream 105 is swapped, so every other channel keeps its served
        // URL, and the server reads the temp copy rather than the shared file.
        Files.writeString(data, Files.readString(ApiServer.DATA).replace("live/demo/demo/105.m3u8", "rtmp://localhost/live/105"));
        server = ApiServer.start(port, data);
        LIVE = "http://localhost:" + port + "/live/demo/demo/";
        API = "http://localhost:" + port + "/api/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Only create() runs here, so each caller chooses how far to move the lifecycle. The extra may
     * be null, which the bad-URL test relies on.
     */
    private static ActivityController<VideoPlayerActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("source_url", url);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).create();
    }

    /** ExoPlayer works on its own threads and reports on the main looper, so both must run. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Makes at most 1000 passes of 10 ms looper time plus a 10 ms sleep, roughly 10 s of wall
        // time, before the final assert fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Starts the activity and waits for the given player condition, then pauses, stops and
     * destroys it before the next content type is tried.
     */
    private static void play(String url, Predicate<Player> reached) throws InterruptedException {
        ActivityController<VideoPlayerActivity> controller = open(url).start().resume().visible();
        idleUntil(() -> reached.test(controller.get().player));
        controller.pause().stop().destroy();
    }

    @Test
    public void playsEachContentTypeThroughItsSourceAndHidesTheSpinnerWhenReady() throws Exception {
        ActivityController<VideoPlayerActivity> controller = open(LIVE + "104.m3u8");
        VideoPlayerActivity activity = controller.get();
        // Right after create, before start or resume, the player already reports buffering and the
        // spinner shows.
        assertEquals(Player.STATE_BUFFERING, activity.player.getPlaybackState());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        controller.start().resume().visible();
        idleUntil(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(activity.player.getCurrentManifest() instanceof HlsManifest);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Keep-screen-on is set on the player view while it plays.
        assertTrue(activity.playerView.getKeepScreenOn());
        // A seek while paused by the user buffers again but stays paused.
        activity.player.pause();
        // seekTo on a ready player puts it back into buffering at once, while playWhenReady stays
        // false from the pause above.
        activity.player.seekTo(0);
        assertEquals(Player.STATE_BUFFERING, activity.player.getPlaybackState());
        assertFalse(activity.player.getPlayWhenReady());
        // Pausing the activity must not turn playback back on.
        controller.pause();
        assertFalse(activity.player.getPlayWhenReady());
        // Back leaves the player idle and finishes the activity.
        activity.onBackPressed();
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(activity.isFinishing());

        // A plain audio file plays without a manifest, so the player is ready while
        // getCurrentManifest is null.
        play(LIVE + "clip.mp3", p -> p.getPlaybackState() == Player.STATE_READY && p.getCurrentManifest() == null);
        File dir = Files.createTempDirectory("media").toFile();
        File mpd = new File(dir, "a.mpd");
        // A minimal static MPD with one empty period is enough for the DASH source to parse a
        // manifest; the file URI ends in .mpd.
        Files.writeString(mpd.toPath(), "<MPD type=\"static\" mediaPresentationDuration=\"PT1S\"><Period/></MPD>");
        play(mpd.toURI().toString(), p -> p.getCurrentManifest() instanceof DashManifest);
        // The manifest is written under the name Manifest inside an a.ism directory, and the
        // directory URI, ending in a.ism/, is what gets played.
        File ism = new File(dir, "a.ism/Manifest");
        ism.getParentFile().mkdirs();
        Files.writeString(ism.toPath(), "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"0\"/>");
        play(ism.getParentFile().toURI().toString(), p -> p.getCurrentManifest() instanceof SsManifest);
    }

    @Test
    public void rtmpFailsIntoTheErrorDialogWhoseRetryPreparesAgainAndNoLeaves() throws Exception {
        // Channel 5, the only other one of category 1, as the server hands it to the app.
        String served;
        // Asks the server's channel listing for category 1 and reads the first channel's
        // source_url, which shows that the RTMP rewrite reaches what the app is served.
        try (InputStream in = new URL(API + "channels?api_key=YOUR_API_KEY&cid=1&id=1").openStream()) {
            served = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()
                    .get(0).getAsJsonObject().get("source_url").getAsString();
        }
        assertEquals("rtmp://localhost/live/105", served);
        VideoPlayerActivity activity = open(served).start().resume().visible().get();
        // RTMP playback fails inside the player, and that failure surfaces as the latest dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.msg_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The spinner is hidden while the error dialog is up.
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Retry dismisses this dialog and prepares again. The same URL fails again, so a new
        // dialog replaces it while the activity stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Clicking the negative button on the second dialog queues work; once it runs, the
        // activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingEmptyOrUnplayableUrlsShowTheErrorDialogInsteadOfCrashing() {
        // null stands for a missing extra, the empty string for an empty URL, and RTSP for a
        // scheme the activity cannot play. Each must end in a new dialog that is showing, not an
        // exception.
        for (String url : new String[] {null, "", "rtsp://localhost/live/104"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            open(url).start().resume().visible();
            // The URL is the assertion message, so a failure names its case. Comparing with the
            // dialog seen before proves a new one was created.
            assertNotSame(url, before, ShadowDialog.getLatestDialog());
            assertTrue(url, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void fullscreenButtonGoesLandscapeAndImmersiveThenBackOut() {
        VideoPlayerActivity activity = open(LIVE + "104.m3u8").start().resume().visible().get();
        View decor = activity.getWindow().getDecorView();
        activity.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The hide-navigation bit in the decor's system UI flags marks immersive mode.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // A second click undoes both the orientation request and the flag, and clears
        // isFullscreen.
        activity.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        assertFalse(activity.isFullscreen);
    }
}
