// Stand-in for AppLovin's repackaged ExoPlayer (ad playback state creators): they restore plain values.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 {
    public static g_2 b(Bundle bundle) {
        return new g_2();
    }

    public static final class a_3 {
        public static g_2 b(Bundle bundle) {
            return new g_2();
        }
    }
}
