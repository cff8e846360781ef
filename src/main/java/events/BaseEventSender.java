package events;

import com.ironsource.mediationsdk.adunit.events.AdUnitEventManager;
import com.ironsource.mediationsdk.adunit.events.EventType;

import java.util.HashMap;

/**
 * Base of the ad unit's event facades: each event goes to the manager, stamped with the time it is
 * sent.
 */
public class BaseEventSender {

    public final AdUnitEventManager eventManager;

    public BaseEventSender(AdUnitEventManager eventManager) {
        this.eventManager = eventManager;
    }

    protected final void sendEvent(EventType event, HashMap params) {
        eventManager.sendEvent(event, params, System.currentTimeMillis());
    }
}
