/*
 * Checks that a dock switch report records an Omega event whose id, page and two dock-state
 * attributes match the arguments.
 */
package app.dock;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;

import org.junit.Test;

public class DockReportTest {

    @Test
    public void switchReportCarriesTheDockState() {
        DockReport.reportSwitch("home", "on", "auto");
        List<Omega.Event> events = Omega.events();
        // The report is read as the newest entry in the list; if nothing had been recorded, the
        // index would be -1 and get would throw.
        Omega.Event event = events.get(events.size() - 1);
        assertEquals("hh_dri_dock_sw", event.eventId);
        assertEquals("home", event.attrs.get("page"));
        assertEquals("on", event.attrs.get("dock_status"));
        assertEquals("auto", event.attrs.get("dock_status_sub"));
    }
}
