// Stand-in for AppLovin's repackaged ExoPlayer (DRM session manager).
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();
    }
}
