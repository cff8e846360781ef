/*
 * Creates threads whose names combine a fixed prefix with a per-factory counter, so each factory
 * numbers its threads in creation order.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final String prefix;

    public final AtomicInteger counter;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;

        // Numbering starts at 1 and getAndIncrement is atomic, so concurrent calls get distinct
        // numbers; the prefix io yields AdWorker(io) #1, then #2.
        this.counter = new AtomicInteger(1);

    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker(" + this.prefix + ") #" + this.counter.getAndIncrement());
    }
}
