package app.threads;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final String nameFormat;
    public final AtomicLong threadCount;

    /**
     * Format, counter and daemon may each be null. A null format keeps the name the delegate gave;
     * a null counter numbers the names from 0; a null daemon keeps the delegate's daemon flag.
     */
    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.threadCount = atomicLong != null ? atomicLong : new AtomicLong();
        this.daemon = bool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        String str = this.nameFormat;
        if (str != null) {
            // Locale.ROOT keeps the number's digits the same in every locale. Example: format
            // "worker-%d" with the counter at 3 names the thread "worker-3" and moves the counter
            // to 4.
            newThread.setName(String.format(Locale.ROOT, str, Long.valueOf(this.threadCount.getAndIncrement())));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        return newThread;
    }
}
