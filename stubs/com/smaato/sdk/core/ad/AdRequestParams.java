// Stand-in for Smaato's AdRequestParams.
package com.smaato.sdk.core.ad;

/**
 * This builder ignores the close interval.
 */
public final class AdRequestParams {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setDisplayAdCloseInterval(int seconds) {
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
