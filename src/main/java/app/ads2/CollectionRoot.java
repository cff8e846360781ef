package app.ads2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The map behind the value views: each key holds its values while it has any. */
public class CollectionRoot {
    public final Map<Object, Collection<?>> map = new HashMap<>();
    // The number of values under all keys together.
    public int modCount;
}
