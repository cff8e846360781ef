/*
 * Resumes the app through AdManager.callback once a Unity interstitial has finished showing or has
 * failed to show. It then asks AdManager to load the next interstitial, so one is ready for the
 * next tap. A completed show is handled the same way whatever its state, skipped or completed, and
 * the start and click events need no action.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial outcome: a finished or failed show resumes the app through
 * AdManager.callback and loads the next interstitial.
 */
public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final Activity activity;

    public UnityAdsShowListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }
}
