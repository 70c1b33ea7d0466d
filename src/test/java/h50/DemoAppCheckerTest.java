/*
 * Checks that DemoAppChecker decides from the package name of the application registered with
 * AppHolder. It is false for the default test application and true once the registered app reports
 * the demo package name.
 */
package h50;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.didi.sdk.business.api.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoAppCheckerTest {

    @Test
    public void onlyTheDemoPackageIsTheDemoApp() {
        // The check is expected to be false before this test registers an application of its own.
        assertFalse(DemoAppChecker.INSTANCE.isDemoApp());
        Context app = RuntimeEnvironment.getApplication();
        // The anonymous Application overrides only getApplicationContext, so the test relies on
        // the checker reading the package name through that context. The wrapper takes everything
        // else from the real Robolectric app.
        AppHolder.getInstance().init(new Application() {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public String getPackageName() {
                        return "com.didiglobal.lolly.demo";
                    }
                };
            }
        });
        assertTrue(DemoAppChecker.INSTANCE.isDemoApp());
    }
}
