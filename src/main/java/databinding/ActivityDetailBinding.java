/*
 * Holds the detail screen's views as final fields, each assigned once from the constructor's
 * arguments with no lookups of its own.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the activity_detail layout: one field per view that the detail screen uses through
 * it; the root and the WebView are looked up on their own.
 */
public final class ActivityDetailBinding {
    public final FrameLayout adContainerBigBanner, adContainerView, videoPlayer;
    public final ImageView btnFav, btnShare, channelIcon, tvBanner;
    public final TextView catName, channelName, channelViews;
    public final RelativeLayout embededPlayerLayout;
    public final LinearLayout lytRelated;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewRelated;
    /**
     * The related row's loading spinner, kept as its own nested binding and reached through its
     * root.
     */
    public final RelatedChannelLoadingBinding relatedChannelLoading;

    /**
     * After the root, the parameters come in alphabetical order of name, not in field order, and
     * many share a type. Swapping two neighbours, such as btnFav and btnShare or
     * adContainerBigBanner and adContainerView, still compiles but binds the wrong views.
     */
    public ActivityDetailBinding(RelativeLayout root, FrameLayout adContainerBigBanner,
            FrameLayout adContainerView, ImageView btnFav, ImageView btnShare, TextView catName,
            ImageView channelIcon, TextView channelName, TextView channelViews,
            RelativeLayout embededPlayerLayout, LinearLayout lytRelated,
            NestedScrollView nestedScrollView, ProgressBar progressBar,
            RecyclerView recyclerViewRelated, RelatedChannelLoadingBinding relatedChannelLoading,
            ImageView tvBanner, FrameLayout videoPlayer, WebView webView2) {
        this.adContainerBigBanner = adContainerBigBanner;
        this.adContainerView = adContainerView;
        this.btnFav = btnFav;
        this.btnShare = btnShare;
        this.catName = catName;
        this.channelIcon = channelIcon;
        this.channelName = channelName;
        this.channelViews = channelViews;
        this.embededPlayerLayout = embededPlayerLayout;
        this.lytRelated = lytRelated;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerViewRelated = recyclerViewRelated;
        this.relatedChannelLoading = relatedChannelLoading;
        this.tvBanner = tvBanner;
        this.videoPlayer = videoPlayer;
    }
}
