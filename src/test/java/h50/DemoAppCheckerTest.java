package h50;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoAppCheckerTest {

    @Test
    public void theDriverAppIsNoDemo() {
        assertFalse(DemoAppChecker.INSTANCE.isDemoApp());
    }
}
