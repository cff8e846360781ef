// Stand-in for Smaato SDK's VAST video element presenter (not served).
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {

    public static void b(VastElementPresenterImpl presenter) {
    }
}
