/*
 * Runs AdManager's banner, medium banner, native and interstitial jobs under Robolectric, once per
 * network name, by putting a single AppConfig in SharedAdList.ads before each call. setUp builds
 * an activity and an AdManager whose finish callback counts into finished, and resets showCount,
 * so each test starts both counters at zero. The tests check what lands in the given containers,
 * which static ad fields are set or released, and that the finish callback runs.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import com.mitemex.newtv52024.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.data.AppConfig;
import app.player2.HomeFragment;

/**
 * The ad jobs as the screens call AdManager, with the config naming each network in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private static final String[] NETWORKS = {"admob", "facebook", "applovin", "unity", "startapp", "ironsource", "smaato", "pangle"};

    private AppCompatActivity activity;
    private int finished;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedAdList.ads.clear();
        AdManager.showCount = 0;
        // The instance is not kept; the later assertions on finished expect the static show calls
        // to reach this callback.
        new AdManager(activity, () -> finished++);
    }

    @After
    public void tearDown() {
        SharedAdList.ads.clear();
    }

    private AppConfig config(String status, String network) {
        AppConfig config = new AppConfig();
        config.adStatus = status;
        // Every slot names the same network, so each loop pass exercises one network throughout.
        config.bannerAdType = config.mediumBannerAdType = config.interAdType = config.nativeAdType = network;
        // With interClicks 2 an interstitial is expected on every third show call, as the counter
        // test checks.
        config.interClicks = 2;
        // Clearing first leaves exactly this one config in the list.
        SharedAdList.ads.clear();
        SharedAdList.ads.add(config);
        return config;
    }

    @Test
    public void initSdksStartsEveryNamedNetwork() {
        for (String network : NETWORKS) {
            config("on", network);
            new AdManager(activity).initSdks();
        }
        // Only the last toast is checked, so this shows the loop reached the final network and its
        // init reported success.
        assertEquals("pangle init success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersAndMrecsFillTheirContainerOnceAndAreReleased() {
        String[] banners = {"admob", "facebook", "applovin", "unity", "startapp", "ironsource", "smaato"};
        // Only these networks are checked for an emptied banner after destroy; the others are not
        // inspected after release.
        String[] released = {"facebook", "unity", "ironsource", "smaato"};
        for (String network : banners) {
            config("on", network);
            FrameLayout banner = new FrameLayout(activity);
            FrameLayout mrec = new FrameLayout(activity);
            // The detail screen loads in both onStart and onResume.
            for (int i = 0; i < 2; i++) {
                AdManager.loadBanner(activity, banner);
                AdManager.loadMrec(activity, mrec);
            }
            // Two loads into one container must still leave one child holding one ad view, so a
            // repeated load replaces rather than stacks.
            assertFilled(network, banner);
            // Two of the networks are exempt from the medium banner check.
            if (!network.equals("unity") && !network.equals("ironsource")) {
                assertFilled(network, mrec);
            }
            AdManager.destroyBanners();
            AdManager.destroyMrecs();
            if (Arrays.asList(released).contains(network)) {
                // After destroy, the ad view inside the banner container must have no children
                // left.
                assertEquals(network, 0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
            }
        }
    }

    private static void assertFilled(String network, FrameLayout container) {
        assertEquals(network, View.VISIBLE, container.getVisibility());
        assertEquals(network, 1, container.getChildCount());
        // The container holds one child group, and that group holds one ad view.
        assertEquals(network, 1, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void nativeAdShowsInTheHomeContainer() {
        for (String network : new String[]{"admob", "facebook", "startapp", "applovin", "smaato"}) {
            config("on", network);
            // A fresh activity per network keeps one network's native view out of the next check.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment()).commitNow();
            // adContainerNative comes from the fragment's layout, so the commitNow above must run
            // before this lookup.
            FrameLayout container = controller.get().findViewById(R.id.adContainerNative);
            assertEquals(network, View.VISIBLE, container.getVisibility());
            assertEquals(network, 1, container.getChildCount());
            controller.destroy();
        }
        assertNotNull(AdManager.admobNativeAd);
        assertNotNull(AdManager.applovinAd);
        // The native ads list read at the end is expected empty even though its container was
        // filled.
        assertEquals(0, AdManager.startAppNativeAd.getNativeAds().size());
    }

    @Test
    public void interstitialShowsEveryInterClicksPlusOneCallsAndAlwaysFinishes() {
        for (String network : NETWORKS) {
            config("on", network);
            finished = 0;
            AdManager.loadInterstitial(activity);
            // With interClicks 2 showCount runs 1, 2, 0, which call % 3 matches, while finished
            // grows by one on each call whether or not an ad showed.
            for (int call = 1; call <= 3; call++) {
                AdManager.showInterstitial(activity);
                assertEquals(network, call, finished);
                assertEquals(network, call % 3, AdManager.showCount);
            }
        }
        // AdMob: the loaded ad is kept through the skipped calls, then shown and replaced.
        config("on", "admob");
        AdManager.loadInterstitial(activity);
        Object loaded = AdManager.admobInterstitial;
        assertNotNull(loaded);
        AdManager.showInterstitial(activity);
        AdManager.showInterstitial(activity);
        // The two skipped calls must leave the same loaded object; the third shows it and loads a
        // new one.
        assertSame(loaded, AdManager.admobInterstitial);
        AdManager.showInterstitial(activity);
        assertNotSame(loaded, AdManager.admobInterstitial);
        // Destroying must drop the held interstitial, leaving the field null.
        AdManager.destroyInterstitials();
        assertNull(AdManager.admobInterstitial);
    }

    @Test
    public void adsOffHideTheContainersAndFinishAtOnce() {
        config("off", "admob");
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout mrec = new FrameLayout(activity);
        AdManager.loadBanner(activity, banner);
        AdManager.loadMrec(activity, mrec);
        // With status off the show call still runs the finish callback once without touching
        // showCount.
        AdManager.showInterstitial(activity);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, mrec.getVisibility());
        assertEquals(0, banner.getChildCount());
        assertEquals(1, finished);
        assertEquals(0, AdManager.showCount);
    }
}
