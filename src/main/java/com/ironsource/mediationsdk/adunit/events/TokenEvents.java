package com.ironsource.mediationsdk.adunit.events;

import events.BaseEventSender;

/**
 * The ad unit's token events facade.
 */
public final class TokenEvents extends BaseEventSender {
    public TokenEvents(AdUnitEventManager eventMngr) {
        super(eventMngr);
    }
}
