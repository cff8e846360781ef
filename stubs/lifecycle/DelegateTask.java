// Stand-in for Play services' deferred lifecycle task.
package lifecycle;

public interface DelegateTask {
    void execute();
}
