package engine;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Something that takes part in a disk cache key. Key strings are encoded with CHARSET.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest digest);
}
