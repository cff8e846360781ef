package vastelement;

import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/**
 * Holds an element view and the helper that hides it; h tells whether the element shows.
 */
public final class VastElementHolder {
    public final VastElementView view;
    public final AnimationHelper b;
    public boolean h;

    public VastElementHolder(VastElementView view, AnimationHelper helper) {
        this.view = view;
        this.b = helper;
        this.h = true;
    }

    public final VastElementView getView() {
        return view;
    }
}
