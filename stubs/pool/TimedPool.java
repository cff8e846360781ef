// Stand-in for okhttp's connection pool: it only holds its scheduler and time unit.
package pool;

import java.util.concurrent.TimeUnit;

import task.TaskScheduler;

public final class TimedPool {
    public final TaskScheduler scheduler;
    public final TimeUnit timeUnit;

    public TimedPool(TaskScheduler scheduler, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.timeUnit = timeUnit;
    }
}
