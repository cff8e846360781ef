/*
 * Emits the items of an Iterable in iteration order, paced by downstream demand, then completes.
 * Each subscriber gets a fresh iterator. Failures while obtaining it or checking the first hasNext
 * are reported at subscribe time, and an empty Iterable completes at once without waiting for a
 * request. Emission uses the same requested and wip loop as the array source, and a null item or a
 * throwing next() ends the stream with an error.
 */
package app.flow.ops;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class IterableFlow<T> extends Flow<T> {

    public final Iterable<T> iterable;

    public IterableFlow(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {

        Iterator<T> iterator;

        try {
            // Called once per subscription, so each subscriber walks its own iterator from the
            // start.
            iterator = iterable.iterator();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The subscriber has not received onSubscribe at this point, so the error goes through
            // Subscriptions.error rather than a direct onError call.
            Subscriptions.error(subscriber, e);
            return;
        }

        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Subscriptions.error(subscriber, e);
            return;
        }

        // Checking hasNext up front lets an empty Iterable end through Subscriptions.empty without
        // creating a subscription or waiting for demand.
        if (!hasNext) {
            Subscriptions.empty(subscriber);
            return;
        }

        subscriber.onSubscribe(new IterableSubscription<>(subscriber, iterator));
    }

    public static final class IterableSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;

        public final Iterator<T> iterator;

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicLong requested = new AtomicLong();

        public volatile boolean cancelled;

        public IterableSubscription(Subscriber<? super T> downstream, Iterator<T> iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        @Override
        public void request(long n) {
            if (!Subscriptions.validate(downstream, n)) {
                return;
            }

            // The demand adds up first. Only the caller that moves wip from 0 emits; reentrant
            // requests from onNext just bump wip, and this loop sees their demand.
            Subscriptions.requested(requested, n);
            if (wip.getAndIncrement() != 0) {
                return;
            }

            int missed = 1;

            do {
                long r = 0;

                // r counts this pass against all outstanding demand. Example: request(3) over 5
                // items emits 3 and leaves the iterator on the fourth.
                while (r < requested.get() && !cancelled) {

                    // Stops at the end of the iterator even when demand is left over, and the
                    // check after the loop then completes the stream.
                    if (!iterator.hasNext()) {
                        break;
                    }

                    T t;

                    try {
                        t = iterator.next();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        downstream.onError(e);
                        return;
                    }

                    // A null item is not passed downstream, so a null from next ends the stream
                    // with a NullPointerException.
                    if (t == null) {
                        downstream.onError(new NullPointerException("Iterator.next() returned a null value."));
                        return;
                    }

                    downstream.onNext(t);

                    r++;
                }

                // Completion is checked even after a pass that ended because demand ran out. For
                // example, request(3) over 3 items emits all three, r reaches 3, and hasNext is
                // false, so the stream completes without another request. Returning leaves wip
                // raised, so any later request returns early and never emits again.
                if (!cancelled && !iterator.hasNext()) {
                    downstream.onComplete();
                    return;
                }

                // The demand used in this pass is subtracted before wip is released, so the next
                // pass counts only what remains.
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
