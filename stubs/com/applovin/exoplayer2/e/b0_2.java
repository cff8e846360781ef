// Stand-in for AppLovin's repackaged ExoPlayer (extractors factory helpers).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    /**
     * The request's URI and headers don't narrow the choice: the factory's extractors are used.
     */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
