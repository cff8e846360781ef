/*
 * Set of option values used as a cache key: equality and hash come from the backing map, and
 * updateDiskCacheKey feeds each entry to its option's updater. Values are looked up by Option,
 * which matches on key only, and get falls back to the option's own default.
 */
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import ad.StringUtil;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    /**
     * Walks entries in map order, caching each option's key bytes once and letting its updater add
     * key and value to the digest.
     */
    public final void updateDiskCacheKey(MessageDigest digest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, digest);
        }
    }

    /**
     * containsKey is checked first so an explicitly stored null comes back as null instead of the
     * option's default; an absent option yields option.value.
     */
    public final <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.newBuilder("Options{values=").append(values).append('}').toString();
    }
}
