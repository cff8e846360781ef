// Stand-in for AppLovin's repackaged ExoPlayer (a bundleable's creator): it restores a plain value.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b_2 {
    public static g_2 b(Bundle bundle) {
        return new g_2();
    }
}
