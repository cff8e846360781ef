/*
 * Builds the home screen: onCreateView inflates the layout, looks up every required child view,
 * throws naming the first missing ID, and wraps them in a HomeBinding that the view callbacks
 * read. It creates a ContentLoader given this fragment as both HomeView and ChannelsView, whose
 * callbacks showLoading, hideLoading, showError and showChannels update the loading placeholders,
 * error panel and latest-channel list. A ChannelLoader is posted on the shared handler 3000 ms
 * after the view is built, and onResume and onPause post and remove the slider auto-scroll task on
 * that same handler. The first SharedAdList entry picks which network's native ad fills the ad
 * container, with loaders kept in AdManager static fields so onDestroy can release them.
 */
package app.player2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdManager;
import app.ads.AppLovinNativeAdListener;
import app.ads.AppUtils;
import app.ads.ContentLoader;
import app.ads.FacebookNativeAdListener;
import app.ads.GoogleNativeAdListener;
import app.ads.SharedAdList;
import app.ads.SmaatoNativeAdListener;
import app.ads.SmaatoNativeAdRequest;
import app.ads.StartAppNativeAdListener;
import app.data.ChannelInfo;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.mitemex.newtv52024.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import util.ChildViewFinder;
import adapters.ChannelAdapter;
import databinding.HomeBinding;
import databinding.LoadingBinding;
import databinding.NoInternetBinding;
import z3.ChannelsView;
import z3.HomeView;

import java.util.List;

public class HomeFragment extends Fragment implements HomeView, ChannelsView {

      /**
       * Assigned only in onCreateView after every child view is found; the callbacks and the
       * auto-scroll task use it without a null check, so they must run after the view exists.
       */
      public HomeBinding binding;
      /**
       * Page the slider jumps back to once the current item reaches lastPage.
       */
      public static final int initialPage = 0;
      /**
       * The no-argument constructor binds it to the Looper of the thread that creates the
       * fragment. It carries both the auto-scroll task and the delayed channel load, which is why
       * onDestroy can drop both with one call.
       */
      public final Handler handler = new Handler();
      /**
       * A single shared instance, so onPause removes exactly the callback that onResume posted.
       */
      public final AutoScrollTask autoScroller = new AutoScrollTask();
      /**
       * Compared with the slider's current item; when they are equal the next tick returns to
       * initialPage instead of advancing.
       */
      public int lastPage;
      /**
       * Created in onCreateView with this fragment passed for both of its view roles.
       */
      public ContentLoader presenter;

      //auto scroll runnable------------------------------------------------
      public final class AutoScrollTask implements Runnable {

            @Override
            public void run() {
                  // Moves the slider one page per run and wraps at the end. Example: with lastPage
                  // 4, an item of 3 becomes 4, and an item of 4 becomes initialPage 0.
                  if (binding.channelSlider.getCurrentItem() == lastPage) {
                        binding.channelSlider.setCurrentItem(initialPage);
                  } else {
                        binding.channelSlider.setCurrentItem(binding.channelSlider.getCurrentItem() + 1);
                  }
            }
      }


      @Override
      public void showError() {
            // Returns early when the fragment is detached, because both the connectivity check and
            // getString need a context.
            if (getContext() == null) return;
            String message;
            // Chooses the message by connectivity: with no network the user is asked to check the
            // connection; otherwise the retry text is shown.
            if (!AppUtils.isNetworkConnected(getContext())) {
                  message = getString(R.string.check_internet);
            } else {
                  message = getString(R.string.try_again);
            }
            ((TextView) binding.noInternetInc.messageText).setText(message);
            // Only hideLoading hides this panel again; showLoading leaves it as it is.
            binding.noInternetInc.noInternetLayout.setVisibility(View.VISIBLE);
      }

      @Override
      public void showChannels(List<ChannelInfo> channelInfoList) {
            //latest recycler view---------------------
            RecyclerView latestRv = binding.recyclerViewLatest;
            // A new horizontal, non-reversed layout manager and a new adapter are installed on
            // every call, so each delivery replaces the previous list rather than adding to it.
            latestRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Tells the RecyclerView that its own size does not depend on the adapter's contents,
            // so it can skip a relayout when items change.
            latestRv.setHasFixedSize(true);
            latestRv.setItemAnimator(new DefaultItemAnimator());
            ChannelAdapter adapter = new ChannelAdapter(getContext(), channelInfoList);
            latestRv.setAdapter(adapter);
      }

