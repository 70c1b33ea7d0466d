/*
 * Checks that UniqueIdGenerator builds a 32-character id that starts with the address in hex, and
 * that two calls give different ids.
 */
package o50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniqueIdGeneratorTest {

    @Test
    public void idsStartWithTheAddressAndDiffer() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[] {10, 0, 0, (byte) 200});
        String id = UniqueIdGenerator.generate(address);
        assertEquals(32, id.length());
        assertTrue(id.startsWith("0a0000c8"));
        assertNotEquals(id, UniqueIdGenerator.generate(address));
    }
}
