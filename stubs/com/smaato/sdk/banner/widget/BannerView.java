// Stand-in for Smaato's banner BannerView: loadAd shows a plain placeholder ad; destroy removes it.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * Here, loadAd adds a grey placeholder and reports both loaded and impression at once, unlike the
 * real SDK, which fetches the ad later.
 */
public class BannerView extends FrameLayout {
    private EventListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(size.height * getResources().getDisplayMetrics().density)));
        listener.onAdLoaded(this);
        listener.onAdImpression(this);
    }

    public void destroy() {
        removeAllViews();
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError error);

        void onAdClicked(BannerView bannerView);

        void onAdImpression(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
