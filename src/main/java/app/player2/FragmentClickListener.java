package app.player2;

import android.view.View;

/**
 * Buttons of the home screen; action 2 is the error panel's retry, which loads every row again.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public FragmentClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 2:
                new ChannelLoader(fragment).run();
                break;
        }
    }
}
