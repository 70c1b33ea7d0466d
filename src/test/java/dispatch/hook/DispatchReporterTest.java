/*
 * Checks that DispatchReporter.reportReceiveMsg records a receive-message event and adds the
 * current dispatch keys only when a current dispatch is given.
 */
package dispatch.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DispatchReporterTest {

    @Test
    public void currentDispatchKeysOnlyWhenPresent() {
        // An empty current id with a null status leaves both current keys out of the attributes.
        DispatchReporter.INSTANCE.reportReceiveMsg("d1", 2, 1, "", null);
        List<Omega.Event> events = Omega.events();
        Map<String, Object> attrs = events.get(events.size() - 1).attrs;
        assertEquals("hh_receive_msg_sw", events.get(events.size() - 1).eventId);
        assertEquals("d1", attrs.get("dispatch_id"));
        assertEquals(1, attrs.get("is_filter"));
        assertFalse(attrs.containsKey("current_dispatch_id"));
        assertFalse(attrs.containsKey("current_dispatch_status"));
        // A non-empty current id with a status adds both keys with their values.
        DispatchReporter.INSTANCE.reportReceiveMsg("d1", 2, 0, "d0", 5);
        events = Omega.events();
        assertEquals("d0", events.get(events.size() - 1).attrs.get("current_dispatch_id"));
        assertEquals(5, events.get(events.size() - 1).attrs.get("current_dispatch_status"));
    }
}
