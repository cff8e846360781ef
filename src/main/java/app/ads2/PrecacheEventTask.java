/*
 * Reports finished precaching to a listener as a string map holding the event name, source, cached
 * source and byte count.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzccu;

import java.util.HashMap;

public final class PrecacheEventTask implements Runnable {
    public final zzccu listener;
    public final String source;
    public final String cachedSource;
    public final int totalBytes;

    public PrecacheEventTask(zzccu listener, String source, String cachedSource, int totalBytes) {
        this.listener = listener;
        this.source = source;
        this.cachedSource = cachedSource;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        // The returned map already holds the event name, and the remaining keys are added to it
        // before it is passed on.
        final HashMap<String, String> eventMap = com.applovin.impl.mediation.b.a.c_2.n("event", "precacheComplete");
        eventMap.put("src", source);
        eventMap.put("cachedSrc", cachedSource);
        // The byte count goes in as decimal text because the map holds only strings.
        eventMap.put("totalBytes", Integer.toString(totalBytes));
        zzccu.a(listener, eventMap);
    }
}
