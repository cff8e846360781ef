/*
 * Builds the home screen's channel slider from a fetched channel list. On success it sets a
 * SliderAdapter on the ViewPager2. When the fragment has a context, it also adds the depth
 * transformer and an AutoScrollCallback that restarts the fragment's auto-scroll task on each page
 * change. It then stores the last page index on the fragment. Error responses and network failures
 * hide loading and show the fragment's error state.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.mitemex.newtv52024.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.ChannelInfo;
import v3.SliderAdapter;
import app.player2.HomeFragment;
import z3.HomeView;

public final class HomeSliderCallback implements Callback<List<ChannelInfo>> {
    public final ContentLoader loader;

    public HomeSliderCallback(ContentLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onResponse(Call<List<ChannelInfo>> call, Response<List<ChannelInfo>> response) {
        ((HomeFragment) loader.homeView).hideLoading();

        // A 2xx status with a null body is sent to the error branch.
        if (response.isSuccessful() && response.body() != null) {
            HomeFragment homeFragment = (HomeFragment) loader.homeView;
            List<ChannelInfo> list = response.body();

            SliderAdapter adapter = new SliderAdapter(homeFragment.getContext(), list);
            homeFragment.binding.channelSlider.setAdapter(adapter);

            // Initialize pager
            ViewPager2 pager = homeFragment.binding.channelSlider;
            Context context = homeFragment.getContext();

            // The Handler and task belong to the fragment, so AutoScrollCallback reschedules the
            // same runnable that the fragment owns.
            Handler handler = homeFragment.handler;
            HomeFragment.AutoScrollTask autoScrollTask = homeFragment.autoScroller;
            // Without a context, resources cannot be read. The adapter is still set, but the
            // transformer and page callback are skipped.
            if (context != null) {

                // Keeps three pages on each side laid out, so the neighbours the transformer pulls
                // into view already exist.
                pager.setOffscreenPageLimit(3);

                // Child 0 of a ViewPager2 is its internal RecyclerView.
                pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                // Both dimensions are read as pixel offsets and passed to DepthPageTransformer as
                // margin and offset.
                float pageMarginPx = context.getResources().
                        getDimensionPixelOffset(R.dimen.pageMargin);

                float offsetPx = context.getResources().
                        getDimensionPixelOffset(R.dimen.offset);

                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();

                DepthPageTransformer transform =
                        new DepthPageTransformer(offsetPx, pageMarginPx);
                compositePageTransformer.addTransformer(transform);
                pager.setPageTransformer(compositePageTransformer);

                // A new callback is registered each time a successful response arrives, so later
                // loads on the same pager add more callbacks.
                AutoScrollCallback callback = new AutoScrollCallback(handler, autoScrollTask);
                pager.registerOnPageChangeCallback(callback);
            }

            // For an empty list this is -1.
            int lastIndex = list.size() - 1;

            // Configurar último slide
            homeFragment.lastPage = lastIndex;
        } else {
            // Handle error response from the API
            HomeView homeView = loader.homeView;
            response.message();
            ((HomeFragment) homeView).showError();
        }

    }

    @Override
    public void onFailure(Call<List<ChannelInfo>> call, Throwable t) {
        ((HomeFragment) loader.homeView).hideLoading();
        ((HomeFragment) loader.homeView).showError();
        call.cancel();
    }
}
