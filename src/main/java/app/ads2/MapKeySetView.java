package app.ads2;

import java.util.Iterator;
import java.util.Map;

/**
 * Set view of the keys of a backing map.
 */
public class MapKeySetView extends KeySetBase {
  /** The backing map for this view. */
  public final Map map;

  /**
   * @param map the backing map, cannot be null.
   */
  public MapKeySetView(Map map) {
    // getClass() throws NullPointerException on a null map, so construction fails at once.
    map.getClass();
    this.map = map;
  }

  @Override
  public final int size() {
    // Each query reads the map live, so the view follows later changes to the map.
    return map.size();
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final boolean contains(Object object) {
    return map.containsKey(object);
  }

  @Override
  public final Iterator iterator() {
    // The map's own key iterator, so removing through it removes the entry from the map.
    return map.keySet().iterator();
  }
}
