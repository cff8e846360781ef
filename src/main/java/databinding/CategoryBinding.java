/*
 * Looks up the category layout's views under the given root once, at construction.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitemex.newtv52024.R;

/**
 * The views of fragment_category: the grid, its loading spinner and its error panel.
 */
public final class CategoryBinding {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final LoadingBinding loading;
    public final NoInternetBinding noInternet;

    public CategoryBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        // The loading include's root must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.loading = new LoadingBinding((LinearLayout) rootView.findViewById(R.id.loading));
        // The panel's children are looked up under the include's own root, not the whole layout.
        this.noInternet = NoInternetBinding.bind(rootView.findViewById(R.id.no_internet));
    }
}
