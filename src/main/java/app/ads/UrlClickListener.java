package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link, such as the update dialog's store page, in the app that handles it.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final AppUtils appUtils;
    public final String url;

    public UrlClickListener(AppUtils appUtils, String url) {
        this.appUtils = appUtils;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        appUtils.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
