/*
 * Loads, shows and releases ads across several ad SDKs, picking a network for each ad format from
 * the first entry of SharedAdList.ads. Every public static method first checks that the list is
 * non-empty and that its status field equals "on" ignoring case. It then switches on that entry's
 * network string for the format; a string that matches no case does nothing. loadInterstitial
 * preloads into static fields or into the SDK itself, and showInterstitial uses a shared counter
 * to decide which calls show an ad, otherwise handing control back at once through the static
 * callback. initSdks uses the context given to a constructor and sets up only the SDKs the config
 * names. The static view and ad fields let the destroy methods release what the load methods made.
 */
package app.ads;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.interstitial.Interstitial;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.mitemex.newtv52024.activity.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdRequestParams;
import com.smaato.sdk.core.log.LogLevel;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.callbacks.AdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All state except context is static, so every instance and every call shares the same ads,
 * counter and callback.
 */
public final class AdManager {
    /**
     * Read by initSdks; the static methods take their own Activity instead.
     */
    public Context context;
    /**
     * Interstitials kept between loadInterstitial and showInterstitial. AdMob's and Pangle's are
     * assigned only in their load callbacks, so non-null means loaded. Facebook, AppLovin and
     * StartApp objects are assigned before loading, so showInterstitial checks readiness
     * separately for Facebook and AppLovin.
     */
    public static InterstitialAd admobInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static StartAppAd startAppInterstitial;
    public static PAGInterstitialAd pangleInterstitial;

    /**
     * Banner and MREC views kept so destroyBanners and destroyMrecs can release them; AdMob,
     * AppLovin and StartApp views are held only in locals and are not kept here.
     */
    public static BannerView unityBanner;
    public static IronSourceBannerLayout ironSourceBanner;
    public static AdView facebookBanner;
    public static AdView facebookMrec;
    public static com.smaato.sdk.banner.widget.BannerView smaatoBanner;
    public static com.smaato.sdk.banner.widget.BannerView smaatoMrec;

    public static NativeAd admobNativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static MaxAd applovinAd;
    public static MaxNativeAdLoader applovinNativeLoader;
    public static StartAppNativeAd startAppNativeAd;

    /**
     * Number of showInterstitial calls skipped since the last show; it is set back to 0 on a show,
     * on an AdMob load failure and when an AppLovin interstitial is displayed.
     */
    public static int showCount = 0;
    public static ArrayList items = new ArrayList<>();

    /**
     * Shared by all instances and replaced by each two-argument construction, so the most recently
     * built manager's callback receives every onAdFinished call.
     */
    public static AdCallback callback;

    /**
     * Keeps the context for initSdks and leaves the shared callback as it was.
     */
    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * The activity also becomes the context for initSdks, which lets the IronSource cast there
     * succeed.
     */
    public AdManager(Activity activity, AdCallback adCallback) {
        this.context = activity;
        callback = adCallback;
    }

