/*
 * Checks that LocationWindowState reports counts while a bucket counter is non-zero, and that
 * clearCounters resets it, using bucket 2 as the sample.
 */
package location.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LocationWindowStateTest {
    @Test
    public void countersReportUntilCleared() {
        LocationWindowState.bucketCounts[2] = 1;
        assertTrue(LocationWindowState.hasCounts());
        LocationWindowState.clearCounters();
        assertFalse(LocationWindowState.hasCounts());
    }
}
