/*
 * Holds the error panel's root and two of its children, and can only be built through bind.
 */
package databinding;

import android.view.View;

import com.mitemex.newtv52024.R;

/**
 * The included error panel (layout_no_internet): its root, message and retry button.
 */
public final class NoInternetBinding {
    public final View noInternetLayout;
    public final View messageText;
    public final View actionButton;

    private NoInternetBinding(View noInternetLayout, View messageText, View actionButton) {
        this.noInternetLayout = noInternetLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public static NoInternetBinding bind(View view) {
        // Children are found under the given panel root; an id missing there leaves that field
        // null.
        return new NoInternetBinding(view, view.findViewById(R.id.message_text), view.findViewById(R.id.action_button));
    }
}
