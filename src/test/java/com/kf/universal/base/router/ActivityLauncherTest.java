/*
 * Checks ActivityLauncher, which starts an activity for result and hands the result to a callback,
 * on both a FragmentActivity and a plain Activity. Under Robolectric the launch is taken from the
 * shadow activity and answered with a result, and the shared callback records the returned data.
 * For a FragmentActivity the launcher works through a fragment kept in fragmentV4; for a plain
 * Activity that field stays null.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    private final List<Intent> results = new ArrayList<>();
    /**
     * Every answer is RESULT_OK, so the callback asserts that and keeps the data; the size of
     * results then shows how many times it ran.
     */
    private final ActivityLauncher.Callback callback = (resultCode, data) -> {
        assertEquals(Activity.RESULT_OK, resultCode);
        results.add(data);
    };

    /**
     * Takes the launch the launcher just made, checks that it targets Activity, and feeds the data
     * back as an OK result, which travels through the launcher's fragment to the callback.
     */
    private void answer(Activity activity, Intent data) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Activity.class.getName(), started.intent.getComponent().getClassName());
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void fragmentActivityGetsResultThroughHeadlessFragmentOnce() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ActivityLauncher launcher = ActivityLauncher.forActivity(activity);
        launcher.startActivity(Activity.class, callback);
        Intent data = new Intent().putExtra("k", "v");
        answer(activity, data);

        assertEquals(1, results.size());
        assertEquals("v", results.get(0).getStringExtra("k"));
        // A second forActivity call on the same host reuses the same fragment instead of adding
        // another one.
        assertSame(launcher.fragmentV4, ActivityLauncher.forActivity(activity).fragmentV4);
        // The fragment drops the callback once it has fired, so a later result cannot call it a
        // second time.
        assertEquals(0, launcher.fragmentV4.callbacks.size());
    }

    @Test
    public void plainActivityGetsResultThroughPlatformFragment() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ActivityLauncher launcher = ActivityLauncher.forActivity(activity);
        assertNull(launcher.fragmentV4);
        launcher.startForResult(new Intent(activity, Activity.class), callback);
        answer(activity, new Intent().putExtra("k", "p"));

        assertEquals(1, results.size());
        assertEquals("p", results.get(0).getStringExtra("k"));
    }
}
