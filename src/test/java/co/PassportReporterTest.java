/*
 * Checks the event ids PassportReporter records for a driver login and a tech kickoff, and that
 * the kickoff passes its scene number and params string through as attributes.
 */
package co;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;

import org.junit.Test;

public class PassportReporterTest {

    /**
     * Reads the newest recorded Omega event and throws if the list is empty.
     */
    private static Omega.Event last() {
        List<Omega.Event> events = Omega.events();
        return events.get(events.size() - 1);
    }

    @Test
    public void loginAndKickoffAreReported() {
        PassportReporter.reportDriverLogin();
        assertEquals("hh_driver_login_en", last().eventId);
        PassportReporter.reportTechKickoff(3, "p");
        assertEquals("tech_kickoff_report", last().eventId);
        assertEquals(3, last().attrs.get("scene"));
        assertEquals("p", last().attrs.get("params"));
    }
}
