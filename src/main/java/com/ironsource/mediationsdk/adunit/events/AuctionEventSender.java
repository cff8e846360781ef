/*
 * Builds the parameter maps for auction and waterfall events, then sends each one under its
 * EventType through the base sender, which is bound to the given manager. Time values go under
 * "duration", and failures add an error code plus an optional reason.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import events.BaseEventSender;

import java.util.HashMap;

public final class AuctionEventSender extends BaseEventSender {
    /**
     * No parameters are passed, so only the manager's extra data, if any, reaches the payload.
     */
    public final void sendAuctionRequest() {
        sendEvent(EventType.AUCTION_REQUEST, null);
    }

    public final void sendAuctionResultWaterfall(final String instances) {
        final HashMap params = com.applovin.impl.mediation.b.a.c_2.n("ext1", instances);

        sendEvent(EventType.AUCTION_RESULT_WATERFALL, params);
    }

    /**
     * The server data string is sent under the "auctionId" key.
     */
    public final void sendAdUnitCapped(String serverData) {
        final HashMap params = com.applovin.impl.mediation.b.a.c_2.n("auctionId", serverData);

        sendEvent(EventType.AD_UNIT_CAPPED, params);
    }

    public final void sendAuctionRequestWaterfall(final String instances) {
        final HashMap params = com.applovin.impl.mediation.b.a.c_2.n("ext1", instances);

        sendEvent(EventType.AUCTION_REQUEST_WATERFALL, params);
    }

    public AuctionEventSender(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }

    public final void sendAuctionSuccess(long time) {

        HashMap params = new HashMap();
        params.put("duration", (time));
        sendEvent(EventType.AUCTION_SUCCESS, params);
    }

    public final void sendAuctionFailed(long time, int errCode, String errMessage) {
        HashMap params = new HashMap();
        params.put("duration", (time));
        params.put("errorCode", errCode);

        // An empty or null message adds no "reason" key, while "errorCode" is always included.
        if (!TextUtils.isEmpty(errMessage)) {
            params.put("reason", errMessage);
        }
        sendEvent(EventType.AUCTION_FAILED, params);
    }
}
