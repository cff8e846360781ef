package app.ads;

import com.smaato.sdk.nativead.NativeAdRequest;

/**
 * The Smaato native ad request for the ad space named in the first config entry.
 */
public final class SmaatoNativeAdRequest {
    public final NativeAdRequest request = NativeAdRequest.builder()
            .adSpaceId(SharedAdList.ads.get(0).smaatoNative)
            .build();
}
