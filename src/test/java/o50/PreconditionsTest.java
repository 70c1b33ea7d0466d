/*
 * Checks that checkNotNull returns a non-null value unchanged and throws a RuntimeException
 * carrying the given message for null.
 */
package o50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void nullIsRefusedWithTheMessage() {
        assertEquals("v", Preconditions.checkNotNull("v", "missing"));
        try {
            Preconditions.checkNotNull(null, "missing");
            fail();
        } catch (RuntimeException e) {
            assertEquals("missing", e.getMessage());
        }
    }
}
