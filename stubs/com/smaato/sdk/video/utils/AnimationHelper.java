// Stand-in for Smaato SDK's VAST video animation helper (not served): hides at once, without an animation.
package com.smaato.sdk.video.utils;

import android.view.View;

import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimationHelper {

    public void hideWithAnim(VastElementView view) {
        view.setVisibility(View.GONE);
    }
}
