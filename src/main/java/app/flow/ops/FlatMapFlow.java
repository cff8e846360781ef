package app.flow.ops;

import com.smaato.sdk.core.flow.Disposable;
import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each source item to an inner publisher and merges the inner items downstream. Each drain
 * pass visits the inners in the order they were subscribed.
 */
public final class FlatMapFlow<T, U> extends Flow<U> {

    public final Publisher<T> source;

    public final Function1<? super T, ? extends Publisher<? extends U>> mapper;

    public FlatMapFlow(Publisher<T> source, Function1<? super T, ? extends Publisher<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> subscriber) {
        source.subscribe(new FlatMapSubscriber<>(subscriber, mapper));
    }

    public static final class FlatMapSubscriber<T, U> implements Subscriber<T>, Subscription {

        public final Subscriber<? super U> downstream;

        public final Function1<? super T, ? extends Publisher<? extends U>> mapper;

        /**
         * Inners are kept in subscription order. Drain removes an inner only after polling its
         * queue in that pass and only once it is done.
         */
        public final ConcurrentLinkedQueue<InnerSubscriber<U>> inners = new ConcurrentLinkedQueue<>();

        public final AtomicReference<Subscription> upstream = new AtomicReference<>();

        public final AtomicLong requested = new AtomicLong();

        public final AtomicInteger wip = new AtomicInteger();

        public volatile boolean cancelled;

        public volatile boolean done;

        public volatile Throwable error;

        /**
         * Read and written inside emitTerminal, which only the draining caller runs. It makes sure
         * at most one terminal signal reaches downstream.
         */
        public boolean terminated;

        public FlatMapSubscriber(Subscriber<? super U> downstream, Function1<? super T, ? extends Publisher<? extends U>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (!cancelled && !terminated) {

                Publisher<? extends U> innerSource;
                try {
                    innerSource = mapper.apply(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // A mapper failure ends the stream as an upstream error, whose path cancels
                    // upstream and every inner, so no further items arrive after the error.
                    onError(e);
                    return;
                }

                InnerSubscriber<U> inner = new InnerSubscriber<>(this);
                // The inner is registered before it subscribes, so items it emits synchronously
                // during subscribe are found by drain.
                if (inners.offer(inner)) {
                    innerSource.subscribe(inner);
                } else {
                    inner.dispose();
                }
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (Subscriptions.setOnce(upstream, s)) {
                // Downstream gets this operator rather than upstream, so its requests also update
                // the requested counter that drain spends.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (cancelled) {
                FlowPlugins.onError(t);
                return;
            }
            // Upstream and every inner are stopped first, so no inner item follows the error. The
            // error is written before done is set. A drain that sees done through the volatile
            // read therefore also sees the error.
            cancelAll();
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            if (!cancelled && !terminated) {
                done = true;
                drain();
            }
        }

        @Override
        public void request(long n) {
            if (Subscriptions.validate(downstream, n)) {
                Subscriptions.requested(requested, n);
                // The request is forwarded unchanged to upstream. Inner items are limited only by
                // the requested counter in drain, which then delivers what is already queued.
                upstream.get().request(n);
                drain();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            cancelAll();
        }

        public void cancelAll() {
            Subscriptions.cancel(upstream);
            InnerSubscriber<U> inner;
            while ((inner = inners.poll()) != null) {
                inner.dispose();
            }
        }

        // Terminates downstream once upstream is done and either failed or all inners are done and empty.
        public void emitTerminal() {
            // Drain calls this on every pass. The terminated flag keeps repeated calls from
            // signalling twice.
            if (!terminated) {
                boolean relay = false;
                if (done) {
                    // An error terminates at once, even while inners still hold queued items.
                    if (error != null) {
                        relay = true;
                    } else {
                        relay = true;
                        // With no inners left this loop finds nothing pending, so completion
                        // happens as soon as upstream is done.
                        for (InnerSubscriber<U> inner : inners) {
                            if (!inner.done || !inner.queue.isEmpty()) {
                                relay = false;
                                break;
                            }
                        }
                    }
                }
                if (relay) {
                    terminated = true;

                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }
                }
            }
        }

        // Only the caller that moves wip from 0 drains. A reentrant or concurrent call just bumps
        // wip, and the active drainer runs another pass.
        public void drain() {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                drainPass();
                missed = wip.addAndGet(-missed);
            } while (missed != 0);
        }

        // Emits queued inner items in subscription order, up to the requested amount.
        public void drainPass() {

            // Worked example: requested is 3 and the first inner holds 5 items. Three are emitted,
            // e becomes 3, and 2 stay queued.
            long r = requested.get();
            long e = 0L;

            Iterator<InnerSubscriber<U>> it = inners.iterator();
            while (e < r && !cancelled) {
                if (!it.hasNext()) {
                    break;
                }
                InnerSubscriber<U> inner = it.next();
                ConcurrentLinkedQueue<U> q = inner.queue;
                while (e < r && !cancelled) {
                    U u = q.poll();
                    if (u == null) {
                        break;
                    }

                    downstream.onNext(u);

                    e++;
                }

                if (inner.done && q.isEmpty()) {
                    it.remove();
                }
            }
            // Removes what this pass emitted from the outstanding demand.
            Subscriptions.produced(requested, e);
            if (!cancelled) {
                emitTerminal();
            }
        }
    }

    public static final class InnerSubscriber<U> implements Subscriber<U>, Disposable {

        public final FlatMapSubscriber<?, U> parent;

        public final AtomicReference<Subscription> subscription = new AtomicReference<>();

        public final ConcurrentLinkedQueue<U> queue = new ConcurrentLinkedQueue<>();

        public volatile boolean done;

        public InnerSubscriber(FlatMapSubscriber<?, U> parent) {
            this.parent = parent;
        }

        @Override
        public void dispose() {
            Subscriptions.cancel(subscription);
        }

        @Override
        public void addTo(Collection collection) {
            Disposables.addTo(this, collection);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (Subscriptions.setOnce(subscription, s)) {
                // Inners request without bound. Backpressure comes only from their queues and the
                // requested counter in drain.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(U t) {
            if (queue.offer(t)) {
                parent.drain();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Marks this inner done, then routes the error through the parent's terminal path,
            // which stops upstream and every inner.
            done = true;
            parent.onError(t);
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
