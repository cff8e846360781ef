/*
 * Calls a Callable once per subscriber on its first valid request and emits the result only if it
 * is not null, then completes. A null result therefore gives an empty stream instead of an error,
 * and a throwing call ends with onError and no completion.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NullableCallableFlow<T> extends Flow<T> {

    public final Callable<? extends T> callable;

    public NullableCallableFlow(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new NullableCallableSubscription<>(subscriber, callable));
    }

    public static final class NullableCallableSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;

        public final Callable<? extends T> callable;

        public NullableCallableSubscription(Subscriber<? super T> downstream, Callable<? extends T> callable) {
            this.downstream = downstream;
            this.callable = callable;
        }

        /**
         * Set by the first valid request, so the work runs and signals its end only once.
         */
        public final AtomicBoolean started = new AtomicBoolean();

        @Override
        public void request(long n) {
            if (Subscriptions.validate(downstream, n) && !started.getAndSet(true)) {

                T t;
                try {
                    // The call runs synchronously inside request on the requesting thread, so the
                    // caller waits until the value and the terminal signal have been delivered.
                    t = callable.call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                // Null just skips onNext, and both the null and non-null cases then reach
                // onComplete.
                if (t != null) {
                    downstream.onNext(t);
                }
                downstream.onComplete();
            }
        }

        /**
         * Has no effect, because the value and completion are delivered within the single request
         * call.
         */
        @Override
        public void cancel() {
        }
    }
}
