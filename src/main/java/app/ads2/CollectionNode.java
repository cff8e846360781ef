package app.ads2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * A live list view of the values of one key in a CollectionRoot. A view with a parent (a sublist) is
 * kept in the map through its parent; an empty top view leaves the map and joins it again when it
 * gets a value.
 */
public class CollectionNode<K, V, C extends List<V>> extends AbstractCollection<V> {
    public final CollectionRoot owner;
    public final Object key;
    public C delegate;
    public final CollectionNode<K, V, C> parent;

    public CollectionNode(CollectionRoot owner, Object key, C delegate, CollectionNode<K, V, C> parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
    }

    /** An empty top view takes up the values that another view has since put under its key. */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        if (parent != null) {
            parent.refresh();
        } else if (delegate.isEmpty()) {
            C current = (C) owner.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    public final void attach() {
        if (parent != null) {
            parent.attach();
        } else {
            owner.map.put(key, delegate);
        }
    }

    public final void detachIfEmpty() {
        if (parent != null) {
            parent.detachIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public Iterator<V> iterator() {
        refresh();
        return new ListIteratorView<V>(this);
    }

    @Override
    public boolean add(V value) {
        refresh();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            owner.modCount++;
            if (wasEmpty) {
                attach();
            }
        }
        return changed;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        refresh();
        return delegate.equals(other);
    }

    @Override
    public int hashCode() {
        refresh();
        return delegate.hashCode();
    }
}
