/*
 * Checks the Converters column helpers, which turn string lists, IpRecord lists and maps into JSON
 * text and back, and which read empty or broken input as empty collections instead of failing.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didiglobal.lolly.data.IpRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void columnsRoundTripThroughJson() {
        List<String> list = Arrays.asList("a", "b");
        assertEquals(list, Converters.jsonToStringList(Converters.listToJson(list)));
        List<IpRecord> ips = Collections.singletonList(new IpRecord("10.0.0.1"));
        assertEquals(ips, Converters.jsonToIpRecords(Converters.ipRecordsToJson(ips)));
        Map<String, Object> map = Collections.singletonMap("k", "v");
        assertEquals(map, Converters.jsonToMap(Converters.mapToJson(map)));
    }

    @Test
    public void emptyOrBrokenColumnsReadAsEmpty() {
        // A null list is written as an empty string, and reading null or empty text gives an empty
        // list.
        assertEquals("", Converters.listToJson(null));
        assertTrue(Converters.jsonToStringList(null).isEmpty());
        assertTrue(Converters.jsonToStringList("").isEmpty());
        // Malformed JSON is read as an empty map rather than throwing.
        assertTrue(Converters.jsonToMap("{broken").isEmpty());
    }
}
