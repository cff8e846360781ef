// Stand-in for Glide's CachedHashCodeArrayMap: an androidx ArrayMap that keeps its size in a public field.
package collection;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedArrayMap<K, V> extends ArrayMap<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        size = size();
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        size = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
