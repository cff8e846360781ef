// Stand-in for Smaato SDK's native ad view model (not served).
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {

    public void launchPrivacyUrl() {
    }
}
