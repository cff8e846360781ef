/*
 * Contract for writing a value of type T to a file using given options.
 */
package engine;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
