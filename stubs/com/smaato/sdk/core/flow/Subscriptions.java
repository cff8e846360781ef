// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class Subscriptions {

    /** Held by a subscription reference once it is cancelled; requests on it do nothing. */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    /** A request of zero or less is a fault of the subscriber, reported to it. */
    public static boolean validate(Subscriber<?> subscriber, long n) {
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("Requested amount must be positive, was " + n));
            return false;
        }
        return true;
    }

    /** Adds n to the demand, capped at Long.MAX_VALUE (unbounded). */
    public static void requested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            u = r + n < 0 ? Long.MAX_VALUE : r + n;
        } while (!requested.compareAndSet(r, u));
    }

    /** Takes n emitted items off the demand; unbounded demand stays unbounded. */
    public static void produced(AtomicLong requested, long n) {
        long r;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
        } while (!requested.compareAndSet(r, Math.max(0, r - n)));
    }

    public static void cancel(AtomicReference<Subscription> reference) {
        Subscription current = reference.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            current.cancel();
        }
    }

    /** Keeps the first subscription; a later one, or one arriving after cancel, is cancelled. */
    public static boolean setOnce(AtomicReference<Subscription> reference, Subscription subscription) {
        if (reference.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        return false;
    }

    public static void error(Subscriber<?> subscriber, Throwable t) {
        subscriber.onSubscribe(CANCELLED);
        subscriber.onError(t);
    }

    public static void empty(Subscriber<?> subscriber) {
        subscriber.onSubscribe(CANCELLED);
        subscriber.onComplete();
    }
}
