package com.mitemex.newtv52024.activity;

import android.view.View;

/**
 * Closes the dialog, then hides the system bars again.
 */
public final class DetailActivity$CloseDialogListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailActivity$CloseDialogListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
        activity.applyImmersiveFlags();
    }
}
