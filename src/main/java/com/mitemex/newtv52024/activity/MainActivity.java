/*
 * Hosts the screen's fragments in fragment_container, starting with HomeFragment, and publishes
 * its FragmentManager in a static field. When the shared config list has an entry, it loads an
 * interstitial and, if updates are on and the config's version is above the installed one, posts
 * the update dialog. A start without network shows an alert, and back on the home page opens the
 * exit dialog.
 */
package com.mitemex.newtv52024.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mitemex.newtv52024.R;

import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.SharedAdList;
import app.data.AppConfig;
import app.player2.HomeFragment;
import app.player2.PrivacyFragment;
import ui.DismissDialogListener;
import ui.DismissErrorListener;
import ui.ExitDialogListener;
import ui.UpdateDialogRunnable;

/**
 * The main screen: the home page, from which the category grid and the privacy page open. It
 * offers a newer version when the config names one, and asks before the app closes.
 */
public class MainActivity extends AppCompatActivity {
    // Listeners that hold no activity reach the screen's fragments through this.
    public static FragmentManager fragmentManager;
    public AppUtils appUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appUtils = new AppUtils(this);
        // Reassigned on each create, so the static field follows the newest activity instance.
        fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the home fragment itself; replacing it again
        // would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
        }
        if (!SharedAdList.ads.isEmpty()) {
            AppConfig config = SharedAdList.ads.get(0);
            AdManager.loadInterstitial(this);
            // For example, appNewVersion 12 against an installed versionCode 11 shows the dialog;
            // 11 or less, or appUpdateStatus false, does not.
            if (config.appUpdateStatus && config.appNewVersion > versionCode()) {
                // Posted rather than shown at once, so it runs after onCreate has returned.
                new Handler().post(new UpdateDialogRunnable(this));
            }
        }
        if (!AppUtils.isNetworkConnected(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.check_internet)
                    .setPositiveButton(android.R.string.ok, new DismissErrorListener(this))
                    .show();
        }
    }

    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_privacy, Menu.NONE, R.string.privacy_policy);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_privacy) {
            // Added to the back stack, so back returns to the previous page rather than opening
            // the exit dialog.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new PrivacyFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back leaves an opened page first; on the home page it asks whether to close the app.
     */
    @Override
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }
}
