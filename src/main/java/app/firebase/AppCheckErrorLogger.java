/*
 * Receives token results from the source that CallbackAdapter kind 0 registers it with, and writes
 * an Android log warning under the "Firestore" tag whenever a result carries an error.
 */
package app.firebase;

import android.util.Log;

import androidx.appcompat.widget.m_2;

import app.appcheck.TokenResultListener;
import app.core.ServiceException;

public final class AppCheckErrorLogger implements TokenResultListener {
    public final AppCheckTokenHolder owner;

    public AppCheckErrorLogger(AppCheckTokenHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onTokenResult(m_2 result) {
        // Locks the same AppCheckTokenHolder that CallbackAdapter kind 0 locks while installing
        // the source, so reports never interleave with that installation.
        synchronized (this.owner) {
            if (((ServiceException) result.e) != null) {
                String message = "Error getting App Check token; using placeholder token instead. Error: " + result.e;
                Log.w("Firestore", String.format("(%s) [%s]: ", "24.6.0", "FirebaseAppCheckTokenProvider") + String.format(message, new Object[0]));
            }
        }
    }
}
