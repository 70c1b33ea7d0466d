/*
 * Checks that EventTracker passes an event id and its attribute map on to the analytics SDK, by
 * reading back the most recent event the SDK has recorded.
 */
package fw;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class EventTrackerTest {

    @Test
    public void eventReachesTheAnalyticsSdk() {
        EventTracker.INSTANCE.trackEvent("ev", Collections.singletonMap("k", (Object) "v"));
        List<Omega.Event> events = Omega.events();
        assertEquals("ev", events.get(events.size() - 1).eventId);
        assertEquals("v", events.get(events.size() - 1).attrs.get("k"));
    }
}
