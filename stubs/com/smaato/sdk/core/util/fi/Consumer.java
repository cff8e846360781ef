// Stand-in for Smaato SDK's functional Consumer interface (not served).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
