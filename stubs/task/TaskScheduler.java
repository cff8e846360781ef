// Stand-in for okhttp's shared task runner.
package task;

public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
