// Stand-in for AppLovin's repackaged ExoPlayer (bundleable value).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class g_2 {
    public interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
