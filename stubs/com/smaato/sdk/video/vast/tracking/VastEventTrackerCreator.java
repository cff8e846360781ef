// Stand-in for Smaato SDK's VAST video tracking type (not served).
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
}
