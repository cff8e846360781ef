package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the loaded AdMob native ad in AdManager, so HomeFragment.onDestroy can destroy it, and
 * shows its headline in the container.
 */
public final class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final FragmentActivity activity;
    public final FrameLayout adContainer;

    public GoogleNativeAdListener(FragmentActivity activity, FrameLayout adContainer) {
        super();
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdManager.admobNativeAd = nativeAd;
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adContainer.removeAllViews();
        adContainer.addView(headline);
        adContainer.setVisibility(View.VISIBLE);
    }
}
