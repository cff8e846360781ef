/*
 * Exit button listener: destroys MREC and interstitial ads, dismisses the dialog and then finishes
 * the main activity.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import app.ads.AdManager;

import com.mitemex.newtv52024.activity.MainActivity;

public final class ExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Ads are destroyed before the dialog is dismissed and the activity finishes.
        AdManager.destroyMrecs();
        AdManager.destroyInterstitials();
        dialog.dismiss();
        activity.finish();
    }
}
