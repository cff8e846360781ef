package app.ads2;

import java.io.IOException;

/** Makes and fills messages of one type from protobuf wire data. */
public interface MessageParser<T> {
    T newInstance();

    void makeImmutable(T message);

    void mergeFrom(T message, byte[] data, int position, int limit, ParseResult result) throws IOException;
}
