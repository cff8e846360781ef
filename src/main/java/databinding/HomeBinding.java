/*
 * Holds fragment_home's views as final fields assigned from the constructor, which looks nothing
 * up itself. The four loading spinners and the error panel come in as nested bindings.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of fragment_home that HomeFragment and its loaders use.
 */
public final class HomeBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adContainerNative;
    public final ViewPager2 channelSlider;
    public final LoadingBinding latestChannelLoading;
    public final LoadingBinding mostviewLoading;
    public final NoInternetBinding noInternetInc;
    public final LoadingBinding recentCatLoading;
    public final RecyclerView recyclerViewCat;
    public final RecyclerView recyclerViewLatest;
    public final RecyclerView recyclerViewMostview;
    public final LoadingBinding sliderLoading;
    public final TextView viewAllCat;
    public final TextView viewAllLatest;

    /**
     * After the root, the parameters are alphabetical by name, and several share a type: three
     * RecyclerViews, four LoadingBindings and two TextViews. A caller that swaps two of them, e.g.
     * viewAllCat and viewAllLatest, still compiles but binds the wrong view.
     */
    public HomeBinding(RelativeLayout rootView, FrameLayout adContainerNative, ViewPager2 channelSlider,
                       LoadingBinding latestChannelLoading, LoadingBinding mostviewLoading, NoInternetBinding noInternetInc,
                       LoadingBinding recentCatLoading, RecyclerView recyclerViewCat, RecyclerView recyclerViewLatest,
                       RecyclerView recyclerViewMostview, LoadingBinding sliderLoading, TextView viewAllCat,
                       TextView viewAllLatest) {
        this.rootView = rootView;
        this.adContainerNative = adContainerNative;
        this.channelSlider = channelSlider;
        this.latestChannelLoading = latestChannelLoading;
        this.mostviewLoading = mostviewLoading;
        this.noInternetInc = noInternetInc;
        this.recentCatLoading = recentCatLoading;
        this.recyclerViewCat = recyclerViewCat;
        this.recyclerViewLatest = recyclerViewLatest;
        this.recyclerViewMostview = recyclerViewMostview;
        this.sliderLoading = sliderLoading;
        this.viewAllCat = viewAllCat;
        this.viewAllLatest = viewAllLatest;
    }
}
