/*
 * Checks that Robolectric boots the application class named in the manifest and that start-up
 * registers it as the context AppHolder returns.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.sdk.business.api.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HHDriverApplicationTest {

    @Test
    public void manifestStartsTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HHDriverApplication);
        assertSame(app, AppHolder.getInstance().getAppContext());
        // Prints the class name so the run log shows which application started.
        System.out.println("started: " + app.getClass().getName());
    }
}
