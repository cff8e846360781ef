/*
 * Maps each event type to a pair of numeric event codes for interstitial, rewarded video and
 * banner, and logs matching events to a shared tracker. The constructor picks the tracker from the
 * ad unit, fills all three tables, then builds the per-area sender facades, handing each one this
 * manager. sendEvent chooses the table for the ad unit and takes the mediation or provider code
 * according to providerType. It drops events whose code resolves to -1, merges extra data with
 * caller parameters, and logs a TrackedEvent. The ad unit and provider type are final, so one
 * manager always resolves codes from the same table and column.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.tracking.EventsTracker;
import com.ironsource.mediationsdk.tracking.InterstitialEventsTracker;
import com.ironsource.mediationsdk.tracking.RewardedVideoEventsTracker;
import com.ironsource.mediationsdk.tracking.TrackedEvent;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the event codes per ad unit and sends the matching events
 */
public final class AdUnitEventManager {

    /**
     * Holds the specific ad unit
      */
    public final IronSource.AD_UNIT adUnit;

    /**
     * Holds the provider type for the current instance
     */
    public final ProviderType providerType;

    /**
     * Will be used for sending extra parameter
     */
    public ExtraDataProvider dataProvider;

    /**
     * Holds the eventtracker instance
     */
     public EventsTracker eventTracker;

    /**
     * Hold all the available event codes
     */

    public HashMap interstitialEventCodes;
    /**
     * Raw maps keyed by EventType with EventCode values, which is why sendEvent casts each lookup;
     * a table is consulted only when adUnit matches its ad unit.
     */
    public HashMap rewardedVideoEventCodes;
    public HashMap bannerEventCodes;


    /**
     * Holds our facades
     */

    public InitEventSender initEvents;
    /**
     * Sender facades built in the constructor with a reference back to this manager, so every
     * facade shares its ad unit, provider type, data provider and tracker.
     */
    public LoadEvents loadEvents;
    public ShowEvents showEvents;
    public AuctionEventSender auctionEvents;
    public CapEvents capEvents;

    public TokenEvents tokenEvents;

    /**
     * Selects which half of an EventCode is reported: MEDIATION reads mediationCode, and any other
     * value reads providerCode.
     */
    public enum ProviderType {
        MEDIATION,
        PROVIDER;

        ProviderType() {

        }
    }

