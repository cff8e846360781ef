/*
 * Inflates the category layout and asks a ContentLoader for the "category" list at once, and again
 * each time the error panel's button is pressed. showError and hideLoading switch between the
 * error panel and the grid.
 */
package app.player2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitemex.newtv52024.R;

import app.ads.AppUtils;
import app.ads.ContentLoader;
import databinding.CategoryBinding;
import v3.CategoryAdapter;
import z3.CategoryView;

/**
 * The grid of every category. ContentLoader fills it, and the error panel's button loads again.
 */
public class CategoryFragment extends Fragment implements CategoryView {

    public CategoryBinding binding;
    public CategoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new CategoryBinding(inflater.inflate(R.layout.fragment_category, container, false));
        ContentLoader loader = new ContentLoader(this);
        // The retry button reuses the loader that made the first request.
        binding.noInternet.actionButton.setOnClickListener(view -> loader.loadCategory("category"));
        loader.loadCategory("category");
        return binding.rootView;
    }

    public void showError() {
        // Once the fragment is detached there is no context to test the network with, so the call
        // does nothing.
        if (getContext() == null) return;
        ((TextView) binding.noInternet.messageText).setText(AppUtils.isNetworkConnected(getContext())
                ? R.string.try_again : R.string.check_internet);
        // The message is try_again while a network is connected and check_internet otherwise, and
        // the panel is made visible whichever text it shows.
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Hides the spinner and shows the grid, leaving the error panel's visibility as it was.
        binding.loading.rootView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
