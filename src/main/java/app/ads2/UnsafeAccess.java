/*
 * Fetches one Unsafe instance when the class initializes and forwards object reads and writes at
 * raw field offsets to it.
 */
package app.ads2;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes object fields at raw offsets through sun.misc.Unsafe. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            // Unsafe has no public accessor, so its static theUnsafe field is read by reflection;
            // a failure there fails class initialization.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the offset before the target, the reverse of the Unsafe call it forwards to.
     */
    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
