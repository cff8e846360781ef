/*
 * Runs DetailActivity under Robolectric against a local ApiServer, opening it with the extras the
 * channel lists send. The tests cover the header and the server's view count, related channels,
 * the programme guide, favourites, sharing, the three player kinds, back handling and the popup.
 * DetailActivity's static fields and SharedAdList.ads outlive an activity, so they are reset
 * before each test and the server's first config is put back. Server answers arrive on other
 * threads, so waitFor alternates short sleeps with idling the main looper until a condition holds.
 */
package com.mitemex.newtv52024.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import app.ads.AppUtils;
import app.ads.SharedAdList;
import app.data.AppConfig;
import app.player2.PlayerFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mitemex.newtv52024.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import playerimpl.PlayerClient;
import youtube.EmbeddedPlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The live stream path on the local server, used by the inline player test.
     */
    private static final String LIVE_URL = "http://localhost:" + ApiServer.PORT + "/live/demo/demo/101.m3u8";
    /**
     * Static and reassigned, because the related-channels test stops the server and starts a new
     * one, and stopServer must stop the current one.
     */
    private static ApiServer server;
    private AppConfig config;
    /**
     * Sent as the views extra on every open. It is mutable so a test can change it between opens.
     */
    private int views = 45600;
    /**
     * The controller of the latest opened activity, used to drive the lifecycle to destroy.
     */
    private ActivityController<DetailActivity> controller;

    @Before
    public void resetScreenState() throws Exception {
        // These statics persist across activity instances and steer fullscreen and popup timing,
        // so each test starts from their first-launch values.
        DetailActivity.fullScreen = false;
        DetailActivity.firstPopupPending = true;
        DetailActivity.screensSincePopup = 0;
        SharedAdList.ads.clear();
        // The server's config, as the launcher loads it; the popup only where a test asks for it.
        config = AppUtils.createApiService().getConfig("config", "YOUR_API_KEY").execute().body().get(0);
        // The activity reads this same object, so tests change its fields before open to change
        // its behaviour.
        config.popupEnabled = false;
        SharedAdList.ads.add(config);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartTest.startApiServer();
    }

    @AfterClass
    public static void stopServer() {
        SharedAdList.ads.clear();
        server.stop();
    }

    private DetailActivity open(String type, String sourceUrl) {
        // The short form uses channel id 12 in category 3.
        return open(12, 3, type, sourceUrl);
    }

    /** Opens the screen as the channel lists do, with the extras of a channel. */
    private DetailActivity open(int id, int cid, String type, String sourceUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("id", id).putExtra("cid", cid).putExtra("views", views)
                .putExtra("channel_name", "Canal Doze").putExtra("category", "Esportes")
                .putExtra("type", type).putExtra("source_url", sourceUrl);
        // setup() runs create, start and resume, and idling afterwards runs the work those steps
        // posted.
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        DetailActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Lets the main thread take the server's answers until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds, then a final assert fails the test if
        // the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int viewsOnServer(int id) throws Exception {
        // The count is read straight from the server over HTTP, independent of the app's own
        // client.
        URL url = new URL("http://localhost:" + ApiServer.PORT + "/api/channels?api_key=YOUR_API_KEY");
        try (InputStream in = url.openStream()) {
            for (JsonElement channel : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (channel.getAsJsonObject().get("id").getAsInt() == id) return channel.getAsJsonObject().get("views").getAsInt();
            }
        }
        // -1 means the id was not in the server's channel list.
        return -1;
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheChannelWithAbbreviatedViewsAndTheServerCountsTheView() throws Exception {
        // The server count is read before opening, because each open adds a view.
        int before = viewsOnServer(4);
        DetailActivity activity = open(4, 4, "Url", "http://media.example/4.mp4");
        assertEquals("Canal Doze", text(activity, R.id.channel_name));
        assertEquals("Esportes", text(activity, R.id.cat_name));
        // 45600 is shown as 45.6 thousand with a k suffix.
        assertEquals("45.6k Views", text(activity, R.id.channel_views));
        views = 999;
        // Below a thousand the number is shown as it is.
        assertEquals("999 Views", text(open(4, 4, "Url", "http://media.example/4.mp4"), R.id.channel_views));
        // The two opens each send a view, and those requests finish in the background, so the
        // count is polled until it is two higher.
        waitFor(() -> {
            try {
                return viewsOnServer(4) == before + 2;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void relatedChannelsShowTheCategorysOthersAndHideWhenNoneOrTheServerFails() throws Exception {
        DetailActivity activity = open(1, 1, "Url", "http://media.example/1.mp4");
        waitFor(() -> activity.binding.recyclerViewRelated.getAdapter() != null);
        // Channel 1's category holds one other channel in the server's data, so exactly one
        // related item shows.
        assertEquals(1, activity.binding.recyclerViewRelated.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.lytRelated.getVisibility());
        assertEquals(View.GONE, activity.binding.relatedChannelLoading.root.getVisibility());

        DetailActivity alone = open(4, 4, "Url", "http://media.example/4.mp4");
        // Channel 4 has no other channel in its category, so the section is hidden.
        waitFor(() -> alone.binding.lytRelated.getVisibility() == View.GONE);

        // With the server down the related request fails, and the section must be hidden just as
        // when it is empty.
        server.stop();
        try {
            DetailActivity offline = open(1, 1, "Url", "http://media.example/1.mp4");
            waitFor(() -> offline.binding.lytRelated.getVisibility() == View.GONE);
        } finally {
            // The restart is in finally so that later tests still find a server when an assertion
            // fails.
            server = StartTest.startApiServer();
        }
    }

    @Test
    public void epgFillsTheCurrentAndNextProgrammeForM3uAndHlsLinksOnly() throws Exception {
        assertEquals("m3u", config.appType);
        // An m3u config with a link under serverUrl shows the guide layout at once, and its times
        // fill in later.
        DetailActivity m3u = open(1, 1, "Url", config.serverUrl + "/live/demo/demo/101.m3u8");
        assertEquals(View.VISIBLE, m3u.findViewById(R.id.epg_layout).getVisibility());
        waitFor(() -> !text(m3u, R.id.next_epg_time).isEmpty());
        // The current entry has the form start - end - title, with titles from the server's
        // schedule.
        assertTrue(text(m3u, R.id.current_epg_time).matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d - (Jornal da Manh\u00e3|Debate|Plant\u00e3o)"));
        assertEquals(text(m3u, R.id.current_epg_time), text(m3u, R.id.current_epg_time2));
        // A positive maximum shows that the progress bar was scaled to the programme's length.
        assertTrue(((ProgressBar) m3u.findViewById(R.id.current_epg_progress)).getMax() > 0);

        // An hls config takes links of the form /demo/demo/<id>, with no live prefix.
        config.appType = "hls";
        DetailActivity hls = open(2, 2, "Url", config.serverUrl + "/demo/demo/102");
        waitFor(() -> text(hls, R.id.current_epg_description).startsWith("Partida")
                || text(hls, R.id.current_epg_description).startsWith("An\u00e1lise"));

        // A link outside config.serverUrl hides the guide, and so does an xtream config even with
        // a matching link.
        assertEquals(View.GONE, open(2, 2, "Url", "http://localhost/demo/demo/102").findViewById(R.id.epg_layout).getVisibility());
        config.appType = "xtream";
        assertEquals(View.GONE, open(2, 2, "Url", config.serverUrl + "/demo/demo/102").findViewById(R.id.epg_layout).getVisibility());
    }

    private static int iconOf(ImageView view) {
        // The drawable's source resource id shows which icon is set.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteTogglesTheStoredIdAndItsIcon() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // Ids are stored with commas around them, so 112 must not count as 12.
        prefs.edit().putString("fav_id", ",112,").commit();
        DetailActivity activity = open("Banner", "http://media.example/12.mp4");
        ImageView fav = activity.findViewById(R.id.btnFav);
        assertEquals(R.drawable.ic_favorite_border, iconOf(fav));

        fav.performClick();
        // Adding appends ",12," to the existing text.
        assertEquals(",112,,12,", prefs.getString("fav_id", null));
        assertEquals(R.drawable.ic_favorite, iconOf(fav));
        assertEquals("Adiconado aos favoritos", ShadowToast.getTextOfLatestToast());

        fav.performClick();
        // Removing takes out only ",12,", which leaves the 112 entry intact.
        assertEquals(",112,", prefs.getString("fav_id", null));
        assertEquals(R.drawable.ic_favorite_border, iconOf(fav));
        assertEquals("Removido dos favoritos", ShadowToast.getTextOfLatestToast());

        // A new screen reads the stored ids when it opens and shows the filled icon for a stored
        // id.
        prefs.edit().putString("fav_id", ",12,").commit();
        assertEquals(R.drawable.ic_favorite,
                iconOf(open("Banner", "http://media.example/12.mp4").findViewById(R.id.btnFav)));
    }

    @Test
    public void shareSendsTheMessageAsText() {
        DetailActivity activity = open("Banner", "http://media.example/12.mp4");
        activity.findViewById(R.id.btnShare).performClick();
        // The share action starts an ACTION_SEND chooser-free intent whose text is the fixed
        // promotion message.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Assista aos canais ao vivo no NewTV: https://play.google.com/store/apps/details?id=com.mitemex.newtv52024",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void liveUrlPlaysInlineAndItsFullscreenButtonSwitchesLayoutUntilBack() {
        DetailActivity activity = open("Live Url", LIVE_URL);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.videoPlayer);
        assertTrue(fragment instanceof PlayerFragment);
        // The player fragment's ExoPlayer must hold the live URL as its current media item.
        assertEquals(LIVE_URL, ((PlayerFragment) fragment).player
                .getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // ExoPlayer's fullscreen button hides the details and the top bar and forces landscape.
        fragment.getView().findViewById(com.google.android.exoplayer2.ui.R.id.exo_fullscreen).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.nestedScrollView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The first back press leaves fullscreen, restores portrait and keeps the activity. Only
        // the second back press finishes it.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.nestedScrollView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void youtubeLoadsTheLinkedVideoAndBackLeavesItsFullscreen() {
        config.youtubeDeveloperKey = "dev-key";
        // The video id is taken from the v query parameter, and the &t parameter after it is
        // dropped.
        DetailActivity activity = open("Youtube", "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.videoPlayer);
        assertTrue(fragment instanceof EmbeddedPlayerFragment);
        // The PlayerClient service records the id it was given and whether playback started.
        PlayerClient.Service service = ((PlayerClient) activity.player).service;
        assertEquals("dQw4w9WgXcQ", service.videoId);
        assertTrue(service.playing);

        // Tapping the YouTube fragment's view turns on fullscreen. Back then turns it off before
        // it closes the screen.
        fragment.getView().performClick();
        assertTrue(activity.youtubeFullscreen);
        activity.onBackPressed();
        assertFalse(activity.youtubeFullscreen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherTypesShowTheBannerThatOpensTheFullScreenPlayer() {
        DetailActivity activity = open("Banner", "http://media.example/12.mp4");
        // Types other than the two player types add no player fragment and show the banner
        // instead.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.videoPlayer));
        assertEquals(View.VISIBLE, activity.binding.embededPlayerLayout.getVisibility());
        activity.binding.embededPlayerLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The banner opens VideoPlayerActivity and passes on the same source_url.
        assertEquals("http://media.example/12.mp4", started.getStringExtra("source_url"));
    }

    @Test
    public void backArrowReturnsToTheMainScreen() {
        DetailActivity activity = open("Banner", "http://media.example/12.mp4");
        // The back arrow starts MainActivity and finishes this screen instead of only popping it.
        activity.findViewById(R.id.seta_voltar).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Destroying the activity must unregister it from the default EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void popupCountsDownThenOffersTheLinkAndCloseAndReturnsEveryIntervalScreens() {
        // Popup on, returning every 2 screens, with a 3-second wait before the link button.
        config.popupEnabled = true;
        config.popupInterval = 2;
        config.tempoAguardeDialog = 3;
        DetailActivity activity = open("Banner", "http://media.example/12.mp4");
        WebView page = activity.dialog.findViewById(R.id.popup_webview);
        // The dialog waits for its page to finish loading, and a Robolectric WebView never loads,
        // so the callback is called by hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.dialog.isShowing());
        TextView countdown = activity.dialog.findViewById(R.id.countdown_text);
        assertTrue(countdown.getText().toString().startsWith("Gr\u00e1tis aguarde:  "));
        View button = activity.dialog.findViewById(R.id.popup_button);
        assertEquals(View.GONE, button.getVisibility());

        // Four seconds covers the 3-second countdown, after which the link button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(config.popupLink, link.getDataString());
        activity.dialog.findViewById(R.id.close_image).performClick();
        assertFalse(activity.dialog.isShowing());

        // With an interval of 2 the next screen shows no popup and the screen after it shows one
        // again.
        assertNull(open("Banner", "http://media.example/12.mp4").dialog);
        assertTrue(open("Banner", "http://media.example/12.mp4").dialog != null);
    }
}
