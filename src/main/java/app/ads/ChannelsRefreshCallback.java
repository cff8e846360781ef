/*
 * Hides the loading state on loader.channelsView, then shows either the received channels or the
 * error view.
 */
package app.ads;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.ChannelInfo;

/**
 * Same handling as ChannelsRetryCallback. A loader built from a CategoryView has no
 * ChannelsView, so every path here would throw.
 */
public final class ChannelsRefreshCallback implements Callback<List<ChannelInfo>> {
    /**
     * The loader's channelsView is read on both the response and the failure path.
     */
    public final ContentLoader loader;

    public ChannelsRefreshCallback(ContentLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onResponse(Call<List<ChannelInfo>> call, Response<List<ChannelInfo>> response) {
        loader.channelsView.hideLoading();
        // A successful status alone is not enough; a null body also leads to showError.
        if (response.isSuccessful() && response.body() != null) {
            loader.channelsView.showChannels(response.body());
        } else {
            response.message();
            loader.channelsView.showError();
        }
    }

    @Override
    public final void onFailure(Call<List<ChannelInfo>> call, Throwable t) {
        loader.channelsView.hideLoading();
        loader.channelsView.showError();
        // Only the view is updated after a failure; no new request is made, and the call is
        // cancelled.
        call.cancel();
    }
}
