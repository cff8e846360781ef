package app.ads;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.ChannelInfo;
import adapters.ChannelAdapter;
import app.player2.HomeFragment;
import z3.HomeView;

/**
 * Fills the home channel row using ChannelAdapter. Loading is hidden first on every path, and
 * any non-2xx response, null body or network failure shows the error state.
 */
public final class ContentListCallback implements Callback<List<ChannelInfo>> {
    public final ContentLoader loader;

    public ContentListCallback(ContentLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onResponse(Call<List<ChannelInfo>> call, Response<List<ChannelInfo>> response) {
        // Oculta a ProgressBar
        ((HomeFragment) loader.homeView).hideLoading();

        // Manipula a resposta de sucesso
        if (response.isSuccessful() && response.body() != null) {
            HomeView homeView = loader.homeView;
            List<ChannelInfo> list = response.body();

            HomeFragment homeFragment = (HomeFragment) homeView;
            homeFragment.getContext();
            // The loader's homeView must be a HomeFragment, since every path casts it.
            homeFragment.binding.recyclerViewMostview.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // set a fixed size for the list
            homeFragment.binding.recyclerViewMostview.setHasFixedSize(true);
            homeFragment.binding.recyclerViewMostview.setItemAnimator(new DefaultItemAnimator());
            ChannelAdapter adapter = new ChannelAdapter(homeFragment.getContext(), list);
            homeFragment.binding.recyclerViewMostview.setAdapter(adapter);

        } else {
            // Trata o erro
            HomeView homeView = loader.homeView;
            response.message();
            ((HomeFragment) homeView).showError();
        }
    }

    @Override
    public void onFailure(Call<List<ChannelInfo>> call, Throwable t) {
        // Oculta a ProgressBar
        ((HomeFragment) loader.homeView).hideLoading();

        // Trata o erro
        ((HomeFragment) loader.homeView).showError();
        call.cancel();
    }
}
