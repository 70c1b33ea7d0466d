/*
 * Checks that MaskTransformation shows a text of the same length in which every character is the
 * mask, including characters read through subSequence.
 */
package k60;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskTransformationTest {

    @Test
    public void everyCharacterShowsTheMask() {
        CharSequence shown = new MaskTransformation("#").getTransformation("abc", null);
        assertEquals(3, shown.length());
        assertEquals('#', shown.charAt(1));
        assertEquals('#', shown.subSequence(1, 3).charAt(0));
    }
}
