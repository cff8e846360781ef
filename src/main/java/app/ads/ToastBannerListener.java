/*
 * Smaato banner listener that reacts only to load failure. It collapses the container and shows
 * the error as a short toast.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

/**
 * Works like HideOnFailBannerListener but also toasts the error text.
 */
public final class ToastBannerListener implements BannerView.EventListener {
    public final FrameLayout layout;
    /**
     * Used as the toast's Context, so a failure callback after this activity has ended still uses
     * it.
     */
    public final Activity activity;

    public ToastBannerListener(Activity activity, FrameLayout layout) {
        super();
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError error) {
        // The container is collapsed before the toast, so the layout change happens even if
        // showing the toast fails.
        this.layout.setVisibility(View.GONE);
        // The toast shows error.toString(), the banner error value's string form.
        Toast.makeText(this.activity, error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
    }
}
