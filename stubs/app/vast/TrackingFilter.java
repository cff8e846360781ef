// Stand-in for Smaato's VAST tracking filter.
package app.vast;

import java.util.HashSet;
import java.util.Set;

public class TrackingFilter {
    public final Set<Object> firedTrackings = new HashSet<>();
}
