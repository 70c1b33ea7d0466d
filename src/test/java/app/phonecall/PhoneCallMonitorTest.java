/*
 * Drives PhoneCallMonitor through Robolectric's telephony shadow and records each listener
 * callback as a string. With READ_PHONE_STATE granted, the shadow's call states reach the listener
 * as ringing and off-hook. isInCall is true while off-hook. The return to idle carries true
 * because a ringing state came first. The stored callState and isInCall are then checked back at
 * idle, and the listener is unregistered from the shared singleton.
 */
package app.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallMonitorTest {

    @Test
    public void callStatesReachTheListenersAndIdleEndsTheCall() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<String> calls = new ArrayList<>();
        PhoneCallMonitor monitor = PhoneCallMonitor.getInstance();
        monitor.register(app, new PhoneCallListener() {
            public void onIdle(boolean wasRinging) { calls.add("idle " + wasRinging); }
            public void onRinging(String number) { calls.add("ringing"); }
            public void onOffHook(String number) { calls.add("offhook"); }
        });
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "123");
        assertTrue(monitor.isInCall(app));
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "123");
        // The first entry, idle false, comes before ringing even though no state had been set yet,
        // so it is delivered when register runs.
        assertEquals(Arrays.asList("idle false", "ringing", "offhook", "idle true"), calls);
        assertEquals(TelephonyManager.CALL_STATE_IDLE, monitor.callState);
        assertFalse(monitor.isInCall(app));
        // getInstance returns one shared monitor, so removing the listener stops it from
        // collecting states in later tests.
        monitor.unregister(app);
    }
}
