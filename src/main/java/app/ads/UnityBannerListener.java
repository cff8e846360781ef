/*
 * Listens to a Unity Ads BannerView and reflects the load result in its container. A loaded banner
 * makes the container visible, a failure hides it and shows a toast, and clicks or leaving the app
 * do nothing.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ad.StringUtil;

/**
 * Shows the container once the banner loads. On failure, collapses it and toasts the failure
 * text.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final FrameLayout layout;
    /**
     * Context for the failure toast.
     */
    public final Activity activity;

    public UnityBannerListener(Activity activity, FrameLayout layout) {
        super();
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(BannerView view) {
        // Visibility is set on every successful load, so a banner that loads after an earlier
        // failure shows again.
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerClick(BannerView view) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        this.layout.setVisibility(View.GONE);
        // The toast text is "loading failed" joined through StringUtil with
        // errorInfo.errorMessage.
        Toast.makeText(this.activity, StringUtil.newBuilder("loading failed").append(errorInfo.errorMessage).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBannerLeftApplication(BannerView view) {
    }
}
