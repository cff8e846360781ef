// Stand-in for Firebase Messaging's wakeful-intent completion.
package app.messaging;

import android.content.Intent;

public final class IntentCompletion {
    /**
     * The stand-in holds no wake lock, so there is nothing to release.
     */
    public static void complete(Intent intent) {
    }
}
