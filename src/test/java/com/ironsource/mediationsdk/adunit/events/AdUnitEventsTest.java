/*
 * Checks that AdUnitEventManager's senders record TrackedEvents in the tracker of their ad unit.
 * Each event carries its id, a timestamp, its own parameters, and the fields from the
 * ExtraDataProvider. The trackers' event lists belong to singletons and outlive a test, so both
 * are cleared before each test. The second test checks routing by ad unit and provider type,
 * including cases that log nothing.
 */
package com.ironsource.mediationsdk.adunit.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.tracking.InterstitialEventsTracker;
import com.ironsource.mediationsdk.tracking.RewardedVideoEventsTracker;
import com.ironsource.mediationsdk.tracking.TrackedEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnitEventsTest {

    /**
     * These are the singletons' own lists, so events logged by any manager appear here.
     */
    private final List<TrackedEvent> interstitial = InterstitialEventsTracker.getInstance().events;

    private final List<TrackedEvent> rewarded = RewardedVideoEventsTracker.getInstance().events;

    /**
     * Supplies sessionId and ext1 for every event, so the tests can see which fields the senders
     * override.
     */
    private final ExtraDataProvider extraData = event -> {
        Map<String, Object> data = new HashMap<>();
        data.put("sessionId", "s1");
        data.put("ext1", "extra");
        return data;
    };

    @Before
    public void clearTrackers() {
        interstitial.clear();
        rewarded.clear();
    }

    @Test
    public void sendersLogEachEventWithItsCodeParametersAndExtraData() throws Exception {
        // Taken before sending, as a lower bound for the event's timestamp.
        long before = System.currentTimeMillis();
        AdUnitEventManager manager = new AdUnitEventManager(IronSource.AD_UNIT.INTERSTITIAL, AdUnitEventManager.ProviderType.MEDIATION, extraData);
        manager.auctionEvents.sendAuctionFailed(120, 5, "timeout");
        // An empty reason must leave the reason key out of the data entirely.
        manager.auctionEvents.sendAuctionFailed(80, 6, "");
        manager.initEvents.sendInitStarted("k1", "u2");
        manager.auctionEvents.sendAuctionRequest();

        // Four sends give four events, in the order they were called.
        assertEquals(4, interstitial.size());
        TrackedEvent failed = interstitial.get(0);
        assertEquals(2300, failed.eventId);
        assertTrue(failed.timestamp >= before);
        JSONObject data = failed.data;
        assertEquals(120, data.getLong("duration"));
        assertEquals(5, data.getInt("errorCode"));
        assertEquals("timeout", data.getString("reason"));
        assertEquals("s1", data.getString("sessionId"));
        assertFalse(interstitial.get(1).data.has("reason"));

        // The sender's own ext1 wins over the extra data's.
        assertEquals(82312, interstitial.get(2).eventId);
        // The init sender joins its two arguments with '|', so "k1" and "u2" become "k1|u2".
        assertEquals("k1|u2", interstitial.get(2).data.getString("ext1"));
        // The auction request sets no ext1 of its own, so the extra data's value stays.
        assertEquals("extra", interstitial.get(3).data.getString("ext1"));
    }

    @Test
    public void eachAdUnitLogsToItsTrackerAndDropsEventsWithoutACode() throws Exception {
        // A rewarded video manager logs to the rewarded tracker only, with the waterfall string as
        // ext1.
        new AdUnitEventManager(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventManager.ProviderType.MEDIATION, extraData)
                .auctionEvents.sendAuctionResultWaterfall("a,b");
        assertEquals(1311, rewarded.get(0).eventId);
        assertEquals("a,b", rewarded.get(0).data.getString("ext1"));

        // Provider managers log no init events, and offerwall has no table at all.
        new AdUnitEventManager(IronSource.AD_UNIT.BANNER, AdUnitEventManager.ProviderType.PROVIDER, null).initEvents.sendInitEnded(10);
        new AdUnitEventManager(IronSource.AD_UNIT.OFFERWALL, AdUnitEventManager.ProviderType.MEDIATION, extraData).auctionEvents.sendAuctionRequest();
        // Only the one rewarded event exists, so the banner and offerwall calls logged nothing
        // anywhere.
        assertEquals(1, rewarded.size());
        assertEquals(0, interstitial.size());
    }
}
