package vastelement;

import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/**
 * Holds an element view and the helper that hides it; shown tells whether the element shows.
 */
public final class VastElementHolder {
    public final VastElementView view;
    public final AnimationHelper animationHelper;
    public boolean shown;

    public VastElementHolder(VastElementView view, AnimationHelper helper) {
        this.view = view;
        this.animationHelper = helper;
        this.shown = true;
    }

    public final VastElementView getView() {
        return view;
    }
}
