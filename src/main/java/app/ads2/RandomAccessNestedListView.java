package app.ads2;

import java.util.List;
import java.util.RandomAccess;

/** A NestedListView over a random-access list, marked as such. */
public final class RandomAccessNestedListView<K, V> extends NestedListView<K, V> implements RandomAccess {
    public RandomAccessNestedListView(CollectionRoot root, Object key, List<V> delegateList, CollectionNode<K, V, List<V>> ancestorEntry) {
        super(root, key, delegateList, ancestorEntry);
    }
}
