/*
 * Checks that reportCardShare given a null page still records the card-share event, and that its
 * attributes keep a page key whatever its value, reading the newest Omega event.
 */
package app.screenshot.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;

import org.junit.Test;

public class ScreenshotShareTrackerTest {

    @Test
    public void shareReportsCarryThePageEvenWhenNull() {
        ScreenshotShareTracker.reportCardShare(null);
        List<Omega.Event> events = Omega.events();
        Omega.Event event = events.get(events.size() - 1);
        assertEquals("kf_screenshot_share_card_sw", event.eventId);
        assertTrue(event.attrs.containsKey("page"));
    }
}
