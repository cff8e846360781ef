// Stand-in for AppLovin's repackaged ExoPlayer (analytics listener).
package com.applovin.exoplayer2.a;

public interface b_2 {
}
