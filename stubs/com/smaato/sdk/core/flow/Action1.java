// Stand-in for Smaato's one-argument action.
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
