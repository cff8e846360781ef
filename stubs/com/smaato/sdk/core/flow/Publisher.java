// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
