// Stand-in for Smaato SDK's LinkHandler (not served): opens the URL with an ACTION_VIEW intent.
package com.smaato.sdk.core.linkhandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkHandler {
    public final Context context;

    public LinkHandler(Context context) {
        this.context = context;
    }

    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            onFailure.run();
            return;
        }
        onSuccess.run();
    }
}
