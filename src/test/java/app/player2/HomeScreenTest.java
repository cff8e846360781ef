/*
 * Drives MainActivity's home screen under Robolectric against a local ApiServer that starts once
 * for the class. Before each test the server's config list is loaded into SharedAdList.ads, which
 * the screens read while they set up. A test opens the activity, advances the main looper, waits
 * until the four home rows have adapters, and then checks slider paging, the error panel and
 * retry, the view-all actions, a channel tap with its interstitial ad and detail intent, the
 * privacy page, the update dialog and the exit dialog. Static state such as SharedAdList.ads and
 * the AdManager fields outlives activities, so tests set it before openHome.
 */
package app.player2;

import static com.mitemex.newtv52024.activity.StartTest.startApiServer;
import static com.mitemex.newtv52024.activity.StartTest.texts;
import static com.mitemex.newtv52024.activity.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.SharedAdList;
import app.data.AppConfig;

/**
 * The jobs of the main screen, each against the stub API server after the config has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Static so a single server serves every test in the class; it starts before the first test
     * and stops after the last.
     */
    private static ApiServer server;
    /**
     * The activity from the latest openHome call, used by the tests for shadow checks and back
     * presses.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loadConfig() throws Exception {
        // Clearing first means each test starts from the server's list alone. Without it,
        // leftovers from tests that empty the list or change its first entry would carry over.
        SharedAdList.ads.clear();
        // The call runs synchronously and the response body replaces the entries.
        SharedAdList.ads.addAll(AppUtils.createApiService().getConfig("config", "YOUR_API_KEY").execute().body());
    }

    private HomeFragment openHome() {
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the looper clock by three seconds lets delayed startup tasks run before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The fragment is found through MainActivity's static fragmentManager, which refers to the
        // activity built just above.
        return (HomeFragment) MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
    }

    private static void waitForRows(HomeFragment home) throws InterruptedException {
        // Every one of the four rows must have an adapter, which happens only after its server
        // answer has been handled.
        waitFor(() -> home.binding.channelSlider.getAdapter() != null && home.binding.recyclerViewCat.getAdapter() != null
                && home.binding.recyclerViewLatest.getAdapter() != null && home.binding.recyclerViewMostview.getAdapter() != null);
        // Idling runs the work that was posted after the adapters were set, so children and counts
        // are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sliderMovesOnePageEveryFiveSecondsAndWraps() throws Exception {
        HomeFragment home = openHome();
        waitForRows(home);
        // The server's slider data gives a last page index of 2.
        assertEquals(2, home.lastPage);
        int page = home.binding.channelSlider.getCurrentItem();
        // Five seconds of looper time must move the slider forward by exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(page + 1, home.binding.channelSlider.getCurrentItem());
        // Starting from the last page, the next five-second tick must wrap back to page 0 instead
        // of going past the end.
        home.binding.channelSlider.setCurrentItem(home.lastPage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, home.binding.channelSlider.getCurrentItem());
    }

    @Test
    public void failedLoadShowsErrorPanelAndRetryLoadsAgain() throws Exception {
        // Without a config there are no limits to ask with, so every row fails.
        List<AppConfig> config = new ArrayList<>(SharedAdList.ads);
        // A copy of the loaded config is kept first so it can be put back before the retry.
        SharedAdList.ads.clear();
        HomeFragment home = openHome();
        View panel = home.binding.noInternetInc.noInternetLayout;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(main.getString(R.string.try_again), ((TextView) home.binding.noInternetInc.messageText).getText().toString());
        // Once every row has failed, the slider's loading view is hidden and only the panel
        // remains.
        assertEquals(View.GONE, home.binding.sliderLoading.rootView.getVisibility());

        // The config is restored before the click so that the retry's requests can succeed.
        SharedAdList.ads.addAll(config);
        home.binding.noInternetInc.actionButton.performClick();
        // The click shows the category row's loading view synchronously, before any server answer
        // arrives.
        assertEquals(View.VISIBLE, home.binding.recentCatLoading.rootView.getVisibility());
        waitForRows(home);
        assertEquals(View.GONE, panel.getVisibility());
        // With the server's data the category row holds 4 items.
        assertEquals(4, home.binding.recyclerViewCat.getAdapter().getItemCount());
    }

    @Test
    public void viewAllLatestFillsTheRowWithEveryActiveChannel() throws Exception {
        HomeFragment home = openHome();
        waitForRows(home);
        // The full list loads over the network, so the count is polled until it reaches the 6
        // active channels rather than checked once.
        home.binding.viewAllLatest.performClick();
        waitFor(() -> home.binding.recyclerViewLatest.getAdapter().getItemCount() == 6);
    }

    @Test
    public void viewAllCategoriesOpensTheGrid() throws Exception {
        HomeFragment home = openHome();
        waitForRows(home);
        home.binding.viewAllCat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view-all click replaces the container's fragment with the category grid.
        CategoryFragment grid = (CategoryFragment) MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
        waitFor(() -> grid.adapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid shows 5 categories, one more than the home row's 4.
        assertEquals(5, grid.adapter.getItemCount());
        assertTrue(grid.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.GONE, grid.binding.loading.rootView.getVisibility());
        assertEquals("Notícias", texts(grid.binding.recyclerView).get(0));
        // Back must return to the home fragment and not close the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.fragmentManager.findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }

    @Test
    public void tappingAChannelOpensItsDetailScreen() throws Exception {
        // Every tap is due: the ad that the main screen preloaded shows, then the next one loads.
        SharedAdList.ads.get(0).interClicks = 0;
        // The static ad state is reset so that the interstitial seen after openHome must come from
        // this screen's preload.
        AdManager.showCount = 0;
        AdManager.admobInterstitial = null;
        HomeFragment home = openHome();
        waitForRows(home);
        Object preloaded = AdManager.admobInterstitial;
        assertNotNull(preloaded);
        home.binding.recyclerViewLatest.getChildAt(0).performClick();
        // A reference comparison is used rather than a null check, because only it shows that a
        // different interstitial replaced the one that was preloaded.
        assertNotSame(preloaded, AdManager.admobInterstitial);
        shadowOf(Looper.getMainLooper()).idle();
        // Every extra comes from the first child of the latest row, which is channel 6 in the
        // server's data.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.mitemex.newtv52024.activity.DetailActivity", intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("id", 0));
        assertEquals(5, intent.getIntExtra("cid", 0));
        assertEquals(5100, intent.getIntExtra("views", 0));
        assertEquals("Desenhos", intent.getStringExtra("channel_name"));
        assertEquals("Infantil", intent.getStringExtra("category"));
        assertEquals("Desenhos animados.", intent.getStringExtra("description"));
        assertEquals("http://localhost:8091/images/ch6.png", intent.getStringExtra("icon"));
        assertEquals("http://localhost:8091/images/ch6-banner.png", intent.getStringExtra("banner"));
        assertEquals("Youtube", intent.getStringExtra("type"));
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", intent.getStringExtra("source_url"));
    }

    @Test
    public void privacyPageHidesItsSpinnerOnceLoaded() {
        openHome();
        // The menu click is routed through the activity's shadow, and idling applies the fragment
        // change.
        shadowOf(main).clickMenuItem(R.id.menu_privacy);
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyFragment privacy = (PrivacyFragment) MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
        WebView webView = privacy.binding.webview;
        assertEquals("http://localhost:8091/privacy-policy", shadowOf(webView).getLastLoadedUrl());
        // The spinner stays visible until the page reports that it has finished.
        assertEquals(View.VISIBLE, privacy.binding.progressBar.getVisibility());
        // A Robolectric WebView loads no page, so the client's onPageFinished is called by hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // Both fields are set before openHome because the update check reads them while the screen
        // starts.
        SharedAdList.ads.get(0).appUpdateStatus = true;
        SharedAdList.ads.get(0).appNewVersion = 2;
        openHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Uma nova versão está disponível.", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        // The update button must open appRedirectUrl with ACTION_VIEW.
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(SharedAdList.ads.get(0).appRedirectUrl, intent.getDataString());
    }

    @Test
    public void backAsksBeforeClosing() {
        openHome();
        // Back on the home screen opens an exit dialog instead of finishing.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // The second back press builds a new dialog, so it is fetched again before Exit is
        // pressed.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }
}
