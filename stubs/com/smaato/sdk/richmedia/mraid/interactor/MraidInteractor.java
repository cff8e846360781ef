// Stand-in for Smaato SDK's MRAID interactor (not served).
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {

    public void handleVisibilityParamsCheck() {
    }
}
