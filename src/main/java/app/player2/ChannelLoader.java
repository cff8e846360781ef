package app.player2;

import app.ads.AppUtils;
import app.ads.ContentListCallback;
import app.ads.ContentLoader;
import app.ads.HomeSliderCallback;
import app.ads.SharedAdList;
import app.data.AppConfig;

/**
 * Starts every load of the home screen: latest categories, latest channels, the slider and the
 * most viewed row, each capped by its limit in the config.
 */
public final class ChannelLoader implements Runnable {
    public final HomeFragment fragment;

    public ChannelLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ContentLoader presenter = fragment.presenter;
        presenter.loadCategory("home");
        presenter.loadChannels();
        // Without a config, the two loads above have already shown the error panel.
        if (SharedAdList.ads.isEmpty()) return;
        AppConfig config = SharedAdList.ads.get(0);
        AppUtils.createApiService().getSlider("slider", config.channelSliderLimit, "YOUR_API_KEY")
                .enqueue(new HomeSliderCallback(presenter));
        AppUtils.createApiService().getMostViewed("mostViewed", config.mostViewedLimit, "YOUR_API_KEY")
                .enqueue(new ContentListCallback(presenter));
    }
}