    /**
     * With a null activity nothing happens at all, not even onAdFinished, so a caller waiting on
     * the callback gets no reply.
     */
    public static void showInterstitial(Activity activity) {
        if (activity != null) {
            // With no config entry or status not "on", no ad is shown and the caller goes on at
            // once.
            if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
                // The ad shows only when the count has reached interClicks. For example, with
                // interClicks 2, the first two calls raise showCount to 1 and then 2, and the
                // third call matches, resets it to 0 and shows. With interClicks 0, every call
                // shows.
                if (showCount == SharedAdList.ads.get(0).interClicks) {
                    showCount = 0;
                    // showCount is already reset here, so a network string that matches no case
                    // shows nothing and does not call onAdFinished.
                    switch (SharedAdList.ads.get(0).interAdType) {
                        case "admob":
                            if (admobInterstitial != null) {
                                // The callback is attached before show so it is in place when the
                                // ad appears.
                                admobInterstitial.setFullScreenContentCallback(new FullScreenAdCallback(activity));
                                admobInterstitial.show(activity);

                            } else {
                                // Without a loaded ad, the caller is released at once and a new
                                // load starts for a later call.
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                        case "facebook":
                            if (facebookInterstitial != null) {
                                // The Facebook object exists from the moment loading starts, so a
                                // non-null field is not enough; isAdLoaded tells whether it can
                                // show.
                                if (facebookInterstitial.isAdLoaded()) {
                                    FacebookInterstitialListener interstitialListener = new FacebookInterstitialListener(activity);
                                    facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialListener).build();
                                    facebookInterstitial.show();
                                } else {
                                    callback.onAdFinished();
                                    loadInterstitial(activity);
                                }
                            } else {
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                        case "applovin":
                            if (applovinInterstitial != null) {
                                // The AppLovin object is also created before it loads, so isReady
                                // is checked as well as null.
                                if (applovinInterstitial.isReady()) {
                                    // This replaces the listener set in loadInterstitial, so from
                                    // here on this ad's events go to AdCallbackHandler.
                                    applovinInterstitial.setListener(new AdCallbackHandler(activity));
                                    applovinInterstitial.showAd();
                                } else {
                                    callback.onAdFinished();
                                    loadInterstitial(activity);
                                }
                            } else {
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                        case "unity":
                            // Unity keeps its loaded ads inside the SDK by placement, so there is
                            // no readiness check here; the show listener given the activity
                            // receives the outcome.
                            UnityAdsShowListener showListener = new UnityAdsShowListener(activity);
                            UnityAds.show(activity, SharedAdList.ads.get(0).unityInter
                                    , new UnityAdsShowOptions()
                                    , showListener);
                            break;
                        case "startapp":
                            if (startAppInterstitial != null) {
                                // StartApp is shown without a loaded check; the handler given the
                                // activity receives its events.
                                startAppInterstitial.showAd(new AdCallbackHandler(activity));
                            } else {
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                        case "ironsource":
                            // IronSource holds the interstitial inside the SDK, so readiness is
                            // asked of the SDK rather than of a field.
                            if (IronSource.isInterstitialReady()) {
                                // This replaces the listener installed by loadInterstitial.
                                IronSource.setInterstitialListener(new AdCallbackHandler(activity));
                                IronSource.showInterstitial();
                            } else {
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                        case "smaato":
                            int showCloseButtonAfterSeconds = 5;
                            AdRequestParams adRequestParams = AdRequestParams.builder()
                                    .setDisplayAdCloseInterval(showCloseButtonAfterSeconds) //Show close button after 5 Seconds
                                    .build();
                            // Smaato is not preloaded (loadInterstitial does nothing for it), so
                            // the ad is requested here at show time. The handler given the
                            // activity receives the load result and the events that follow.
                            Interstitial.loadAd(SharedAdList.ads.get(0).smaatoInter, new InterstitialEventHandler(activity), adRequestParams);
                            break;
                        case "pangle":
                            if (pangleInterstitial != null) {
                                // A Pangle ad shows once, so it is dropped before it shows.
                                PAGInterstitialAd pangleAd = pangleInterstitial;
                                pangleInterstitial = null;
                                pangleAd.setAdInteractionListener(new AdCallbackHandler(activity));
                                pangleAd.show(activity);
                            } else {
                                callback.onAdFinished();
                                loadInterstitial(activity);
                            }
                            break;
                    }

                } else {
                    // Not yet this call's turn: the count goes up by one and the caller continues
                    // without an ad.
                    showCount += 1;
                    callback.onAdFinished();
                }
            } else {
                callback.onAdFinished();
            }
        }
    }


    /**
     * Fills the container with a banner from the configured network, first removing its views so
     * that repeated calls never stack banners. When the config is missing or off, the container is
     * hidden. Only some branches check the activity for null; the StartApp and AppLovin branches
     * use it directly.
     */
    public static void loadBanner(Activity activity, FrameLayout container) {
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            switch (SharedAdList.ads.get(0).bannerAdType) {
                case "admob":
                    if (activity != null) {
                        // A new AdMob view is made on each call and is not stored, so
                        // destroyBanners has nothing to release for AdMob.
                        BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
                        adView.setAdUnitId(SharedAdList.ads.get(0).admobSmallBanner);
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;
                        // The adaptive width in dp is the screen width in pixels divided by
                        // density, truncated. For example, 1080 px at density 2.625 gives 411.43,
                        // so 411 dp.
                        int adWidth = (int) (widthPixels / density);
                        // The size is set before loadAd, once the width for the current
                        // orientation is known.
                        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
                        adView.loadAd(adRequest);
                    }
                    break;
                case "facebook":
                    if (activity != null) {
                        facebookBanner = new AdView(activity, SharedAdList.ads.get(0).facebookSmallBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                    }
                    break;
                case "unity":
                    if (activity != null) {

                        // A fixed 320x50 size is used; visibility is not set here and is left to
                        // the listener, which is given the container.
                        unityBanner = new BannerView(activity, SharedAdList.ads.get(0).unitySmallBanner, new UnityBannerSize(320, 50));
                        unityBanner.setListener(new UnityBannerListener(activity, container));
                        container.removeAllViews();
                        container.addView(unityBanner);
                        unityBanner.load();
                    } else {
                        // For Unity with no activity, the container is hidden instead of left
                        // showing old content.
                        container.setVisibility(View.GONE);
                    }
                    break;
                case "startapp":
                    // No load call is made for StartApp here, and the container's visibility is
                    // left as it was.
                    Banner startAppBanner = new Banner(activity);
                    ViewGroup.LayoutParams bannerParameters =
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    startAppBanner.setLayoutParams(bannerParameters);
                    container.removeAllViews();
                    container.addView(startAppBanner);
                    break;
                case "applovin":
                    // The container is hidden first; the listener given the container decides when
                    // it appears.
                    container.setVisibility(View.GONE);
                    MaxAdView adView = new MaxAdView(SharedAdList.ads.get(0).applovinSmallBanner, activity);
                    adView.setListener(new AppLovinBannerListener(container));
                    // The adaptive banner height in dp is converted to pixels for the layout. For
                    // example, 50 dp at density 3 gives 150 px.
                    int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
                    int height = AppLovinSdkUtils.dpToPx(activity, heightDp);
                    adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
                    // This marks the request as adaptive, matching the adaptive height computed
                    // above.
                    adView.setExtraParameter("adaptive_banner", "true");
                    container.removeAllViews();
                    container.addView(adView);
                    adView.loadAd();
                    break;

                case "ironsource":
                    if (activity != null) {
                        // Any IronSource banner from an earlier call is destroyed before the field
                        // is replaced.
                        IronSource.destroyBanner(ironSourceBanner);
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        ironSourceBanner.setBannerListener(new IronSourceBannerListener(container));
                        container.removeAllViews();
                        container.addView(ironSourceBanner);
                        IronSource.loadBanner(ironSourceBanner, SharedAdList.ads.get(0).isSmallBanner);
                    }

                    break;
                case "smaato":
                    if (activity != null) {
                        smaatoBanner = new com.smaato.sdk.banner.widget.BannerView(activity);
                        smaatoBanner.setEventListener(new HideOnFailBannerListener(container));
                        container.removeAllViews();
                        container.addView(smaatoBanner);
                        smaatoBanner.loadAd(SharedAdList.ads.get(0).smaatoSmallBanner, BannerAdSize.XX_LARGE_320x50);
                    }
                    break;
                // No Pangle banner is made, and the container is left as it was.
                case "pangle":

                    break;
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as loadBanner but for 300x250 medium rectangles. There are no cases for
     * IronSource, Unity or Pangle, so for those the container is left untouched.
     */
    public static void loadMrec(Activity activity, FrameLayout container) {
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            switch (SharedAdList.ads.get(0).mediumBannerAdType) {
                case "admob":
                    if (activity != null) {
                        BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
                        adView.setAdUnitId(SharedAdList.ads.get(0).admobMediumBanner);

                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);

                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        // A fixed 300x250 medium rectangle is used here, unlike the adaptive width
                        // in loadBanner.
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.loadAd(adRequest);
                    }
                    break;
                case "facebook":
                    if (activity != null) {
                        facebookMrec = new AdView(activity, SharedAdList.ads.get(0).facebookMediumBanner, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(facebookMrec);
                        facebookMrec.loadAd();
                    }
                    break;
                case "applovin":
                    // Hidden until AppLovinBannerListener reports for this container.
                    container.setVisibility(View.GONE);
                    MaxAdView adView = new MaxAdView(SharedAdList.ads.get(0).applovinMediumBanner, activity);
                    adView.setListener(new AppLovinBannerListener(container));

                    // The 300x250 dp box becomes pixels. For example, at density 2 it is 600x500
                    // px.
                    int width = AppLovinSdkUtils.dpToPx(activity, 300);

                    int height = AppLovinSdkUtils.dpToPx(activity, 250);
                    adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    container.removeAllViews();
                    container.addView(adView);
                    adView.loadAd();
                    break;
                case "smaato":
                    if (activity != null) {
                        smaatoMrec = new com.smaato.sdk.banner.widget.BannerView(activity);
                        // The listener gets both the activity and the container.
                        smaatoMrec.setEventListener(new ToastBannerListener(activity, container));
                        container.removeAllViews();
                        container.addView(smaatoMrec);
                        smaatoMrec.loadAd(SharedAdList.ads.get(0).smaatoMediumBanner, BannerAdSize.MEDIUM_RECTANGLE_300x250);
                    }
                    break;
                case "startapp":
                    // Like the StartApp banner, the view is added without a load call and
                    // visibility is not changed.
                    Mrec startAppBanner = new Mrec(activity);
                    ViewGroup.LayoutParams bannerParameters =
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    startAppBanner.setLayoutParams(bannerParameters);
                    container.removeAllViews();
                    container.addView(startAppBanner);
                    break;
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Preloads the next interstitial for the configured network, so that showInterstitial can find
     * it ready. It is also called by showInterstitial whenever nothing was ready to show. A null
     * activity or a missing or off config loads nothing.
     */
    public static void loadInterstitial(Activity activity) {
        if (activity != null) {
            // The switch below is the body of this brace-less if.
            if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on"))
                switch (SharedAdList.ads.get(0).interAdType) {
                    case "admob":
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(
                                activity,
                                SharedAdList.ads.get(0).admobInter,
                                adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        // The field is set only on success, which is why
                                        // showInterstitial can use null as "not loaded".
                                        admobInterstitial = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // Handle the error
                                        admobInterstitial = null;
                                        // A failed load clears the ad and restarts the count, so
                                        // interClicks more calls pass before the next show
                                        // attempt.
                                        showCount = 0;
                                    }
                                });
                        break;
                    case "facebook":
                        // Each call replaces the field with a new object before loading, so the
                        // previous Facebook interstitial is no longer referenced here.
                        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, SharedAdList.ads.get(0).facebookInter);
                        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().build());
                        break;
                    case "startapp":
                        // A new StartApp object replaces the old one, and its load results are
                        // ignored.
                        startAppInterstitial = new StartAppAd(activity);
                        startAppInterstitial.loadAd(new AdEventListener() {

                            @Override
                            public void onReceiveAd(@NonNull Ad ad) {

                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {

                            }
                        });
                        break;
                    case "applovin":
                        // Each call builds a new AppLovin interstitial in place of the previous
                        // one.
                        applovinInterstitial = new MaxInterstitialAd(SharedAdList.ads.get(0).applovinInter, activity);
                        applovinInterstitial.setListener(new MaxAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd maxAd) {
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

                            }

                            @Override
                            public void onAdDisplayed(MaxAd maxAd) {
                                // On display, the next ad starts loading and the count resets.
                                // This runs only while this listener is still set, and
                                // showInterstitial replaces it before showing.
                                loadInterstitial(activity);
                                showCount = 0;
                            }

                            @Override
                            public void onAdHidden(MaxAd maxAd) {

                            }

                            @Override
                            public void onAdClicked(MaxAd maxAd) {

                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                            }
                        });
                        applovinInterstitial.loadAd();
                        break;
                    case "unity":
                        // Unity stores the loaded ad in the SDK under the placement; both load
                        // outcomes are ignored.
                        UnityAds.load(SharedAdList.ads.get(0).unityInter, new IUnityAdsLoadListener() {
                            @Override
                            public void onUnityAdsAdLoaded(String placementId) {
                            }

                            @Override
                            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                            }
                        });
                        break;
                    case "ironsource":
                        // This listener ignores every event; showInterstitial installs
                        // AdCallbackHandler before showing.
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {

                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            @Override
                            public void onInterstitialAdClosed() {

                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                        IronSource.loadInterstitial();
                        break;
                    // Nothing is preloaded for Smaato; showInterstitial requests the ad when it is
                    // needed.
                    case "smaato":

                        break;
                    case "pangle":
                        PAGInterstitialRequest pagRequest = new PAGInterstitialRequest();
                        PAGInterstitialAdLoadListener listener = new PAGInterstitialAdLoadListener() {
                            @Override
                            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                                // The ad is held until showInterstitial takes it and clears the
                                // field.
                                pangleInterstitial = pagInterstitialAd;
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        };
                        // The config has no Pangle placement, so its id is set here.
                        PAGInterstitialAd.loadAd("YOUR_PANGLE_INTER_ID", pagRequest, listener);
                        break;
                }
        }
    }

    /**
     * uses SharedAdList.ads.get(0) to initialize SDKs based on which ad networks are being used
     */
    public void initSdks() {
        // SDKs start only when the config is present and on. A network is started if any format
        // field names it. Unity and IronSource are checked only for banner and interstitial, and
        // Pangle only for interstitial.
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            //initSdks for Admob in case this network is used
            boolean admobUsage = SharedAdList.ads.get(0).bannerAdType.equals("admob")
                    || SharedAdList.ads.get(0).mediumBannerAdType.equals("admob")
                    || SharedAdList.ads.get(0).interAdType.equals("admob")
                    || SharedAdList.ads.get(0).nativeAdType.equals("admob");
            if (admobUsage) {
                MobileAds.initialize(context, new AdsInitListener());
            }

            //initSdks Facebook in case this network is used
            boolean facebookUsage = SharedAdList.ads.get(0).bannerAdType.equals("facebook")
                    || SharedAdList.ads.get(0).mediumBannerAdType.equals("facebook")
                    || SharedAdList.ads.get(0).interAdType.equals("facebook")
                    || SharedAdList.ads.get(0).nativeAdType.equals("facebook");
            if (facebookUsage) {
                AudienceNetworkAds.initialize(context);
            }
            //initSdks Applovin in case this network is used
            boolean applovinUsage = SharedAdList.ads.get(0).bannerAdType.equals("applovin")
                    || SharedAdList.ads.get(0).mediumBannerAdType.equals("applovin")
                    || SharedAdList.ads.get(0).interAdType.equals("applovin")
                    || SharedAdList.ads.get(0).nativeAdType.equals("applovin");
            if (applovinUsage) {
                // The mediation provider is set on the shared instance before initializeSdk runs.
                AppLovinSdk.getInstance(context).setMediationProvider("max");
                AppLovinSdk.initializeSdk(context, new AppLovinInitListener());
                List<String> myTestDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ADVERTISING_ID");
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(myTestDeviceIds);
            }
            //initSdks Startapp in case this network is used
            boolean startappUsage = SharedAdList.ads.get(0).bannerAdType.equals("startapp")
                    || SharedAdList.ads.get(0).mediumBannerAdType.equals("startapp")
                    || SharedAdList.ads.get(0).interAdType.equals("startapp")
                    || SharedAdList.ads.get(0).nativeAdType.equals("startapp");
            if (startappUsage) {
                // Consent is recorded, stamped with the current time, before the SDK is
                // initialized with startappId.
                StartAppSDK.setUserConsent(context,
                        "pas",
                        System.currentTimeMillis(),
                        false);
                StartAppSDK.init(context, SharedAdList.ads.get(0).startappId, false);
                // The splash ad is turned off and test ads are disabled right after init.
                StartAppAd.disableSplash();
                StartAppSDK.setTestAdsEnabled(false);
            }

            //initSdks Unity in case this network is used
            boolean unityUsage = SharedAdList.ads.get(0).bannerAdType.equals("unity")
                    || SharedAdList.ads.get(0).interAdType.equals("unity");
            if (unityUsage) {
                UnityAds.initialize(context, SharedAdList.ads.get(0).unityGameId, false, new UnityInitListener());
            }

            //initSdks IronSource in case this network is used
            boolean ironsourceUsage = SharedAdList.ads.get(0).bannerAdType.equals("ironsource")
                    || SharedAdList.ads.get(0).interAdType.equals("ironsource");
            if (ironsourceUsage) {
                // The cast requires that context be an Activity whenever IronSource is named; a
                // plain Context here throws ClassCastException.
                IronSource.init((Activity) context, SharedAdList.ads.get(0).isAppKey, new IronSourceInitListener());
            }

            //initSdks Smaato in case this network is used
            boolean smaatoUsage = SharedAdList.ads.get(0).bannerAdType.equals("smaato")
                    || SharedAdList.ads.get(0).mediumBannerAdType.equals("smaato")
                    || SharedAdList.ads.get(0).nativeAdType.equals("smaato")
                    || SharedAdList.ads.get(0).interAdType.equals("smaato");
            if (smaatoUsage) {
                Config config = Config.builder()
                        .setLogLevel(LogLevel.INFO)
                        .setHttpsOnly(false)
                        .build();
                MyApplication application;
                // The application instance is read while holding the lock on MyApplication's
                // class, and Smaato is given that instead of this object's context.
                synchronized (MyApplication.class) {
                    application = MyApplication.instance;
                }
                SmaatoSdk.init(application, config, SharedAdList.ads.get(0).smaatoPubId);
            }

            // Pangle is started only for interstitials, which are the only Pangle format loaded in
            // this class.
            if(SharedAdList.ads.get(0).interAdType.equals("pangle")){
                PAGConfig pagConfig = new PAGConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .debugLog(false)
                        .build();

                PAGSdk.init(context, pagConfig, new PAGSdk.PAGInitCallback() {
                    @Override
                    public void success() {
                        Log.i(TAG, "pangle init success: ");
                        Toast.makeText(context, "pangle init success", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void fail(int code, String msg) {
                        Log.i(TAG, "pangle init fail: " + code);
                    }
                });
            }
        }

    }

    /**
     * Releases the banner for the network the config names now, so a banner made under a different
     * earlier setting is not reached. The fields are not cleared after destroy.
     */
    public static void destroyBanners() {
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            switch (SharedAdList.ads.get(0).bannerAdType) {
                case "admob":
                    break;
                case "facebook":
                    if (facebookBanner != null) {
                        facebookBanner.removeAllViews();
                        facebookBanner.destroy();
                    }
                    break;
                case "applovin":

                    break;
                case "smaato":
                    if (smaatoBanner != null) {
                        smaatoBanner.destroy();
                    }
                    break;
                case "startapp":

                    break;
                case "unity":
                    if (unityBanner != null) {
                        unityBanner.removeAllViews();
                        unityBanner.destroy();
                    }
                    break;
                case "ironsource":
                    if (ironSourceBanner != null) {
                        // The banner is destroyed through the SDK first, then its listener is
                        // detached.
                        IronSource.destroyBanner(ironSourceBanner);
                        ironSourceBanner.removeBannerListener();
                    }
                    break;
            }
        }
    }

    /**
     * Releases the interstitial of the configured network. AdMob and AppLovin fields are cleared,
     * while Facebook's is destroyed but kept. IronSource only loses its listener, and the other
     * networks, Pangle included, are left as they are.
     */
    public static void destroyInterstitials() {
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            switch (SharedAdList.ads.get(0).interAdType) {
                case "admob":
                    if (admobInterstitial != null) {
                        // For AdMob, dropping the reference is the whole release.
                        admobInterstitial = null;
                    }
                    break;
                case "facebook":
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    break;
                case "applovin":
                    if (applovinInterstitial != null) {
                        applovinInterstitial.destroy();
                        applovinInterstitial = null;
                    }
                    break;
                case "smaato":

                    break;
                case "startapp":

                    break;
                case "unity":

                    break;
                case "ironsource":
                    // Only the listener is removed; any ad IronSource holds stays in the SDK.
                    IronSource.removeInterstitialListener();
                    break;
            }
        }
    }

    /**
     * Releases the MREC kept for Facebook or Smaato; the other networks keep no MREC view to
     * destroy.
     */
    public static void destroyMrecs() {
        if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
            switch (SharedAdList.ads.get(0).mediumBannerAdType) {
                case "admob":

                    break;
                case "facebook":
                    if (facebookMrec != null) {
                        facebookMrec.removeAllViews();
                        facebookMrec.destroy();
                    }
                    break;
                case "applovin":

                    break;
                case "smaato":
                    if (smaatoMrec != null) {
                        smaatoMrec.destroy();
                    }
                    break;
                case "startapp":

                    break;
            }
        }
    }
}
