/*
 * A List view over a delegate list stored under one key of a CollectionRoot. Each mutation adjusts
 * root.modCount by the number of elements added or removed. Adding to an empty delegate calls
 * attach(), and removal calls detachIfEmpty(). Most operations call refresh() before touching the
 * delegate. Sublists are built as further views over the same root and key, and each records a
 * single ancestor node.
 */
package app.ads2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view over a delegate list, keeping {@link CollectionRoot#modCount} in step with its size.
 *
 * @param <K> Key
 * @param <V> Value
 */
public class NestedListView<K, V> extends CollectionNode<K, V, List<V>> implements List<V> {
  public final CollectionRoot root;

  public NestedListView(
      CollectionRoot root,
      Object key,
      List<V> delegateList,
      CollectionNode<K, V, List<V>> ancestorEntry) {
    super(root, key, delegateList, ancestorEntry);
    this.root = root;
  }

  @Override
  public final void add(int index, V value) {
    refresh();
    // Emptiness is checked before adding, so only the first element added to an empty list
    // triggers attach().
    boolean wasEmpty = delegate.isEmpty();
    delegate.add(index, value);
    root.modCount++;
    if (wasEmpty) {
      attach();
    }
  }

  @Override
  public final boolean addAll(int index, Collection<? extends V> c) {
    // An empty collection returns false without changing the count or calling attach().
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = delegate.addAll(index, c);
    if (changed) {
      int newSize = delegate.size();
      // The count grows by the actual size change; for example, a size going from 2 to 5 adds 3.
      root.modCount += newSize - oldSize;
      if (oldSize == 0) {
        attach();
      }
    }
    return changed;
  }

  @Override
  public final V get(int index) {
    refresh();
    return delegate.get(index);
  }

  @Override
  public final int indexOf(Object o) {
    refresh();
    return delegate.indexOf(o);
  }

  @Override
  public final int lastIndexOf(Object o) {
    refresh();
    return delegate.lastIndexOf(o);
  }

  @Override
  public final ListIterator<V> listIterator() {
    refresh();
    return new ListIteratorView(this);
  }

  @Override
  public final ListIterator<V> listIterator(int index) {
    refresh();
    return new ListIteratorView(this, index);
  }

  @Override
  public final V remove(int index) {
    refresh();
    V value = delegate.remove(index);
    // Exactly one element was removed, so the count drops by one before the empty check.
    root.modCount--;
    detachIfEmpty();
    return value;
  }

  @Override
  public final V set(int index, V value) {
    refresh();
    // Replacing an element in place keeps the size, so modCount is left unchanged.
    return delegate.set(index, value);
  }

  @Override
  public final List<V> subList(int fromIndex, int toIndex) {
    refresh();
    CollectionRoot root = this.root;
    Object key = this.key;
    List<V> subList = delegate.subList(fromIndex, toIndex);
    // The recorded ancestor is this list, or this list's parent when it has one, so a sublist of a
    // sublist points at the same ancestor.
    CollectionNode<K, V, List<V>> ancestorEntry = (parent == null) ? this : parent;
    // A RandomAccess delegate sublist gets the RandomAccess variant of the view, so the view keeps
    // the same marker.
    return subList instanceof RandomAccess
        ? new RandomAccessNestedListView<K, V>(root, key, subList, ancestorEntry)
        : new NestedListView<K, V>(root, key, subList, ancestorEntry);
  }
}
