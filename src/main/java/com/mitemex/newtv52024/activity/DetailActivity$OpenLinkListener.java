package com.mitemex.newtv52024.activity;

import app.data.AppConfig;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.SharedAdList;

/**
 * Opens popupLink from the first AppConfig in an external viewer. An empty config list throws
 * here.
 */
public final class DetailActivity$OpenLinkListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivity$OpenLinkListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((AppConfig) SharedAdList.ads.get(0)).popupLink));
        activity.startActivity(intent);
    }
}
