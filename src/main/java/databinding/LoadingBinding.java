/*
 * Wraps the loading include's root, so callers show or hide the whole spinner through it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The included loading spinner (layout_loading).
 */
public final class LoadingBinding {
    public final View rootView;

    public LoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
}
