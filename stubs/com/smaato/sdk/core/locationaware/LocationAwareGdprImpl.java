// Stand-in for Smaato SDK's GDPR location check (not served).
package com.smaato.sdk.core.locationaware;

public class LocationAwareGdprImpl {

    public void checkConsentCountry() {
    }
}
