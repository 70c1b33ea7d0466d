/*
 * Checks two things about SerializeUtils. Bytes from serializeToBytes survive a deflate and
 * inflate round trip unchanged. serializeToBase64, once decoded without line wraps, is plain Java
 * serialization that ObjectInputStream rebuilds into an equal set.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the android.util.Base64 the test decodes with.
 */
@RunWith(RobolectricTestRunner.class)
public class SerializeUtilsTest {

    @Test
    public void serializedSetsReadBackAfterCompression() throws Exception {
        HashSet<String> set = new HashSet<>(Arrays.asList("a.B", "c.D"));
        byte[] bytes = SerializeUtils.serializeToBytes(set);
        assertArrayEquals(bytes, SerializeUtils.inflate(SerializeUtils.deflate(bytes)));
        // NO_WRAP matches a string carrying no line breaks.
        byte[] decoded = Base64.decode(SerializeUtils.serializeToBase64(set), Base64.NO_WRAP);
        assertEquals(set, new ObjectInputStream(new ByteArrayInputStream(decoded)).readObject());
    }
}
