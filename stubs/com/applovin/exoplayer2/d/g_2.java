// Stand-in for AppLovin's repackaged ExoPlayer (DRM event dispatcher): it has no listeners to tell.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
