/*
 * Shows the title of the first native ad in a received StartApp batch as a TextView in the
 * container, clearing earlier views and making the container visible. When nothing is received,
 * the container is hidden.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Shows the title of the first received StartApp native ad in the container, and collapses the
 * container when none is received.
 */
public final class StartAppNativeAdListener implements AdEventListener {
    public final FragmentActivity activity;
    public final FrameLayout adContainer;

    public StartAppNativeAdListener(FragmentActivity activity, FrameLayout adContainer) {
        super();
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        TextView title = new TextView(activity);
        // Only the first ad of the batch is read, and the cast requires the event's ad to be a
        // StartAppNativeAd.
        title.setText(((StartAppNativeAd) ad).getNativeAds().get(0).getTitle());
        adContainer.removeAllViews();
        adContainer.addView(title);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        adContainer.setVisibility(View.GONE);
    }
}
