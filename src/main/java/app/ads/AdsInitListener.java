package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion is ignored, so finishing initialization does not start any ad by itself.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public AdsInitListener() {
        super();
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
