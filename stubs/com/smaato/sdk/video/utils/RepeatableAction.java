// Stand-in for Smaato SDK's VAST video repeatable action (not served).
package com.smaato.sdk.video.utils;

public interface RepeatableAction {

    interface Listener {
        void doAction();
    }
}
