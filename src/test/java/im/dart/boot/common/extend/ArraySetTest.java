/*
 * Checks that an ArraySet keeps list order but refuses repeats on every insert path, including
 * repeats inside one addAll argument. It also checks that toArrays returns a typed array.
 */
package im.dart.boot.common.extend;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ArraySetTest {

    @Test
    void everyAddRefusesRepeats() {
        // The empty body makes an anonymous subclass whose generic superclass records String at
        // run time. The test then expects toArrays to give a String[].
        ArraySet<String> set = new ArraySet<>() {
        };
        assertTrue(set.add("a"));
        assertFalse(set.add("a"));
        set.add(0, "b");
        set.add(0, "a");
        set.addFirst("c");
        set.addFirst("b");
        set.addLast("d");
        set.addLast("c");
        // Trace: [a]; add(0,b) gives [b,a]; add(0,a) is refused; addFirst c gives [c,b,a];
        // addFirst b is refused; addLast d gives [c,b,a,d]; addLast c is refused.
        assertEquals(List.of("c", "b", "a", "d"), set);
        // set refuses an element that is already present and returns null, leaving the list
        // unchanged.
        assertNull(set.set(0, "a"));
        assertEquals("c", set.set(0, "e"));
        assertEquals(List.of("e", "b", "a", "d"), set);

        String[] array = set.toArrays();
        assertEquals(String[].class, array.getClass());
        assertEquals(4, array.length);
    }

    @Test
    void addAllRefusesRepeatsInsideItsArgument() {
        ArraySet<String> set = new ArraySet<>() {
        };
        set.add("a");
        set.addAll("b", "b", "a");
        assertEquals(List.of("a", "b"), set);
        set.addAll(List.of("c", "c"));
        assertEquals(List.of("a", "b", "c"), set);
        set.addAll(0, List.of("d", "d", "a"));
        assertEquals(List.of("d", "a", "b", "c"), set);
    }
}
