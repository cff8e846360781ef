// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T value);
}
