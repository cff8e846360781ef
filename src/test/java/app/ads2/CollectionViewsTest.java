/*
 * Tests three app.ads2 wrappers: a list view whose elements live in a shared root map under one
 * key, a key-set view over a plain map, and an accessor that reads and writes a repeated field at
 * a raw field offset. Each test changes something through the wrapper and then checks the backing
 * state, so the assertions show where each write lands.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;
import org.junit.Test;

public class CollectionViewsTest {

    @Test
    public void nestedListKeepsTheRootCountAndMapInStep() {
        CollectionRoot root = new CollectionRoot();
        NestedListView<String, String> list = new NestedListView<>(root, "k", new ArrayList<>(), null);

        list.add(0, "a");
        list.addAll(1, Arrays.asList("b", "c", "d"));
        // root.modCount follows the total element count here: four inserts give 4, a remove plus
        // an add leave it at 4, and emptying the list brings it to 0.
        assertEquals(4, root.modCount);
        // Once the view holds elements, its delegate is the very list stored under its key in the
        // root map.
        assertSame(list.delegate, root.map.get("k"));

        List<String> sub = list.subList(1, 3);
        // A sub-list is RandomAccess only when the delegate is, as the ArrayList and LinkedList
        // cases show.
        assertTrue(sub instanceof RandomAccess);
        assertFalse(new NestedListView<>(root, "x", new LinkedList<String>(), null).subList(0, 0) instanceof RandomAccess);
        sub.remove(0);
        // Removing index 0 of the sub-list [b, c] writes through to the view and takes b out of
        // it.
        assertEquals(Arrays.asList("a", "c", "d"), list);

        ListIterator<String> it = list.listIterator(1);
        it.next();
        it.set("C");
        it.add("e");
        // From index 1, next() returns c, set turns it into C, and add puts e after it, ahead of
        // d.
        assertEquals(Arrays.asList("a", "C", "e", "d"), list);
        assertEquals(4, root.modCount);

        Iterator<String> all = list.iterator();
        while (all.hasNext()) {
            all.next();
            all.remove();
        }
        assertEquals(0, root.modCount);
        // Emptying the view drops its key from the root map rather than leaving an empty list
        // there.
        assertFalse(root.map.containsKey("k"));

        // An emptied view takes up the values that another view has since put under its key.
        new NestedListView<String, String>(root, "k", new ArrayList<>(), null).add(0, "z");
        assertEquals(Arrays.asList("z"), list);
    }

    @Test
    public void mapKeySetFollowsTheMap() {
        Map<String, Integer> map = new HashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        MapKeySetView keys = new MapKeySetView(map);

        assertEquals(new java.util.HashSet<>(Arrays.asList("a", "b")), new java.util.HashSet<Object>(keys));
        // Removing a key through the view deletes the map entry, and a key put later shows up in
        // contains and size, so the view reads the map live.
        keys.remove("a");
        assertEquals(1, map.size());
        map.put("c", 3);
        assertTrue(keys.contains("c"));
        assertEquals(2, keys.size());
    }

    /** A message with one repeated field. */
    static final class Message {
        Object values;
    }

    @Test
    public void listFieldAccessorCopiesFrozenListsAndMerges() throws Exception {
        // objectFieldOffset gives the raw offset of Message.values, through which the accessor
        // reads and replaces the field.
        long offset = UnsafeAccess.UNSAFE.objectFieldOffset(Message.class.getDeclaredField("values"));
        ListFieldAccessor accessor = new ListFieldAccessor();
        Message first = new Message();
        RepeatedIntList frozen = new RepeatedIntList(1);
        frozen.addInt(1);
        first.values = frozen;
        accessor.makeImmutable(offset, first);

        List<?> mutable = accessor.getMutableList(offset, first);
        // Asked for a mutable list after makeImmutable, the accessor builds a different list and
        // stores that one back in the field.
        assertNotSame(frozen, mutable);
        assertSame(mutable, first.values);
        ((RepeatedIntList) mutable).addInt(2);

        Message second = new Message();
        RepeatedIntList more = new RepeatedIntList(1);
        more.addInt(3);
        second.values = more;
        accessor.mergeLists(first, offset, second);
        // mergeLists appends the second message's elements after the target's own: 1 and 2, then
        // 3.
        assertEquals(Arrays.asList(1, 2, 3), first.values);

        // An empty list takes the other message's list itself.
        Message empty = new Message();
        empty.values = new RepeatedIntList(0);
        accessor.mergeLists(empty, offset, second);
        assertSame(more, empty.values);
    }
}
