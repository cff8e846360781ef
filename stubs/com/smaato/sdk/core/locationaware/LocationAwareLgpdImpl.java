// Stand-in for Smaato SDK's LGPD location check (not served).
package com.smaato.sdk.core.locationaware;

public class LocationAwareLgpdImpl {

    public void checkConsentCountry() {
    }
}
