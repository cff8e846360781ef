// Stand-in for Smaato SDK's VAST video element view (not served): keeps its size and presenter.
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementPresenter presenter;

    public VastElementView(Context context) {
        super(context);
    }

    public static void a(VastElementView view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static void b(VastElementView view) {
    }

    public static void e(VastElementView view, VastElementPresenter presenter) {
        view.presenter = presenter;
    }
}
