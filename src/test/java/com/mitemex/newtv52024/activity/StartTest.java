/*
 * Drives a launch end to end under Robolectric against the stub API server, which is started once
 * for the class. The splash screen is built first, and the test waits until the shared ad list
 * fills. It then advances the main looper so the splash starts MainActivity and finishes.
 * MainActivity is then built from that same intent, and the test waits until all four home lists
 * have adapters before it prints and checks their texts. The helpers waitFor and texts are public
 * static; waitFor runs the main looper while it polls.
 */
package com.mitemex.newtv52024.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ads.SharedAdList;
import com.mitemex.newtv52024.R;
import app.player2.HomeFragment;

/**
 * Starts the app as a user does, against the stub API server: the launcher loads the config and
 * opens MainActivity, whose home screen fills its rows. Prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by every test in the class; set in startServer and stopped in stopServer.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startApiServer();
    }

    // Other builds on this machine may hold the server's port for a while.
    public static ApiServer startApiServer() throws Exception {
        // A bind failure is retried every 200 ms, and on attempt 600 the BindException is
        // rethrown, so the wait is capped at about 600 × 200 ms = 120 s. Any other exception
        // propagates on the first try.
        for (int attempt = 0; ; attempt++) {
            try {
                return ApiServer.start(ApiServer.PORT, ApiServer.DATA);
            } catch (java.net.BindException e) {
                if (attempt == 600) throw e;
                Thread.sleep(200);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 10 s from now. Between checks the loop runs queued main-looper tasks and
        // sleeps 20 ms so background threads can post results.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one met on the last pass succeeds
        // and one never met fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Reads only the children currently attached to the list, not every adapter item, so only rows
     * that are laid out appear.
     */
    public static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Walks depth-first in child order, so texts come out in the order the rows and their labels
     * are laid out.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void launcherLoadsConfigThenMainScreenShowsEveryRow() throws Exception {
        // The ad list is static and shared, so it is emptied first; otherwise the wait below could
        // pass on entries left by an earlier test.
        SharedAdList.ads.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !SharedAdList.ads.isEmpty());
        // Advances the main looper clock by 6 s so work the splash posted with a delay runs,
        // including starting the next activity checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the intent the splash produced, so it receives the same
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // fragmentManager is read as a static field of MainActivity, after setup has attached the
        // home fragment.
        HomeFragment home = (HomeFragment) MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Each of the four home lists gets its adapter only once its data is in, so all four are
        // polled together.
        waitFor(() -> home.binding.channelSlider.getAdapter() != null && home.binding.recyclerViewCat.getAdapter() != null
                && home.binding.recyclerViewLatest.getAdapter() != null && home.binding.recyclerViewMostview.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        // The slider's first child is cast to RecyclerView, so its texts come from that inner
        // list.
        System.out.println("Slider: " + texts((RecyclerView) home.binding.channelSlider.getChildAt(0)));
        System.out.println("Categories: " + texts(home.binding.recyclerViewCat));
        System.out.println("Latest channels: " + texts(home.binding.recyclerViewLatest));
        System.out.println("Most viewed: " + texts(home.binding.recyclerViewMostview));
        assertEquals("NewTV", main.getSupportActionBar().getTitle());
        assertEquals(4, home.binding.recyclerViewCat.getAdapter().getItemCount());
        assertEquals("Infantil", texts(home.binding.recyclerViewCat).get(0));
        assertEquals(4, home.binding.recyclerViewLatest.getAdapter().getItemCount());
        assertEquals(3, home.binding.recyclerViewMostview.getAdapter().getItemCount());
        assertEquals("Canal Notícias 24h", texts(home.binding.recyclerViewMostview).get(0));
        assertEquals(3, home.binding.channelSlider.getAdapter().getItemCount());
        // The slider's loading placeholder must be hidden once the slider is filled.
        assertEquals(View.GONE, home.binding.sliderLoading.rootView.getVisibility());
    }
}
