package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up among the children of a binding's root, as view binding does.
 */
public final class ChildViewFinder {

    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
