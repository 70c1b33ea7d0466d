/*
 * Checks that OmegaTracker.trackEvent records one analytics event with the given id and a single
 * key-value attribute, read back as the newest recorded event.
 */
package d;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;

import org.junit.Test;

public class OmegaTrackerTest {

    @Test
    public void keyValueEventReachesTheAnalyticsSdk() {
        OmegaTracker.trackEvent("ev", "k", "v");
        List<Omega.Event> events = Omega.events();
        assertEquals("ev", events.get(events.size() - 1).eventId);
        assertEquals("v", events.get(events.size() - 1).attrs.get("k"));
    }
}
