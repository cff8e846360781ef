// Stand-in for Smaato SDK's process lifecycle owner (not served).
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {

    public static void a(ProcessLifecycleOwner owner) {
    }
}
