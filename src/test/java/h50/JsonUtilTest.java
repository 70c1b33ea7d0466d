/*
 * Checks printMost. With more entries than the limit it prints the first ones as JSON plus the
 * total count; at the limit it prints the whole set as a JSON array.
 */
package h50;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;

public class JsonUtilTest {

    @Test
    public void printMostShowsTheFirstEntriesAndTheCount() {
        LinkedHashSet<String> set = new LinkedHashSet<>(Arrays.asList("a", "b", "c"));
        assertEquals("top2=[\"a\",\"b\"] ... 共3个", JsonUtil.printMost(set, 2));
        assertEquals("[\"a\",\"b\",\"c\"]", JsonUtil.printMost(set, 3));
    }
}
