/*
 * Runs an Action0 once per subscriber, on that subscriber's first valid request, and then signals
 * completion, or the action's non-fatal error, without ever emitting an item.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionFlow<T> extends Flow<T> {

    public final Action0 action;

    public ActionFlow(Action0 action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Nothing runs at subscribe time. The action waits for a request, and each subscriber gets
        // its own subscription and so its own run.
        subscriber.onSubscribe(new ActionSubscription<>(subscriber, action));
    }

    public static final class ActionSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;

        public final Action0 action;

        public ActionSubscription(Subscriber<? super T> downstream, Action0 action) {
            this.downstream = downstream;
            this.action = action;
        }

        /**
         * Set by the first valid request, so the work runs and signals its end only once.
         */
        public final AtomicBoolean started = new AtomicBoolean();

        @Override
        public void request(long n) {
            if (Subscriptions.validate(downstream, n) && !started.getAndSet(true)) {
                try {
                    action.invoke();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                // Completion is reached only when invoke returned normally, because the error path
                // returns before it. Each run therefore sends exactly one terminal signal.
                downstream.onComplete();
            }
        }

        /**
         * Has no effect, because the action runs and finishes synchronously inside request, so no
         * emission is left running for cancel to stop.
         */
        @Override
        public void cancel() {
        }
    }
}
