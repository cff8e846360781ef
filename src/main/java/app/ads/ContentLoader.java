/*
 * Loads category and channel lists from the API service into the fragment that created the loader.
 * The constructor used decides which methods can run: loadCategory needs homeView or gridView
 * depending on its type, and loadChannels needs channelsView; the fields no constructor sets stay
 * null. Both methods check SharedAdList.ads first, because request limits come from its first
 * config, and an empty list shows the error view without making a request. Each request is
 * enqueued, and an anonymous Callback later hides loading, then fills a RecyclerView or shows the
 * error.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.CategoryItem;
import app.data.ChannelInfo;
import v3.CategoryAdapter;
import app.player2.CategoryFragment;
import app.player2.HomeFragment;
import z3.ChannelsView;
import z3.CategoryView;
import z3.HomeView;

public final class ContentLoader {
    /**
     * Each field is non-null only if its constructor set it; a loader made from a CategoryView has
     * neither homeView nor channelsView.
     */
    public HomeView homeView;
    public CategoryView gridView;
    public ChannelsView channelsView;

    public ContentLoader(CategoryView gridView) {
        super();
        this.gridView = gridView;
    }

    /**
     * This is the only constructor that sets homeView, which loadCategory("home") requires.
     */
    public ContentLoader(HomeView homeView, ChannelsView channelsView) {
        super();
        this.homeView = homeView;
        this.channelsView = channelsView;
    }

    public ContentLoader(ChannelsView channelsView) {
        super();
        this.channelsView = channelsView;
    }

    /**
     * type "home" requires the HomeView constructor, and any other value requires the
     * CategoryView one. These views are cast to HomeFragment or CategoryFragment, so they must
     * be those classes.
     */
    public final void loadCategory(final String type) {
        // The config must have arrived first. The home branch reads latestCategoryLimit from
        // ads.get(0), and the category branch is gated the same way even though its request takes
        // no limit.
        if (SharedAdList.ads.isEmpty()) {
            // The equals call is made on the argument, so a null type throws here.
            if (type.equals("home")) {
                ((HomeFragment) this.homeView).showError();
            } else {
                ((CategoryFragment) this.gridView).showError();
            }
        } else {
            Call<List<CategoryItem>> call;
            if (type.equals("home")) {
                ((HomeFragment) this.homeView).showLoading();

                call = AppUtils.createApiService().getLatestCategories("category", SharedAdList.ads.get(0).latestCategoryLimit,
                        "YOUR_API_KEY");
            } else {
                // Before the request, the loading layout is shown and both the list and the
                // no-internet layout are hidden, so only one of the three is visible while the
                // request runs.
                CategoryFragment categoryFragment = (CategoryFragment) this.gridView;
                categoryFragment.binding.recyclerView.setVisibility(View.GONE);
                categoryFragment.binding.loading.rootView.setVisibility(View.VISIBLE);
                categoryFragment.binding.noInternet.noInternetLayout.setVisibility(View.GONE);

                // Fetch category list from API service
                call = AppUtils.createApiService().getCategories("category", "YOUR_API_KEY");
            }
            // The callback checks the captured type again to choose the same view. It reads the
            // loader's fields when it runs, not when the call is enqueued.
            call.enqueue(new Callback<List<CategoryItem>>() {
                @Override
                public void onResponse(Call<List<CategoryItem>> call,
                                       Response<List<CategoryItem>> response) {
                    // Loading is hidden before the outcome is checked, so success and error both
                    // leave the spinner off.
                    if (type.equals("home")) {
                        ((HomeFragment) homeView).hideLoading();
                    } else {
                        ((CategoryFragment) gridView).hideLoading();
                    }

                    // handle success response
                    if (response.isSuccessful() && response.body() != null) {

                        if (type.equals("home")) {
                            HomeView homeView = ContentLoader.this.homeView;
                            List<CategoryItem> list = response.body();

                            HomeFragment homeFragment = (HomeFragment) homeView;
                            homeFragment.getContext();
                            // The home screen shows categories in a single horizontal row. The
                            // adapter gets 0 as its third argument here and 1 in the grid branch.
                            homeFragment.binding.recyclerViewCat.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            // set a fixed size for the list
                            homeFragment.binding.recyclerViewCat.setHasFixedSize(true);
                            homeFragment.binding.recyclerViewCat.setItemAnimator(new DefaultItemAnimator());
                            CategoryAdapter adapter = new CategoryAdapter(homeFragment.getContext(), list, 0);
                            homeFragment.binding.recyclerViewCat.setAdapter(adapter);

                        } else {

                            CategoryView gridView = ContentLoader.this.gridView;
                            List<CategoryItem> list = response.body();

                            CategoryFragment categoryFragment = (CategoryFragment) gridView;
                            categoryFragment.getContext();
                            // The category screen uses a three-column grid, and
                            // setHasFixedSize(false) lets the RecyclerView's size follow adapter
                            // changes.
                            categoryFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(categoryFragment.getContext(), 3));
                            categoryFragment.binding.recyclerView.setHasFixedSize(false);
                            categoryFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                            // The adapter is kept on the fragment so other CategoryFragment code
                            // can reach it after this callback.
                            categoryFragment.adapter = new CategoryAdapter(categoryFragment.getActivity(), list, 1);
                            categoryFragment.binding.recyclerView.setAdapter(categoryFragment.adapter);

                        }


                    } else {

                        // handle error response
                        if (type.equals("home")) {
                            HomeFragment homeFragment = (HomeFragment) homeView;
                            response.message();
                            homeFragment.showError();

                        } else {
                            CategoryFragment categoryFragment = (CategoryFragment) gridView;
                            response.message();
                            categoryFragment.showError();


                        }
                    }
                }

                @Override
                public void onFailure(Call<List<CategoryItem>> call, Throwable t) {
                    // On a network failure, loading is hidden and the error is shown on the same
                    // view the type selected.
                    if (type.equals("home")) {
                        ((HomeFragment) homeView).hideLoading();
                        ((HomeFragment) homeView).showError();
                    } else {
                        ((CategoryFragment) gridView).hideLoading();
                        ((CategoryFragment) gridView).showError();
                    }
                    // handle failure
                    call.cancel();
                }
            });
        }
    }

    public final void loadChannels() {
        // showLoading runs before the config check, so the empty-config branch has to hide it
        // again before showing the error.
        channelsView.showLoading();
        // Unlike loadCategory, this also guards against a null list.
        if (SharedAdList.ads != null && SharedAdList.ads.size() > 0) {
            // Requests the latest channels, capped by latestChannelLimit from the first stored
            // config.
            Call<List<ChannelInfo>> call = AppUtils.createApiService().getLatestChannels(
                    "channels",
                    SharedAdList.ads.get(0).latestChannelLimit,
                    "YOUR_API_KEY"
            );

            call.enqueue(new Callback<List<ChannelInfo>>() {
                @Override
                public void onResponse(Call<List<ChannelInfo>> call, Response<List<ChannelInfo>> response) {
                    channelsView.hideLoading();

                    if (response.isSuccessful() && response.body() != null) {
                        channelsView.showChannels(response.body());
                    } else {
                        response.message();
                        channelsView.showError();
                    }
                }

                @Override
                public void onFailure(Call<List<ChannelInfo>> call, Throwable t) {
                    // handle failure
                    channelsView.hideLoading();
                    channelsView.showError();
                    call.cancel();
                }
            });
        } else {
            // handle the case when ads is null or empty
            channelsView.hideLoading();
            channelsView.showError();
        }
    }
}
