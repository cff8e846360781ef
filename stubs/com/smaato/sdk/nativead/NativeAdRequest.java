// Stand-in for Smaato's NativeAdRequest.
package com.smaato.sdk.nativead;

public final class NativeAdRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The ID is dropped here, whereas Smaato's builder keeps it in the request it builds.
         */
        public Builder adSpaceId(String adSpaceId) {
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}
