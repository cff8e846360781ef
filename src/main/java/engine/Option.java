/*
 * Named, typed option whose identity is its key alone, with a default value and an updater that
 * writes it into a cache-key digest. Two options with the same key are equal and hash alike
 * whatever their value or updater, so a key string must be unique per meaning. The key bytes are
 * computed lazily by Options.updateDiskCacheKey and cached in keyBytes.
 */
package engine;

import android.text.TextUtils;

import ad.StringUtil;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled on first use by Options.updateDiskCacheKey; volatile so the cached bytes written by
     * one thread are visible to others.
     */
    public volatile byte[] keyBytes;

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // Rejects both null and "" keys, since equals and hashCode dereference the key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Raw factory that pairs the value with NO_OP_UPDATER, so such an option never changes a disk
     * cache key.
     */
    public static Option of(Object value, String key) {
        return new Option<>(key, value, NO_OP_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            return key.equals(((Option<?>) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.newBuilder("Option{key='").append(key).append('\'').append('}').toString();
    }


    /**
     * Leaves the digest untouched, so an option using it adds nothing to the cache key.
     */
    public static final CacheKeyUpdater<Object> NO_OP_UPDATER = new CacheKeyUpdater<Object>() {
        public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