    /**
     * Main Constructor
     */
    public AdUnitEventManager(IronSource.AD_UNIT adUnit, ProviderType providerType, ExtraDataProvider dataProvider) {
        // adUnit is dereferenced below for the tracker choice, so a null ad unit fails here,
        // before any table is built.
        this.adUnit = adUnit;
        this.providerType = providerType;
        this.dataProvider = dataProvider;

        // Rewarded video and offerwall report to their own tracker, the other ad units to the interstitial one
        if (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            this.eventTracker = RewardedVideoEventsTracker.getInstance();
        } else {
            this.eventTracker = InterstitialEventsTracker.getInstance();
        }

        // A -1 in either slot means that provider type never reports the event; for example,
        // SESSION_CAPPED (-1, 2401) is logged as 2401 only by a PROVIDER manager and is dropped by
        // a MEDIATION one.
        interstitialEventCodes = new HashMap();

        interstitialEventCodes.put(EventType.INIT_STARTED, new EventCode(82312, -1));
        interstitialEventCodes.put(EventType.INIT_ENDED, new EventCode(82313, -1));
        interstitialEventCodes.put(EventType.SESSION_CAPPED, new EventCode(-1, 2401));
        interstitialEventCodes.put(EventType.PLACEMENT_CAPPED, new EventCode(2400, -1));
        interstitialEventCodes.put(EventType.AUCTION_REQUEST, new EventCode(2000, -1));
        interstitialEventCodes.put(EventType.AUCTION_SUCCESS, new EventCode(2301, -1));
        interstitialEventCodes.put(EventType.AUCTION_FAILED, new EventCode(2300, -1));
        interstitialEventCodes.put(EventType.AUCTION_REQUEST_WATERFALL, new EventCode(2310, -1));
        interstitialEventCodes.put(EventType.AUCTION_RESULT_WATERFALL, new EventCode(2311, -1));

        // Both slots are -1, so these events are dropped for every provider type even though the
        // key is present.
        interstitialEventCodes.put(EventType.INIT_SUCCESS, new EventCode(-1, -1));
        interstitialEventCodes.put(EventType.INIT_FAILED, new EventCode(-1, -1));
        interstitialEventCodes.put(EventType.SHOW_AD_SUCCESS, new EventCode(-1, 2202));
        interstitialEventCodes.put(EventType.AD_OPENED, new EventCode(-1, 2005));
        interstitialEventCodes.put(EventType.AD_CLOSED, new EventCode(-1, 2204));
        interstitialEventCodes.put(EventType.AD_CLICKED, new EventCode(-1, 2006));
        // Both slots are set, so a MEDIATION manager logs LOAD_AD as 2001 and a PROVIDER manager
        // logs it as 2002.
        interstitialEventCodes.put(EventType.LOAD_AD, new EventCode(2001, 2002));
        interstitialEventCodes.put(EventType.LOAD_AD_SUCCESS, new EventCode(2004, 2003));
        interstitialEventCodes.put(EventType.LOAD_AD_FAILED_WITH_REASON, new EventCode(2110, 2200));
        interstitialEventCodes.put(EventType.LOAD_AD_NO_FILL, new EventCode(-1, 2213));
        interstitialEventCodes.put(EventType.SHOW_AD, new EventCode(2100, 2201));
        interstitialEventCodes.put(EventType.SHOW_AD_FAILED, new EventCode(2111, 2203));
        interstitialEventCodes.put(EventType.AD_UNIT_CAPPED, new EventCode(2303, -1));

        interstitialEventCodes.put(EventType.COLLECT_TOKEN, new EventCode(2320, -1));
        interstitialEventCodes.put(EventType.COLLECT_TOKENS_COMPLETED, new EventCode(2321, -1));
        interstitialEventCodes.put(EventType.COLLECT_TOKENS_FAILED, new EventCode(2322, -1));

        interstitialEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN, new EventCode(2020, -1));
        interstitialEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(2021, -1));
        interstitialEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(2022, -1));
        interstitialEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(2023, -1));

        // Troubleshoot entries carry the same code in both slots, so they are logged with the same
        // number whatever the provider type.
        interstitialEventCodes.put(EventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(82040, 82040));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(82041, 82041));

        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(82050, 82050));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(82051, 82051));

        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(82060, 82060));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(82061, 82061));

        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(82070, 82070));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(82071, 82071));

        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(82074, 82074));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(82075, 82075));

        interstitialEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(82073, 82073));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(82072, 82072));
        // 88001 and 88002 are the same values in every table that holds them, unlike the other
        // troubleshoot codes, which differ per ad unit.
        interstitialEventCodes.put(EventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        interstitialEventCodes.put(EventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));
        // Only the mediation slot is set, so only MEDIATION managers report this event.
        interstitialEventCodes.put(EventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(82317, -1));

        // Holds several keys the interstitial table lacks, such as AD_REWARDED, AD_VISIBLE,
        // SHOW_AD_CHANCE and TROUBLESHOOT_AD_EXPIRED. If an interstitial manager sends one of
        // these, the containsKey check fails and nothing is logged.
        rewardedVideoEventCodes = new HashMap();

        rewardedVideoEventCodes.put(EventType.INIT_STARTED, new EventCode(81312, -1));
        rewardedVideoEventCodes.put(EventType.INIT_ENDED, new EventCode(81313, -1));
        rewardedVideoEventCodes.put(EventType.SESSION_CAPPED, new EventCode(-1, 1401));
        rewardedVideoEventCodes.put(EventType.PLACEMENT_CAPPED, new EventCode(1400, -1));
        rewardedVideoEventCodes.put(EventType.AUCTION_REQUEST, new EventCode(1300, -1));
        rewardedVideoEventCodes.put(EventType.AUCTION_SUCCESS, new EventCode(1302, -1));
        rewardedVideoEventCodes.put(EventType.AUCTION_FAILED, new EventCode(1301, -1));
        rewardedVideoEventCodes.put(EventType.AUCTION_REQUEST_WATERFALL, new EventCode(1310, -1));
        rewardedVideoEventCodes.put(EventType.AUCTION_RESULT_WATERFALL, new EventCode(1311, -1));

        rewardedVideoEventCodes.put(EventType.INIT_SUCCESS, new EventCode(-1, -1));
        rewardedVideoEventCodes.put(EventType.INIT_FAILED, new EventCode(-1, -1));
        rewardedVideoEventCodes.put(EventType.AD_VISIBLE, new EventCode(-1, 1206));
        rewardedVideoEventCodes.put(EventType.AD_OPENED, new EventCode(-1, 1005));
        rewardedVideoEventCodes.put(EventType.AD_CLOSED, new EventCode(-1, 1203));
        rewardedVideoEventCodes.put(EventType.AD_STARTED, new EventCode(-1, 1204));
        rewardedVideoEventCodes.put(EventType.AD_ENDED, new EventCode(-1, 1205));
        rewardedVideoEventCodes.put(EventType.AD_CLICKED, new EventCode(-1, 1006));
        rewardedVideoEventCodes.put(EventType.AD_REWARDED, new EventCode(-1, 1010));
        rewardedVideoEventCodes.put(EventType.AD_AVAILABILITY_CHANGED_TRUE, new EventCode(1111, 1207));
        rewardedVideoEventCodes.put(EventType.AD_AVAILABILITY_CHANGED_FALSE, new EventCode(1112, 1208));
        rewardedVideoEventCodes.put(EventType.LOAD_AD, new EventCode(1000, 1001));
        rewardedVideoEventCodes.put(EventType.LOAD_AD_SUCCESS, new EventCode(1003, 1002));
        rewardedVideoEventCodes.put(EventType.LOAD_AD_FAILED, new EventCode(-1, 1200));
        rewardedVideoEventCodes.put(EventType.LOAD_AD_FAILED_WITH_REASON, new EventCode(1220, 1212));
        rewardedVideoEventCodes.put(EventType.LOAD_AD_NO_FILL, new EventCode(-1, 1213));
        rewardedVideoEventCodes.put(EventType.SHOW_AD, new EventCode(1100, 1201));
        rewardedVideoEventCodes.put(EventType.SHOW_AD_CHANCE, new EventCode(-1, 1209));
        rewardedVideoEventCodes.put(EventType.SHOW_AD_FAILED, new EventCode(1113, 1202));
        rewardedVideoEventCodes.put(EventType.AD_UNIT_CAPPED, new EventCode(1303, -1));

        rewardedVideoEventCodes.put(EventType.COLLECT_TOKEN, new EventCode(1320, -1));
        rewardedVideoEventCodes.put(EventType.COLLECT_TOKENS_COMPLETED, new EventCode(1321, -1));
        rewardedVideoEventCodes.put(EventType.COLLECT_TOKENS_FAILED, new EventCode(1322, -1));

        rewardedVideoEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN, new EventCode(1020, -1));
        // Unlike the interstitial table, where the provider slot is -1, these token results are
        // reported by PROVIDER managers too.
        rewardedVideoEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(1021, 1021));
        rewardedVideoEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(1022, 1022));
        rewardedVideoEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(1023, 1023));

        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(81040, 81040));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(81041, 81041));

        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(81050, 81050));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(81051, 81051));

        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(81060, 81060));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(81061, 81061));

        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(81070, 81070));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(81071, 81071));

        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(81074, 81074));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(81073, 81073));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(81075, 81075));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_LOAD_FAILED, new EventCode(81001, 81001));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(81072, 81072));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCode(81318, 81318));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(81317, -1));
        rewardedVideoEventCodes.put(EventType.TROUBLESHOOT_AD_EXPIRED, new EventCode(81323, 81323));

        // Has no SESSION_CAPPED entry, and adds reload, destroy and screen events that only a
        // BANNER manager can resolve.
        bannerEventCodes = new HashMap();

        bannerEventCodes.put(EventType.INIT_STARTED, new EventCode(83312, -1));
        bannerEventCodes.put(EventType.INIT_ENDED, new EventCode(83313, -1));
        bannerEventCodes.put(EventType.PLACEMENT_CAPPED, new EventCode(3400, -1));
        bannerEventCodes.put(EventType.AUCTION_REQUEST, new EventCode(3500, -1));
        bannerEventCodes.put(EventType.AUCTION_SUCCESS, new EventCode(3502, -1));
        bannerEventCodes.put(EventType.AUCTION_FAILED, new EventCode(3501, -1));
        bannerEventCodes.put(EventType.AUCTION_REQUEST_WATERFALL, new EventCode(3510, -1));
        bannerEventCodes.put(EventType.AUCTION_RESULT_WATERFALL, new EventCode(3511, -1));
        bannerEventCodes.put(EventType.INIT_SUCCESS, new EventCode(-1, -1));
        bannerEventCodes.put(EventType.INIT_FAILED, new EventCode(-1, -1));
        bannerEventCodes.put(EventType.AD_OPENED, new EventCode(3119, 3009));
        bannerEventCodes.put(EventType.AD_CLICKED, new EventCode(3112, 3008));
        bannerEventCodes.put(EventType.LOAD_AD, new EventCode(3001, 3002));
        bannerEventCodes.put(EventType.RELOAD_AD, new EventCode(3011, 3012));
        bannerEventCodes.put(EventType.LOAD_AD_SUCCESS, new EventCode(3110, 3005));
        bannerEventCodes.put(EventType.RELOAD_AD_SUCCESS, new EventCode(3116, 3015));
        bannerEventCodes.put(EventType.LOAD_AD_FAILED_WITH_REASON, new EventCode(3111, 3300));
        bannerEventCodes.put(EventType.RELOAD_AD_FAILED_WITH_REASON, new EventCode(3201, 3301));
        bannerEventCodes.put(EventType.LOAD_AD_NO_FILL, new EventCode(-1, 3306));
        // Reload outcomes have their own codes, separate from the first-load ones, so load and
        // reload results are reported as different events.
        bannerEventCodes.put(EventType.RELOAD_AD_NO_FILL, new EventCode(-1, 3307));
        bannerEventCodes.put(EventType.AD_UNIT_CAPPED, new EventCode(3506, -1));

        bannerEventCodes.put(EventType.COLLECT_TOKEN, new EventCode(3520, -1));
        bannerEventCodes.put(EventType.COLLECT_TOKENS_COMPLETED, new EventCode(3521, -1));
        bannerEventCodes.put(EventType.COLLECT_TOKENS_FAILED, new EventCode(3522, -1));

        bannerEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN, new EventCode(3020, -1));
        bannerEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(3021, 3021));
        bannerEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(3022, 3022));
        bannerEventCodes.put(EventType.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(3023, 3023));
        bannerEventCodes.put(EventType.DESTROY_AD, new EventCode(3100, 3305));
        // SKIP_RELOAD_AD has only a mediation code, so PROVIDER banner managers drop it.
        bannerEventCodes.put(EventType.SKIP_RELOAD_AD, new EventCode(3200, -1));
        bannerEventCodes.put(EventType.AD_LEFT_APPLICATION, new EventCode(3115, 3304));
        bannerEventCodes.put(EventType.AD_PRESENT_SCREEN, new EventCode(3113, 3302));
        bannerEventCodes.put(EventType.AD_DISMISS_SCREEN, new EventCode(3114, 3303));

        bannerEventCodes.put(EventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(83040, 83040));
        bannerEventCodes.put(EventType.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(83041, 83041));

        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(83050, 83050));
        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(83051, 83051));

        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(83060, 83060));
        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(83061, 83061));

        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(83070, 83070));
        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(83071, 83071));

        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCode(83074, 83074));
        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCode(83075, 83075));
        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(83073, 83073));

        bannerEventCodes.put(EventType.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCode(83076, 83076));
        bannerEventCodes.put(EventType.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(83072, 83072));
        bannerEventCodes.put(EventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        bannerEventCodes.put(EventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));
        bannerEventCodes.put(EventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(83317, -1));

        // Created after all three tables are filled, so any event a facade sends resolves against
        // complete tables.
        initEvents = new InitEventSender(this);
        loadEvents = new LoadEvents(this);
        showEvents = new ShowEvents(this);
        auctionEvents = new AuctionEventSender(this);
        capEvents = new CapEvents(this);

        tokenEvents = new TokenEvents(this);
    }

    /**
     * This will check if there is a wrapper for the specified event and collects the event code and then will call a actual sender
     */
    public final void sendEvent(EventType eventName, HashMap params, long timestamp) {
        // -1 is the "no event" sentinel. It survives when no table matches, when the key is
        // absent, or when the lookup throws, and all of these paths end in the early return below.
        int eventCode = -1;

        try {
            EventCode eventCodeWrapper;

            // The ad unit check runs before the key check. An ad unit with no table here, such as
            // OFFERWALL, matches no branch and its events are never logged, even though it was
            // given a tracker.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEventCodes.containsKey(eventName)) {
                eventCodeWrapper = ((EventCode) interstitialEventCodes.get(eventName));
                // Example: LOAD_AD_SUCCESS on an interstitial manager maps to (2004, 2003), so
                // MEDIATION yields 2004 and PROVIDER yields 2003.
                eventCode = eventCodeWrapper.getCode(providerType);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedVideoEventCodes.containsKey(eventName)) {
                eventCodeWrapper = ((EventCode) rewardedVideoEventCodes.get(eventName));
                eventCode = eventCodeWrapper.getCode(providerType);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit) && bannerEventCodes.containsKey(eventName)) {
                eventCodeWrapper = ((EventCode) bannerEventCodes.get(eventName));
                eventCode = eventCodeWrapper.getCode(providerType);
            }

        } catch (Exception e) {
            // getCode is the last call before the assignment, so any exception thrown in this
            // block leaves eventCode at -1 and the event is dropped instead of propagating.
            e.printStackTrace();
        }

        // Covers both an unmapped event and a mapped slot set to -1.
        if (-1 == eventCode) {
            return;
        }

        // A new map per call means the caller's params map is never written to.
        HashMap finalParams = new HashMap();

        // Merge the Extra params and the primary
        if (dataProvider != null) {
            // Provider extras go in first so that caller params, added next, overwrite any
            // duplicate keys.
            finalParams.putAll(dataProvider.getEventData(eventName));
        }

        // Null or empty params add nothing, and the event is still logged with only the provider
        // extras.
        if (params != null && !params.isEmpty()) {
            finalParams.putAll(params);
        }

        // The merged map becomes the JSON payload, and the caller's timestamp is passed through
        // unchanged.
        TrackedEvent event = new TrackedEvent(eventCode, timestamp, new JSONObject(finalParams));

        // Logged to the tracker chosen in the constructor: the rewarded-video tracker for
        // REWARDED_VIDEO and OFFERWALL, the interstitial tracker otherwise.
        eventTracker.log(event);
    }

    // Internal Class that holds the mediation and provider event codes of an event
    public static final class EventCode {
        public final int mediationCode;
        public final int providerCode;

        public EventCode(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * ProviderType.MEDIATION.equals(null) is false, so a null provider type falls through to
         * providerCode, just like PROVIDER.
         */
        public final int getCode(ProviderType providerType) {
            if (ProviderType.MEDIATION.equals(providerType)) {
                return mediationCode;
            }

            return providerCode;
        }
    }
}
