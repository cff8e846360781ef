// Stand-in for AppLovin's repackaged ExoPlayer (DRM session reference): it holds no session to release.
package com.applovin.exoplayer2.d;

public final class d0_2 {
    public static void a() {
    }
}
