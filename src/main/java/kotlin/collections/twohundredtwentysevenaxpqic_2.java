/*
 * Returns a fixed-size List backed by the given array, via Arrays.asList.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class twohundredtwentysevenaxpqic_2 {
    public static <T> List<T> twohundredtwentysevenvxbqilpr(T[] array) {
        return Arrays.asList(array);
    }
}
