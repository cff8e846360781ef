/*
 * Deferred callback for AppCheckProviderHolder: when the TokenProvider becomes available, it
 * stores the provider in the holder and starts it while holding the holder's lock. Any other code
 * that synchronizes on the holder therefore sees either no provider or one whose start call has
 * already returned.
 */
package app.firebase;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.tokens.TokenProvider;

public final class AppCheckTokenObserver implements Deferred.DeferredHandler {
    public final AppCheckProviderHolder holder;

    public AppCheckTokenObserver(AppCheckProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handle(Provider provider) {
        AppCheckProviderHolder holder = this.holder;
        synchronized (holder) {
            holder.tokenProvider = (TokenProvider) provider.get();
            synchronized (holder) {
            }
            holder.tokenProvider.start();
        }
    }
}
