/*
 * Checks that NamedThreadFactory names each thread from its format and a shared counter and can
 * force the daemon flag, while null options leave the delegate's thread unchanged.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class NamedThreadFactoryTest {

    @Test
    public void namesThreadsFromTheCounterAndSetsDaemon() {
        // The counter starts at 3 and each newThread call takes the next value. Two threads become
        // worker-3 and worker-4, and the counter is left at 5.
        AtomicLong counter = new AtomicLong(3);
        NamedThreadFactory factory = new NamedThreadFactory(Executors.defaultThreadFactory(), "worker-%d", counter, true);
        Thread first = factory.newThread(() -> { });
        Thread second = factory.newThread(() -> { });
        assertEquals("worker-3", first.getName());
        assertEquals("worker-4", second.getName());
        assertEquals(5, counter.get());
        assertTrue(first.isDaemon());
    }

    @Test
    public void nullFormatAndDaemonKeepTheDelegatesChoice() {
        Thread given = new Thread(() -> { }, "given");
        given.setDaemon(true);
        // The delegate ignores the Runnable and returns the prepared thread, so its own name and
        // daemon flag show through.
        Thread thread = new NamedThreadFactory(r -> given, null, null, null).newThread(() -> { });
        assertEquals("given", thread.getName());
        assertTrue(thread.isDaemon());
    }
}
