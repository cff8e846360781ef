/*
 * Builds its error logger before registering CallbackAdapter kind 0, so the logger already exists
 * when that callback attaches it to the arriving TokenSource.
 */
package app.firebase;

import app.appcheck.TokenSource;
import com.google.firebase.inject.Deferred;

public final class AppCheckTokenHolder extends android.support.v4.media.a_2 {

    public TokenSource tokenSource;
    public final AppCheckErrorLogger errorLogger;

    public AppCheckTokenHolder(Deferred<TokenSource> deferredProvider) {
        this.errorLogger = new AppCheckErrorLogger(this);
        deferredProvider.whenAvailable(new CallbackAdapter(this, 0));
    }
}
