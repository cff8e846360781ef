// Stand-in for AppLovin's repackaged ExoPlayer (track selector parameter creators): they restore plain values.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c_2 {
    public static final class c_3 {
        public static g_2 d(Bundle bundle) {
            return new g_2();
        }
    }

    public static final class e_2 {
        public static g_2 b(Bundle bundle) {
            return new g_2();
        }
    }
}
