/*
 * Holds process-wide static state for login: one one-key login, a list of provider logins, and
 * listeners for logs and tracking. Providers are added one at a time. The list can then be pruned,
 * searched by name or checked for any enabled entry. findThirdPartyLogin and hasEnabled skip
 * disabled entries even if refreshThirdPartyLogins was never called. Log lines reach the log
 * listener on the calling thread, while track events go to one background thread.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThirdPartyLoginManager {
    public static AbsOneKeyLogin oneKeyLogin;
    public static ThirdPartyLoginLogListener logListener;
    public static ThirdPartyLoginTrackListener trackListener;
    public static List<AbsThirdPartyLoginBase> thirdPartyLogins;
    /**
     * A single worker thread, so queued track events run one at a time in the order track was
     * called.
     */
    private static final Executor TRACK_EXECUTOR = Executors.newSingleThreadExecutor();

    public static void log(String info) {
        if (logListener != null && !android.text.TextUtils.isEmpty(info)) {
            logListener.onLog(info);
        }
    }

    @Deprecated
    public static void addLoginDeprecated(AbsThirdPartyLoginBase login, String scene) {
    }

    /**
     * A null argument is ignored, so once a log listener is set it can't be cleared through this
     * method.
     */
    public static void setLogListener(ThirdPartyLoginLogListener listener) {
        if (listener != null) {
            logListener = listener;
        }
    }

    public static void setOneKeyLogin(AbsOneKeyLogin login) {
        oneKeyLogin = login;
    }

    // Keeps only the logins that are enabled
    public static void refreshThirdPartyLogins() {
        // Copies the enabled entries into a new list and replaces the field. A null or empty list
        // is left untouched, and anyone still holding the old list reference keeps seeing the
        // disabled entries.
        if (thirdPartyLogins != null && thirdPartyLogins.size() > 0) {
            List<AbsThirdPartyLoginBase> list = new ArrayList<>();
            for (AbsThirdPartyLoginBase login : getThirdPartyLogins()) {
                if (login.isEnabled()) {
                    list.add(login);
                }
            }
            thirdPartyLogins = list;
        }
    }

    public static void removeThirdPartyLogin(AbsThirdPartyLoginBase login) {
        if (thirdPartyLogins != null) {
            thirdPartyLogins.remove(login);
        }
    }

    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    public static void addThirdPartyLogin(AbsThirdPartyLoginBase login) {
        if (login == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        if (thirdPartyLogins == null) {
            // The list is created on the first non-null add. Duplicates are not checked, so adding
            // the same login twice lists it twice.
            thirdPartyLogins = new ArrayList();
        }
        log("addThirdPartyLogin :" + login.getName());
        thirdPartyLogins.add(login);
    }

    public static List<AbsThirdPartyLoginBase> getThirdPartyLogins() {
        return thirdPartyLogins;
    }

    public static AbsThirdPartyLoginBase findThirdPartyLogin(String name) {
        if (!TextUtils.isEmpty(name) && thirdPartyLogins != null) {
            for (AbsThirdPartyLoginBase login : thirdPartyLogins) {
                // Returns the first match in insertion order. A disabled login with this name is
                // skipped, so a later enabled login with the same name can still be returned.
                if (name.equals(login.getName()) && login.isEnabled()) {
                    return login;
                }
            }
            return null;
        }
        return null;
    }

    public static boolean hasEnabled() {
        if (thirdPartyLogins == null) {
            return false;
        }
        for (AbsThirdPartyLoginBase login : thirdPartyLogins) {
            if (login.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public static void setTrackListener(ThirdPartyLoginTrackListener listener) {
        trackListener = listener;
    }

    @Deprecated
    public static void trackLegacy(String type, AbsThirdPartyLoginBase login) {
        if (trackListener != null && login != null && !TextUtils.isEmpty(type)) {
            trackListener.onLegacyTrack(type, login);
        }
    }

    public static void track(final AbsThirdPartyLoginBase login, final String eventId, final String extra, final Map<String, Object> params) {
        // onTrack and then onTrackResult run off the calling thread, in that order, on the
        // listener that was set when track was called.
        final ThirdPartyLoginTrackListener listener = trackListener;
        if (listener != null && login != null && !TextUtils.isEmpty(eventId)) {
            TRACK_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onTrack(login, eventId, extra, params);
                    listener.onTrackResult(login, eventId, params);
                }
            });
        }
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }
}
