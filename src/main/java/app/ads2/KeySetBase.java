package app.ads2;

import java.util.AbstractSet;

/** Base of the set views; each view gives its own size, membership and iterator. */
public abstract class KeySetBase<E> extends AbstractSet<E> {
}
