// Stand-in for Firebase Messaging's bound service.
package app.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BoundService {
    public static final class Request {
        public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
    }
}
