package com.ironsource.mediationsdk.adunit.events;

import events.BaseEventSender;

/**
 * The ad unit's cap events facade.
 */
public final class CapEvents extends BaseEventSender {
    public CapEvents(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }
}
