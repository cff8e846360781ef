// Stand-in for Smaato's VAST build result.
package com.smaato.sdk.video.vast.buildlight;

public final class VastResult {
}
