// Stand-in for AppLovin's repackaged ExoPlayer (an extractor factory): it ships no extractors.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {
    public static h_2[] d() {
        return new h_2[0];
    }
}
