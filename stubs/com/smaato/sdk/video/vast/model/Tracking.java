// Stand-in for Smaato's VAST tracking event.
package com.smaato.sdk.video.vast.model;

public final class Tracking {
}
