// Stand-in for Firebase App Check's token listener.
package app.appcheck;

import androidx.appcompat.widget.m_2;

public interface TokenResultListener {
    void onTokenResult(m_2 result);
}
