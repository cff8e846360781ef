// Stand-in for the stream library's source type.
package app.streams;

public interface StreamSource {
}
