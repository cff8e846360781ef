package app.ads2;

import java.io.IOException;
import java.security.MessageDigest;

/** Bytes that can be fed, a range at a time, into message digests. */
public interface ByteSource {
    void feedIntoDigests(MessageDigest[] digests, long offset, int size) throws IOException;

    long size();
}
