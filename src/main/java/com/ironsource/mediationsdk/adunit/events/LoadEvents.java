package com.ironsource.mediationsdk.adunit.events;

import events.BaseEventSender;

/**
 * The ad unit's load events facade.
 */
public final class LoadEvents extends BaseEventSender {
    public LoadEvents(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }
}
