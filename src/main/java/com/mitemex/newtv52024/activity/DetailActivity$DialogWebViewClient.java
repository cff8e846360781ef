package com.mitemex.newtv52024.activity;

import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the dialog only after its page has loaded.
 */
public final class DetailActivity$DialogWebViewClient extends WebViewClient {
    public final DetailActivity activity;

    public DetailActivity$DialogWebViewClient(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // A finishing activity has no usable window for the dialog, so it is not shown then.
        if (!activity.isFinishing()) {
            activity.dialog.show();
            activity.dialog.getWindow().setGravity(Gravity.TOP);
        }
    }
}
