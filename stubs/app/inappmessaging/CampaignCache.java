// Stand-in for Firebase In-App Messaging's campaign cache.
package app.inappmessaging;

import android.app.Application;

public class CampaignCache {
    public final Application application;
    public final Clock clock;

    public CampaignCache(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }
}
