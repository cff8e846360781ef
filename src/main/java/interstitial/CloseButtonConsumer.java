/*
 * Makes whatever close button view it is handed visible, as a Consumer callback that other code
 * invokes with that view.
 */
package interstitial;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Shows the interstitial's close button.
 */
public final class CloseButtonConsumer implements Consumer<View> {
    public CloseButtonConsumer(int kind) {
    }

    @Override
    public final void accept(View closeButton) {
        closeButton.setVisibility(View.VISIBLE);
    }
}
