/*
 * Click listener that tears down MREC ads via AdManager and then dismisses its dialog.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import app.ads.AdManager;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;


    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Every action value runs the same two steps: destroy MREC ads, then dismiss.
        switch (this.action) {
            case 0:
                AdManager.destroyMrecs();
                dialog.dismiss();
                break;
            default:
                AdManager.destroyMrecs();
                dialog.dismiss();
                break;
        }
    }
}
