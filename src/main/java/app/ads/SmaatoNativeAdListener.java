/*
 * Puts the title asset of a loaded Smaato native ad into the container as a TextView, replacing
 * whatever was there, and makes the container visible. A load failure sets the container to GONE,
 * so it takes no space in the layout.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;

/**
 * Shows the title of the loaded Smaato native ad in the container, and collapses the container
 * when loading fails.
 */
public final class SmaatoNativeAdListener implements NativeAd.Listener {
    public final FragmentActivity activity;
    public final FrameLayout adContainer;

    public SmaatoNativeAdListener(FragmentActivity activity, FrameLayout adContainer) {
        super();
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer) {
        TextView title = new TextView(activity);
        // The title comes from the renderer's assets, not from the ad object itself.
        title.setText(renderer.getAssets().title());
        adContainer.removeAllViews();
        adContainer.addView(title);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error) {
        adContainer.setVisibility(View.GONE);
    }
}
