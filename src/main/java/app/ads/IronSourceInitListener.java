/*
 * Receives IronSource's initialization-complete callback and takes no action.
 */
package app.ads;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSourceInitListener implements InitializationListener {
    @Override
    public void  onInitializationComplete(){

    }
}
