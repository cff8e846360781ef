// Stand-in for Smaato SDK's VAST video ad player view (not served): keeps whether the click progress indicator shows.
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public class VastVideoAdPlayerView extends FrameLayout {
    public boolean progressIndicatorShown;

    public VastVideoAdPlayerView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean shown) {
        progressIndicatorShown = shown;
    }

    public static void a(VideoPlayerView view) {
    }
}
