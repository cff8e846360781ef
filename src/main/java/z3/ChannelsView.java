package z3;

import java.util.List;

import app.data.ChannelInfo;

/**
 * A screen that shows a channel list loaded by ContentLoader. HomeFragment and DetailActivity
 * implement it; the loader's callbacks call these four methods.
 */
public interface ChannelsView {
    void showLoading();

    void hideLoading();

    void showChannels(List<ChannelInfo> channels);

    void showError();
}
