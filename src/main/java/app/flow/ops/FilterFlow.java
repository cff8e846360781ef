/*
 * Passes on only the upstream items for which a predicate returns true and drops the rest. The
 * subscriber hands upstream's own Subscription straight to downstream, so requests and cancels go
 * directly to the source. A predicate failure cancels the source and reports the error. After
 * that, later items and completion are ignored, and a late error goes to FlowPlugins.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

public final class FilterFlow<T> extends Flow<T> {

    public final Publisher<T> source;

    public final Predicate1<? super T> predicate;

    public FilterFlow(Publisher<T> source, Predicate1<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new FilterSubscriber<>(subscriber, predicate));
    }

    public static final class FilterSubscriber<T, K> implements Subscriber<T> {

        public final Subscriber<? super T> downstream;

        public final Predicate1<? super T> predicate;

        public Subscription upstream;

        /**
         * Set when the predicate fails, so signals that the source sends before it honours the
         * cancel do not reach downstream after the error.
         */
        public boolean done;

        public FilterSubscriber(Subscriber<? super T> downstream, Predicate1<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean stillOfInterest = false;
            try {
                stillOfInterest = predicate.test(t);
            } catch (Throwable e) {
                // Fatal throwables are rethrown. Any other predicate failure cancels upstream and
                // goes to onError, and the item is not emitted.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                done = true;
                downstream.onError(e);
                return;
            }

            if (stillOfInterest) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            upstream = s;
            // Downstream receives the upstream Subscription itself, so each request(n) reaches the
            // source unchanged, and items the predicate rejects still use up part of that n.
            downstream.onSubscribe(s);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error arriving after the predicate already failed cannot be sent downstream a
                // second time, so it goes to the global FlowPlugins handler.
                FlowPlugins.onError(t);
                return;
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                downstream.onComplete();
            }
        }
    }
}
