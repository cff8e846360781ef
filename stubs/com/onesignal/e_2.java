// Stand-in for OneSignal's settings pre-prompt (AlertDialogPrepromptForAndroidSettings) and its callback a_2.
package com.onesignal;

public final class e_2 {
    public interface a_2 {
        void a();

        void b();
    }
}
