/*
 * Bundles the link handler with the VAST event and beacon tracker creators. Each one is checked
 * with Objects.requireNonNull, so a missing dependency fails at construction rather than later.
 */
package kf;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

public final class TrackingDependencies {
    public final LinkHandler linkHandler;
    public final VastEventTrackerCreator eventTrackerCreator;
    public final VastBeaconTrackerCreator beaconTrackerCreator;

    /**
     * Always true, because the only constructor sets it and the field is final.
     */
    public final boolean trackingEnabled;

    public TrackingDependencies(LinkHandler linkHandler,
                         VastEventTrackerCreator eventTrackerCreator,
                         VastBeaconTrackerCreator beaconTrackerCreator) {

        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.eventTrackerCreator = Objects.requireNonNull(eventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(beaconTrackerCreator);

        this.trackingEnabled = true;
    }
}
