/*
 * Dialog button listener for the video player screen, chosen by action.
 */
package ui;

import android.content.DialogInterface;

import com.mitemex.newtv52024.activity.VideoPlayerActivity;

public final class VideoPlayerDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerDialogListener(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 prepares the player again; any other value runs the activity's inherited
        // back-press handling through its static helper.
        switch (action) {
            case 0:
                activity.preparePlayer();
                break;
            default:
                VideoPlayerActivity.callSuperBackPressed(this.activity);
                break;
        }
    }
}
