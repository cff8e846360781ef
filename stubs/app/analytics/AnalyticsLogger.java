// Stand-in for Firebase Analytics' event logger.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
