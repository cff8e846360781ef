/*
 * Holds a TokenProvider that stays null until the deferred provider arrives; AppCheckTokenObserver
 * then stores it and starts it.
 */
package app.firebase;

import com.google.firebase.inject.Deferred;
import app.tokens.TokenProvider;

public final class AppCheckProviderHolder extends android.support.v4.media.a_2 {

    public TokenProvider tokenProvider;

    public AppCheckProviderHolder(Deferred<TokenProvider> deferredProvider) {
        new AppCheckTokenObserver(this);
        deferredProvider.whenAvailable(new AppCheckTokenObserver(this));
    }
}
