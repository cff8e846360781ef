// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

public abstract class Flow<T> implements Publisher<T> {

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }

    protected abstract void subscribeActual(Subscriber<? super T> subscriber);
}
