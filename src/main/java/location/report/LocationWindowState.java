/*
 * Holds static window state: a fixed window length, a timestamp, a pending flag, and four bucket
 * counters that can be zeroed or checked for any positive count.
 */
package location.report;

import java.util.Arrays;

public class LocationWindowState {

    public static final long windowMs = 900_000L;
    public static long lastTs = 0;
    public static boolean hasPending = false;

    public static int[] bucketCounts = new int[4];

    public static void clearCounters() {
        Arrays.fill(bucketCounts, 0);
    }

    /**
     * Returns true as soon as one bucket is positive; a null array counts as empty.
     */
    public static boolean hasCounts() {
        if (null == bucketCounts) {
            return false;
        }
        for (int i =0; i < bucketCounts.length; i++) {
            if (bucketCounts[i] > 0) {
                return true;
            }
        }
        return false;
    }
}
