/*
 * Checks that ReportPrefs stores a long for FirstTimeCamPer and a string for FetchConfigLastModify
 * and reads both back. Before any save, the string reads as empty.
 */
package np;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportPrefsTest {

    @Test
    public void savedValuesReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", ReportPrefs.getFetchConfigLastModify(context));
        ReportPrefs.saveFirstTimeCamPer(context, 42L);
        ReportPrefs.saveFetchConfigLastModify(context, "Tue, 01 Dec");
        assertEquals(42L, ReportPrefs.getFirstTimeCamPer(context));
        assertEquals("Tue, 01 Dec", ReportPrefs.getFetchConfigLastModify(context));
    }
}
