/*
 * A single shared instance listens to the platform telephony service for call-state changes and
 * passes each change on to a set of PhoneCallListener callbacks. register adds listeners and
 * starts listening once the permission gate passes; unregister stops listening and drops every
 * listener. The listener object keeps callState and ringing between callbacks, so idle can report
 * whether the call had rung and off-hook can tell an answered call from one placed from the
 * device. isInCall asks the service for the current state and does not read these fields.
 */
package app.phonecall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.didichuxing.tracklib.component.omega.OmegaHelper;
import com.peltelin.driver.util.SystemServiceUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import logging.LogUtils;

public class PhoneCallMonitor {
    public static final String TAG = "PhoneCallMonitor";

    /**
     * HashSet holds each listener once, so adding the same one twice still gives a single
     * callback; callback order is unspecified.
     */
    public Set<PhoneCallListener> listeners = new HashSet<>();
    public int callState = TelephonyManager.CALL_STATE_IDLE;
    public boolean ringing = false;

    public static final PhoneCallMonitor INSTANCE = new PhoneCallMonitor();

    public static PhoneCallMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isInCall(Context context) {
        // The runtime permission check applies only above Android 11 (R); at or below R the
        // service is queried directly. A missing permission or a null service yields false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
                || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) SystemServiceUtils.getSystemService(context, Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
            }
        }
        return false;
    }

    public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            LogUtils.d(TAG, "onCallStateChanged: " + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // ringing is not cleared here, so onIdle reports the value last set by the
                    // ringing or off-hook case: ringing then idle gives true, off-hook straight
                    // from idle then idle gives false.
                    callState = TelephonyManager.CALL_STATE_IDLE;
                    for (PhoneCallListener listener : listeners) {
                        listener.onIdle(ringing);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    ringing = true;
                    callState = TelephonyManager.CALL_STATE_RINGING;
                    for (PhoneCallListener phoneCallListener : listeners) {
                        LogUtils.i(TAG, "the phone is in the state of ringing");
                        phoneCallListener.onRinging(incomingNumber);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Example: RINGING then OFFHOOK keeps ringing true (answered call); IDLE then
                    // OFFHOOK sets it false (outgoing call).
                    ringing = callState == TelephonyManager.CALL_STATE_RINGING;
                    callState = TelephonyManager.CALL_STATE_OFFHOOK;
                    for (PhoneCallListener callListener : listeners) {
                        callListener.onOffHook(incomingNumber);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void register(Context context, PhoneCallListener... phoneCallListeners) {
        try {
            // Listeners are added only when the gate passes, so a denied permission leaves the set
            // unchanged; any exception is reported to the tracker and swallowed.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
                    || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                addListeners(phoneCallListeners);
                TelephonyManager manager = (TelephonyManager) SystemServiceUtils.getSystemService(context, Context.TELEPHONY_SERVICE);
                if (null != manager) {
                    manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            OmegaHelper.trackException("registerForCall", e);
        }
    }

    public void unregister(Context context) {
        TelephonyManager manager = (TelephonyManager) SystemServiceUtils.getSystemService(context,
                Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Clearing means a later register starts with only the listeners it is given.
        listeners.clear();
    }

    public final void addListeners(PhoneCallListener... listener) {
        // A null array is ignored, but null elements inside a non-null array are still added.
        if (listener == null) {
            return;
        }
        listeners.addAll(Arrays.asList(listener));
    }

    public void removeListener(PhoneCallListener listener) {
        listeners.remove(listener);
    }
}
