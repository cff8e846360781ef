/*
 * Wraps a list iterator over a CollectionNode's current backing list, so that structural changes
 * made through it also update the shared CollectionRoot. remove lowers the root's value count and
 * drops an emptied key from the map. add raises the count and puts the key back when its list was
 * empty. Reads and set pass straight through to the wrapped iterator.
 */
package app.ads2;

import java.util.ListIterator;

/** Iterates a value view; removing and adding through it keep the root's count and map in step. */
public final class ListIteratorView<V> implements ListIterator<V> {
    public final CollectionNode<?, V, ?> node;
    public final ListIterator<V> iterator;

    public ListIteratorView(CollectionNode<?, V, ?> node) {
        this(node, 0);
    }

    public ListIteratorView(CollectionNode<?, V, ?> node, int index) {
        this.node = node;
        this.iterator = node.delegate.listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final V next() {
        return iterator.next();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final V previous() {
        return iterator.previous();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        iterator.remove();
        node.owner.modCount--;
        node.detachIfEmpty();
    }

    @Override
    public final void set(V value) {
        iterator.set(value);
    }

    @Override
    public final void add(V value) {
        // Checked before adding, because after the add the list can no longer be empty.
        boolean wasEmpty = node.delegate.isEmpty();
        iterator.add(value);
        node.owner.modCount++;
        if (wasEmpty) {
            node.attach();
        }
    }
}
