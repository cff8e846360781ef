// Stand-in for the stream library's transformer.
package app.reactive;

public interface Transformer {
    Object apply(Object value);
}
