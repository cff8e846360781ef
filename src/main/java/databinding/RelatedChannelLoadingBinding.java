package databinding;

import android.widget.LinearLayout;

/**
 * Binding of the related-channels loading row.
 */
public final class RelatedChannelLoadingBinding {
    public final LinearLayout root;

    public RelatedChannelLoadingBinding(LinearLayout root) {
        this.root = root;
    }
}
