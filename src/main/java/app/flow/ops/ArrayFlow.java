/*
 * Emits the elements of an array to each subscriber in index order, paced by downstream demand,
 * then completes. Demand builds up in requested. The wip counter lets only one thread run the
 * emission loop at a time, and calls that arrive while it runs raise wip so the loop makes another
 * pass. The index field keeps the position between passes, and a null element ends the stream with
 * a NullPointerException.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ArrayFlow<T> extends Flow<T> {

    public final T[] array;

    public ArrayFlow(T[] array) {
        this.array = array;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Each subscriber gets its own subscription, so index and demand are kept per subscriber
        // while the array is shared.
        subscriber.onSubscribe(new ArraySubscription<>(subscriber, array));
    }

    public static final class ArraySubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;

        public final T[] array;

        /**
         * Next array position to emit, written only by the thread that holds wip, at the end of a
         * pass.
         */
        public volatile int index;

        public volatile boolean cancelled;

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicLong requested = new AtomicLong();

        public ArraySubscription(Subscriber<? super T> downstream, T[] array) {
            this.downstream = downstream;
            this.array = array;
        }

        @Override
        public void request(long n) {
            if (!Subscriptions.validate(downstream, n)) {
                return;
            }

            // The demand adds up first. Only the caller that moves wip from 0 emits; a reentrant or
            // concurrent request just increments wip, and the active emitter sees its demand.
            Subscriptions.requested(requested, n);
            if (wip.getAndIncrement() != 0) {
                return;
            }

            // missed is the wip count this pass has accounted for. Subtracting it at the end shows
            // whether more calls came in meanwhile.
            int missed = 1;

            do {
                int i = index;
                T[] a = array;
                int len = a.length;

                long r = 0;

                // r counts this pass against all outstanding demand. Example: request(2) on a
                // 5-element array emits indexes 0 and 1, then stores index=2.
                while (r < requested.get() && i != len && !cancelled) {
                    T t = a[i];

                    if (t == null) {
                        downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                        return;
                    }

                    downstream.onNext(t);

                    i++;
                    r++;
                }

                // Completion needs the last element sent and no cancel. Returning here leaves wip
                // above zero, so any later request returns early and never emits again.
                if (i == len && !cancelled) {

                    downstream.onComplete();
                    return;
                }

                index = i;
                // The demand used in this pass is subtracted before wip is released, so the next
                // pass sees only what is left.
                Subscriptions.produced(requested, r);
                missed = wip.addAndGet(-missed);
            } while (missed != 0L);

        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
