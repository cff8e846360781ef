package ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads.AdManager;

import com.mitemex.newtv52024.activity.MainActivity;

/**
 * Every action value behaves the same: MREC ads are destroyed, then the dialog is dismissed.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;


    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog current = this.dialog;
                FragmentManager supportFragmentManager = MainActivity.fragmentManager;
                // Ads are released before the dialog closes.
                AdManager.destroyMrecs();
                current.dismiss();
                break;
            default:
                Dialog target = this.dialog;
                FragmentManager supportFragmentManager2 = MainActivity.fragmentManager;
                AdManager.destroyMrecs();
                target.dismiss();
                break;
        }
    }
}
