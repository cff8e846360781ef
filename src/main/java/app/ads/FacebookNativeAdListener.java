/*
 * Fills a container with a plain TextView holding the headline of a loaded Audience Network native
 * ad, or hides the container on error. Any earlier views are removed before the new one is added,
 * so repeated loads do not stack headlines. Media, click and impression events are ignored.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the headline of the loaded Audience Network native ad in the container, and collapses
 * the container when loading fails.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final FragmentActivity activity;
    public final FrameLayout adContainer;

    public FacebookNativeAdListener(FragmentActivity activity, FrameLayout adContainer) {
        super();
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        TextView headline = new TextView(activity);
        // The cast assumes this listener was attached to a NativeAd, whose headline is the only
        // asset read here.
        headline.setText(((NativeAd) ad).getAdHeadline());
        adContainer.removeAllViews();
        adContainer.addView(headline);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
