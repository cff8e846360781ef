package ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads.AdManager;

import com.mitemex.newtv52024.activity.MainActivity;

/**
 * Exit button: releases MREC and interstitial ads, dismisses the dialog, then finishes the
 * activity.
 */
public final class ExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        FragmentManager supportFragmentManager = MainActivity.fragmentManager;
        AdManager.destroyMrecs();
        AdManager.destroyInterstitials();
        // Dismissing before finish keeps the dialog from outliving its activity window.
        dialog.dismiss();
        activity.finish();
    }
}
