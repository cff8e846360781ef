/*
 * Applies a mapping function to each upstream item and passes the result on in the same order. The
 * subscriber sits between source and downstream and acts as downstream's Subscription. Requests
 * are recorded and forwarded to upstream unchanged, and cancel stops upstream and sets a flag.
 * onNext, onError and onComplete check cancelled and done, so that after a terminal signal or a
 * mapper failure nothing more reaches downstream.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MapFlow<T, U> extends Flow<U> {

    public final Publisher<T> source;

    public final Function1<? super T, ? extends U> mapper;

    public MapFlow(Publisher<T> source, Function1<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> subscriber) {
        source.subscribe(new MapSubscriber<>(subscriber, mapper));
    }

    public static final class MapSubscriber<T, U> implements Subscriber<T>, Subscription {

        public final Subscriber<? super U> downstream;

        public final Function1<? super T, ? extends U> mapper;

        /**
         * Holds downstream demand. request adds to it and each mapped item subtracts one. It is
         * not read before emitting, because upstream is asked for the same amount.
         */
        public final AtomicLong requested = new AtomicLong();

        public final AtomicReference<Subscription> upstream = new AtomicReference<>();

        public volatile boolean cancelled;

        public volatile boolean done;

        public MapSubscriber(Subscriber<? super U> downstream, Function1<? super T, ? extends U> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (!cancelled && !done) {

                U u;
                try {
                    u = mapper.apply(t);
                } catch (Throwable e) {
                    // A mapper failure cancels upstream and marks the stream done before reporting,
                    // so no more items are mapped and a late terminal signal is not passed on.
                    Exceptions.throwIfFatal(e);
                    Subscriptions.cancel(upstream);
                    done = true;
                    downstream.onError(e);
                    return;
                }

                downstream.onNext(u);

                Subscriptions.produced(requested, 1L);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // setOnce keeps the first Subscription. Only then is downstream given this subscriber,
            // so its requests and cancel pass through this class.
            if (Subscriptions.setOnce(upstream, s)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (cancelled || done) {
                // A signal after cancel or after termination cannot reach downstream, so it goes
                // to the global FlowPlugins handler.
                FlowPlugins.onError(t);
                return;
            }
            downstream.onError(t);
            done = true;
        }

        @Override
        public void onComplete() {
            if (!cancelled && !done) {
                downstream.onComplete();
                done = true;
            }
        }

        @Override
        public void request(long n) {
            if (Subscriptions.validate(downstream, n)) {
                Subscriptions.requested(requested, n);
                // Forwarding the same n keeps one mapped item per upstream item. For example,
                // request(2) asks upstream for 2 items, and two onNext calls bring requested back
                // to 0.
                upstream.get().request(n);
            }
        }

        @Override
        public void cancel() {
            // Upstream is cancelled before the flag is set. From then on, onNext drops items, and
            // a late error is routed to FlowPlugins.
            Subscriptions.cancel(upstream);
            cancelled = true;
        }
    }
}
