/*
 * Sends init start and end events through the base sender, with the end event carrying its
 * duration.
 */
package com.ironsource.mediationsdk.adunit.events;

import events.BaseEventSender;

import java.util.HashMap;

public final class InitEventSender extends BaseEventSender {
    public InitEventSender(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }

    public final void sendInitEnded(long time) {
        HashMap params = new HashMap();
        params.put("duration", (time));
        sendEvent(EventType.INIT_ENDED, params);
    }

    public final void sendInitStarted(String appkey, String usedId) {
        HashMap params = new HashMap();
        // Joins the two values with "|"; for example, "abc" and "42" give "abc|42", and a null
        // value appears as "null".
        params.put("ext1", appkey + "|" + usedId);
        sendEvent(EventType.INIT_STARTED, params);
    }
}
