/*
 * Receives Unity Ads initialization success and failure callbacks; both are ignored, so a failure
 * is neither logged nor retried.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public void  onInitializationComplete(){

    }
    @Override
    public void  onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message){

    }
}