      @Override
      public void hideLoading() {
            // Hides the four placeholders and also the error panel. An error shown earlier
            // therefore stays visible during a reload until this runs.
            binding.sliderLoading.rootView.setVisibility(View.GONE);
            binding.noInternetInc.noInternetLayout.setVisibility(View.GONE);
            binding.recentCatLoading.rootView.setVisibility(View.GONE);
            binding.latestChannelLoading.rootView.setVisibility(View.GONE);
            binding.mostviewLoading.rootView.setVisibility(View.GONE);
      }

      @Override
      public void showLoading() {
            binding.sliderLoading.rootView.setVisibility(View.VISIBLE);
            binding.recentCatLoading.rootView.setVisibility(View.VISIBLE);
            binding.latestChannelLoading.rootView.setVisibility(View.VISIBLE);
            binding.mostviewLoading.rootView.setVisibility(View.VISIBLE);
      }

      @Nullable
      @Override
      public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflated without attaching to container; the fragment manager adds the returned root
            // itself.
            View view = inflater.inflate(R.layout.fragment_home, container, false);
            //bind the views; id holds the view that is looked up last------------
            int id = R.id.adContainerNative;
            // Labelled block: each step sets id before its lookup, and any null breaks out to the
            // throw below while id still names the view that was absent. The block cannot fall
            // through, because it ends in a return.
            missing:
            {
                  FrameLayout adContainerNative = (FrameLayout) ChildViewFinder.findChildViewById(id, view);
                  if (adContainerNative == null) break missing;
                  id = R.id.channelSlider;
                  ViewPager2 channelSlider = (ViewPager2) ChildViewFinder.findChildViewById(id, view);
                  if (channelSlider == null) break missing;
                  id = R.id.headerView;
                  // headerView is only checked for presence and is not passed to HomeBinding.
                  if (ChildViewFinder.findChildViewById(id, view) == null) break missing;
                  id = R.id.latest_channel_loading;
                  View latestChannelLoadingView = ChildViewFinder.findChildViewById(id, view);
                  if (latestChannelLoadingView == null) break missing;
                  // Included layouts get their own bindings; the cast requires each loading
                  // include's root to be a LinearLayout.
                  LoadingBinding latestChannelLoading = new LoadingBinding((LinearLayout) latestChannelLoadingView);
                  id = R.id.mostview_loading;
                  View mostviewLoadingView = ChildViewFinder.findChildViewById(id, view);
                  if (mostviewLoadingView == null) break missing;
                  LoadingBinding mostviewLoading = new LoadingBinding((LinearLayout) mostviewLoadingView);
                  id = R.id.no_internet_inc;
                  View noInternetView = ChildViewFinder.findChildViewById(id, view);
                  if (noInternetView == null) break missing;
                  // Bound through the static bind, whereas the loading includes use the
                  // constructor directly.
                  NoInternetBinding noInternetInc = NoInternetBinding.bind(noInternetView);
                  id = R.id.recent_cat_loading;
                  View recentCatLoadingView = ChildViewFinder.findChildViewById(id, view);
                  if (recentCatLoadingView == null) break missing;
                  LoadingBinding recentCatLoading = new LoadingBinding((LinearLayout) recentCatLoadingView);
                  id = R.id.recyclerView_cat;
                  RecyclerView recyclerViewCat = (RecyclerView) ChildViewFinder.findChildViewById(id, view);
                  if (recyclerViewCat == null) break missing;
                  id = R.id.recyclerView_latest;
                  RecyclerView recyclerViewLatest = (RecyclerView) ChildViewFinder.findChildViewById(id, view);
                  if (recyclerViewLatest == null) break missing;
                  id = R.id.recyclerView_mostview;
                  RecyclerView recyclerViewMostview = (RecyclerView) ChildViewFinder.findChildViewById(id, view);
                  if (recyclerViewMostview == null) break missing;
                  id = R.id.slider_loading;
                  View sliderLoadingView = ChildViewFinder.findChildViewById(id, view);
                  if (sliderLoadingView == null) break missing;
                  LoadingBinding sliderLoading = new LoadingBinding((LinearLayout) sliderLoadingView);
                  id = R.id.view_all_cat;
                  TextView viewAllCat = (TextView) ChildViewFinder.findChildViewById(id, view);
                  if (viewAllCat == null) break missing;
                  id = R.id.view_all_latest;
                  TextView viewAllLatest = (TextView) ChildViewFinder.findChildViewById(id, view);
                  if (viewAllLatest == null) break missing;
                  // The inflated root is cast to RelativeLayout, so the layout's root element must
                  // be one.
                  binding = new HomeBinding((RelativeLayout) view, adContainerNative, channelSlider, latestChannelLoading,
                          mostviewLoading, noInternetInc, recentCatLoading, recyclerViewCat, recyclerViewLatest,
                          recyclerViewMostview, sliderLoading, viewAllCat, viewAllLatest);
                  //set title
                  AppUtils.getActionBarOf(getActivity()).setTitle(getString(R.string.app_name));
                  //present channels------------------------------------------------------------------
                  presenter = new ContentLoader(this, this);
                  //no internet action button--------------------------------------------------------------
                  binding.noInternetInc.actionButton.setOnClickListener(new FragmentClickListener(this, 2));
                  //view all categories--------------------------------------------------------------
                  binding.viewAllCat.setOnClickListener(new ViewAllClickListener(0));
                  //view all latest--------------------------------------------------------------
                  binding.viewAllLatest.setOnClickListener(new ViewAllClickListener(1));
                  // Channels start loading 3000 ms after the view is created, through the handler
                  // field, so onDestroy cancels the load of a screen left before then.
                  handler.postDelayed(new ChannelLoader(this), 3000);

                  //ad-----------------------------------------------------------
                  //set up the native ad of the configured ad network----------------

                  showNativeAd(getActivity(), binding.adContainerNative);

                  // Reached only after every lookup has succeeded.
                  return binding.rootView;
            }
            // Reached only through break missing; getResourceName turns id into its
            // package:type/entry form for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      /**
       * Reads only the first SharedAdList entry. Its adStatus, compared case-insensitively with
       * "on", gates the ad, and its nativeAdType picks the branch. An empty list or any other
       * status hides the container; an unrecognised type leaves the container's visibility
       * unchanged.
       */
      private void showNativeAd(FragmentActivity activity, FrameLayout adContainer) {
            // getActivity() returns null when the fragment is not attached, and every loader below
            // needs the activity.
            if (activity == null) {
                  return;
            }
            if (!SharedAdList.ads.isEmpty() && SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
                  switch (SharedAdList.ads.get(0).nativeAdType) {
                        case "admob":
                              // Only the "admob" branch makes the container visible here; the
                              // other branches do not change its visibility in this method.
                              adContainer.setVisibility(View.VISIBLE);
                              // The ad unit ID comes from the entry's admobNative field, and
                              // GoogleNativeAdListener is given the container to render into.
                              AdLoader adLoader = new AdLoader.Builder(activity, SharedAdList.ads.get(0).admobNative)
                                      .forNativeAd(new GoogleNativeAdListener(activity, adContainer))
                                      .build();
                              AdRequest adRequest = new AdRequest.Builder().build();
                              adLoader.loadAd(adRequest);
                              break;
                        case "facebook":
                              NativeAd facebookNativeAd = new NativeAd(activity, SharedAdList.ads.get(0).facebookNative);
                              // Kept in AdManager so onDestroy can destroy this same instance
                              // later.
                              AdManager.facebookNativeAd = facebookNativeAd;
                              FacebookNativeAdListener facebookNativeAdListener = new FacebookNativeAdListener(activity, adContainer);
                              // MediaCacheFlag.ALL asks the SDK to cache all media assets of the
                              // ad as part of the load.
                              facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig()
                                      .withAdListener(facebookNativeAdListener)
                                      .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                      .build());
                              break;
                        case "startapp":
                              // Stored statically; onDestroy clears the native ad list of this
                              // instance.
                              AdManager.startAppNativeAd = new StartAppNativeAd(activity);
                              // Requests three ads and has their bitmaps downloaded automatically.
                              AdManager.startAppNativeAd.loadAd(new NativeAdPreferences()
                                              .setAdsNumber(3)
                                              .setAutoBitmapDownload(true)
                                              .setPrimaryImageSize(2),
                                      new StartAppNativeAdListener(activity, adContainer));
                              break;
                        case "applovin":
                              // Stored statically; onDestroy uses this loader to destroy
                              // AdManager.applovinAd.
                              AdManager.applovinNativeLoader = new MaxNativeAdLoader(SharedAdList.ads.get(0).applovinNative, activity);
                              AdManager.applovinNativeLoader.setNativeAdListener(new AppLovinNativeAdListener(adContainer));
                              // Maps the view IDs in ads_native_max to the ad's title, body,
                              // advertiser, icon, media and call-to-action slots, so that layout
                              // must contain each of these IDs.
                              MaxNativeAdViewBinder applovinNativeAdViewBinder = new MaxNativeAdViewBinder.Builder(R.layout.ads_native_max)
                                      .setTitleTextViewId(R.id.title_text_view)
                                      .setBodyTextViewId(R.id.body_text_view)
                                      .setAdvertiserTextViewId(R.id.advertiser_textView)
                                      .setIconImageViewId(R.id.icon_image_view)
                                      .setMediaContentViewGroupId(R.id.media_view_container)
                                      .setCallToActionButtonId(R.id.cta_button)
                                      .build();
                              MaxNativeAdView applovinNativeAdView = new MaxNativeAdView(applovinNativeAdViewBinder, activity);
                              AdManager.applovinNativeLoader.loadAd(applovinNativeAdView);
                              break;
                        case "smaato":
                              SmaatoNativeAdRequest nativeAdRequest = new SmaatoNativeAdRequest();
                              SmaatoNativeAdListener smaatoNativeAdListener = new SmaatoNativeAdListener(activity, adContainer);
                              // Nothing is stored in AdManager for this branch, and onDestroy has
                              // no "smaato" case.
                              com.smaato.sdk.nativead.NativeAd.loadAd(nativeAdRequest.request, smaatoNativeAdListener);
                              break;
                        default:
                              break;
                  }
            } else {
                  // Covers both an empty ad list and a status other than "on".
                  adContainer.setVisibility(View.GONE);
            }

      }

      /**
       * Removes the pending auto-scroll and channel load first, so neither runs after the fragment
       * is gone. Then it releases the ad of the configured network, using the same checks as
       * showNativeAd, and calls super last.
       */
      @Override
      public void onDestroy() {
            // Passing null as the token matches every pending callback and message on this
            // handler, not just a specific one.
            handler.removeCallbacksAndMessages(null);
            if (!SharedAdList.ads.isEmpty()) {
                  if (SharedAdList.ads.get(0).adStatus.equalsIgnoreCase("on")) {
                        switch (SharedAdList.ads.get(0).nativeAdType) {
                              case "admob":
                                    // Each case null-checks its AdManager field, so a branch whose
                                    // object was never stored is skipped.
                                    if (AdManager.admobNativeAd != null) {
                                          AdManager.admobNativeAd.destroy();
                                    }
                                    break;
                              case "facebook":
                                    if (AdManager.facebookNativeAd != null) {
                                          AdManager.facebookNativeAd.destroy();
                                    }
                                    break;
                              case "startapp":
                                    // Only runs when a StartApp native ad was requested, and then
                                    // clears both the SDK's ad list and AdManager.items.
                                    if (AdManager.startAppNativeAd != null) {
                                          AdManager.startAppNativeAd.getNativeAds().clear();
                                          AdManager.items.clear();
                                    }
                                    break;
                              case "applovin":
                                    if (AdManager.applovinNativeLoader != null) {
                                          // The loader comes from showNativeAd, while the ad
                                          // passed to it comes from AdManager.applovinAd.
                                          AdManager.applovinNativeLoader.destroy(AdManager.applovinAd);
                                    }
                                    break;
                        }
                  }
            }
            super.onDestroy();
      }

      @Override
      public void onPause() {
            super.onPause();
            // Stops auto-scroll while the fragment is out of the foreground; onResume posts it
            // again.
            handler.removeCallbacks(autoScroller);
      }

      @Override
      public void onResume() {
            super.onResume();
            // The first slide advance comes 5000 ms after each resume.
            handler.postDelayed(autoScroller, 5000);
      }
}
