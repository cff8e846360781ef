package app.flow.ops;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the source's items and terminal signal to the subscriber on the executor. Each signal
 * is queued and a drain task (DispatchRunnable kind 0) is handed to the executor.
 */
public final class SubscriberTaskDispatcher<T> extends Flow<T> {

    public final Publisher<T> source;

    public final Executor executor;

    public SubscriberTaskDispatcher(Publisher<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new DeferredTaskSubscriber<>(subscriber, executor));
    }

    static final class DeferredTaskSubscriber<T> implements Subscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final Executor executor;

        /**
         * Items not yet delivered. Guarded by itself.
         */
        final Queue<T> queue = new ArrayDeque<>();

        final AtomicInteger queueWip = new AtomicInteger();

        final AtomicLong requested = new AtomicLong();

        /**
         * 1 once upstream has terminated; the drain that delivers the terminal signal sets it to 0.
         */
        final AtomicInteger isOuterCompleted = new AtomicInteger();

        final AtomicReference<Subscription> upstream = new AtomicReference<>();

        /**
         * Written before isOuterCompleted is set, so a drain that sees 1 also sees it.
         */
        Throwable throwable;

        DeferredTaskSubscriber(Subscriber<? super T> downstream, Executor executor) {
            this.downstream = downstream;
            this.executor = executor;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (Subscriptions.setOnce(upstream, s)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            synchronized (queue) {
                queue.offer(item);
            }
            schedule();
        }

        @Override
        public void onError(Throwable t) {
            throwable = t;
            isOuterCompleted.set(1);
            schedule();
        }

        @Override
        public void onComplete() {
            isOuterCompleted.set(1);
            schedule();
        }

        @Override
        public void request(long n) {
            if (Subscriptions.validate(downstream, n)) {
                Subscriptions.requested(requested, n);
                upstream.get().request(n);
                // A drain follows, so items queued while there was no demand go out.
                schedule();
            }
        }

        @Override
        public void cancel() {
            Subscriptions.cancel(upstream);
        }

        void schedule() {
            executor.execute(new DispatchRunnable(this, 0));
        }
    }
}
