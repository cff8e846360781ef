/*
 * Handles a click on any view by calling one of two static VideoPlayerView handlers with the
 * captured player view and the clicked view. Kind 0 goes to k and every other kind goes to i.
 */
package kf;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class PlayerViewClickListener implements View.OnClickListener {

    public final int kind;
    public final VideoPlayerView playerView;

    public PlayerViewClickListener(VideoPlayerView playerView,
                            int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                VideoPlayerView.k(this.playerView, v);
                break;
            default:
                VideoPlayerView.i(this.playerView, v);
                break;
        }
    }
}
