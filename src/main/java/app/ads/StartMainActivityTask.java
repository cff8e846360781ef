package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.mitemex.newtv52024.activity.MainActivity;

/**
 * Leaves the launcher for the main screen once the config has loaded.
 */
public final class StartMainActivityTask implements Runnable {
    public final Activity activity;

    public StartMainActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
