/*
 * Checks that ServiceRegistry loads the implementations listed for an interface and keeps the
 * first one. loadFirst returns the same instance on repeated calls and null for an interface with
 * no listed implementation.
 */
package k0;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServiceRegistryTest {

    /** Registered for ResultListener in META-INF/services of the test class path. */
    public static class Registered implements ResultListener {
        @Override
        public void onResult(Object object) {
        }

        @Override
        public void onStateChanged(boolean result) {
        }
    }

    @Test
    public void firstRegisteredServiceIsLoadedOnceAndKept() {
        ResultListener first = ServiceRegistry.getInstance().loadFirst(ResultListener.class);
        assertTrue(first instanceof Registered);
        // assertSame rather than equals: the first lookup's instance must be handed out again, not
        // loaded anew.
        assertSame(first, ServiceRegistry.getInstance().loadFirst(ResultListener.class));
        assertTrue(ServiceRegistry.getInstance().loadAll(ResultListener.class).next() instanceof Registered);
        assertNull(ServiceRegistry.getInstance().loadFirst(Runnable.class));
    }
}
