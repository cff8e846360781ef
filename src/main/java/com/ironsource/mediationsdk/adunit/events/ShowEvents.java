package com.ironsource.mediationsdk.adunit.events;

import events.BaseEventSender;

/**
 * The ad unit's show events facade.
 */
public final class ShowEvents extends BaseEventSender {
    public ShowEvents(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }
}
