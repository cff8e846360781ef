package app.firebase;

import app.inject.DeferredProvider;
import app.inject.Provider;
import app.tokens.TokenProvider;

public final class AppCheckTokenObserver implements DeferredProvider.Handler {
    public final AppCheckProviderHolder holder;

    public AppCheckTokenObserver(AppCheckProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onProviderAvailable(Provider provider) {
        AppCheckProviderHolder appCheckTokenObserverHolder = this.holder;
        synchronized (appCheckTokenObserverHolder) {
            appCheckTokenObserverHolder.tokenProvider = (TokenProvider) provider.get();
            synchronized (appCheckTokenObserverHolder) {
            }
            appCheckTokenObserverHolder.tokenProvider.start();
        }
    }
}
