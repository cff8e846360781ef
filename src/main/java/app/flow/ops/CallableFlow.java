/*
 * Produces one value per subscriber by calling a Callable on that subscriber's first valid
 * request, then emits the value and completes. A failing call or a null result ends the stream
 * with an error instead, and nothing runs before the first request.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallableFlow<T> extends Flow<T> {

    public final Callable<T> callable;

    public CallableFlow(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new CallableSubscription<>(subscriber, callable));
    }

    public static final class CallableSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;

        public final Callable<T> callable;

        public CallableSubscription(Subscriber<? super T> downstream, Callable<T> callable) {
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

                T v;
                try {
                    // The call runs synchronously on the requesting thread inside request, so a
                    // slow Callable holds up that caller until the value and the terminal signal
                    // have been sent.
                    v = callable.call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                // Null is not accepted as an item here, so it becomes a NullPointerException
                // rather than an empty completion.
                if (v == null) {
                    downstream.onError(new NullPointerException("The value from producer is null"));
                    return;
                }
                downstream.onNext(v);
                downstream.onComplete();
            }
        }

        /**
         * Has no effect, because the single value and completion are delivered within one request
         * call and nothing is left running afterwards.
         */
        @Override
        public void cancel() {
        }
    }
}
