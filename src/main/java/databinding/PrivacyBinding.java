/*
 * Holds fragment_privacy's root, progress bar and WebView as final fields set from the
 * constructor, which looks nothing up.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * The views of fragment_privacy.
 */
public final class PrivacyBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webview;

    public PrivacyBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webview) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webview = webview;
    }
}
