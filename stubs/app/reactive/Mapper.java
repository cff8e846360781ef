// Stand-in for the stream library's mapper.
package app.reactive;

public interface Mapper {
    Object apply(Object value);
}
