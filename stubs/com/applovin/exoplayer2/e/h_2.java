// Stand-in for AppLovin's repackaged ExoPlayer (extractor).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
