package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

/**
 * Supplies the data that every event of the ad unit carries, besides its own parameters.
 */
public interface ExtraDataProvider {
    Map<String, Object> getEventData(EventType event);
}
