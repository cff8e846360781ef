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
    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong threadCount, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCount = threadCount != null ? threadCount : new AtomicLong();
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        String format = this.nameFormat;
        if (format != null) {
            // Locale.ROOT keeps the number's digits the same in every locale. Example: format
            // "worker-%d" with the counter at 3 names the thread "worker-3" and moves the counter
            // to 4.
            thread.setName(String.format(Locale.ROOT, format, Long.valueOf(this.threadCount.getAndIncrement())));
        }
        Boolean isDaemon = this.daemon;
        if (isDaemon != null) {
            thread.setDaemon(isDaemon.booleanValue());
        }
        return thread;
    }
}
