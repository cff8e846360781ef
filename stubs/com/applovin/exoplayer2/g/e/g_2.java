// Stand-in for AppLovin's repackaged ExoPlayer (ID3 decoder): no frames are kept.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
