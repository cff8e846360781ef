/*
 * Picks its action from the int given at construction, and reaches the current screen through
 * MainActivity's static fragment manager.
 */
package app.player2;

import android.view.View;

import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.MainActivity;

import app.ads.AppUtils;
import app.ads.ChannelsLoadCallback;

/**
 * The home screen's "view all" links: 0 opens the category grid; 1 fills the latest row with
 * every channel instead of the capped list.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final int which;

    public ViewAllClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                MainActivity.fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new CategoryFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case 1:
                // Kind 1 needs fragment_container to hold a HomeFragment when clicked, or this
                // cast throws ClassCastException.
                HomeFragment home = (HomeFragment) MainActivity.fragmentManager.findFragmentById(R.id.fragment_container);
                home.showLoading();
                // Shows the spinner first, then queues the request with 0 for both numeric
                // arguments. The reply goes to a ChannelsLoadCallback on the home presenter.
                AppUtils.createApiService().getChannels("channels", 0, 0, "YOUR_API_KEY")
                        .enqueue(new ChannelsLoadCallback(home.presenter));
                break;
        }
    }
}
