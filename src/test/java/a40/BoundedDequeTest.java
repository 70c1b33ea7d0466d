/*
 * Tests the eviction and capacity rules of BoundedDeque through its public add, drainAll and size
 * calls.
 */
package a40;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BoundedDequeTest {

    @Test
    public void addEvictsTheOldestAndTellsTheListener() {
        List<String> evicted = new ArrayList<>();
        BoundedDeque<String> deque = new BoundedDeque<>(2, evicted::add);
        deque.add("a");
        deque.add("b");
        deque.add(null);
        deque.add("c");
        // Only a is evicted: the test expects the null add to store nothing, so it is c that
        // pushes a out of the two slots.
        assertEquals(Arrays.asList("a"), evicted);
        assertEquals(Arrays.asList("b", "c"), deque.drainAll());
        assertEquals(0, deque.size());
    }

    /**
     * The timeout fails the test rather than letting it hang if adding loops.
     */
    @Test(timeout = 5000)
    public void aCapacityOfZeroBoundsNothing() {
        BoundedDeque<String> deque = new BoundedDeque<>(0);
        deque.add("a");
        deque.add("b");
        assertEquals(Arrays.asList("a", "b"), deque.drainAll());
    }
}
