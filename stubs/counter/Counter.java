// Stand-in for a counting callback.
package counter;

public interface Counter {
    void increment();
}
