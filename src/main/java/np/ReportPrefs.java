/*
 * Wraps one private SharedPreferences file behind a lazily created singleton and exposes typed
 * save and get helpers for a camera-permission timestamp and a last-modify string. Every helper
 * goes through getInstance, so the first context passed decides which preferences object all later
 * calls use.
 */
package np;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPrefs {
    public static final String PREFS_NAME = "key_report";
    public static final String FIRST_TIME_CAM_PER_KEY = "first_time_request_cam_per";
    public static final String FETCH_CONFIG_LAST_MODIFY_KEY = "fetch_config_last_modify";
    public static ReportPrefs instance;

    public final SharedPreferences prefs;

    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The method is already synchronized, so the inner lock and second null check only repeat the
     * guard; later calls ignore their context argument.
     */
    public static synchronized ReportPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPrefs.class) {
                if (instance == null) {
                    instance = new ReportPrefs(context);
                }
            }
        }
        return instance;
    }

    public static void saveFirstTimeCamPer(Context context, long time) {
        // apply updates memory at once and writes to disk in the background.
        getInstance(context).prefs.edit().putLong(FIRST_TIME_CAM_PER_KEY, time).apply();
    }

    public static long getFirstTimeCamPer(Context context) {
        // Returns 0 when nothing was saved.
        return getInstance(context).prefs.getLong(FIRST_TIME_CAM_PER_KEY, 0L);
    }

    public static void saveFetchConfigLastModify(Context context, String value) {
        getInstance(context).prefs.edit().putString(FETCH_CONFIG_LAST_MODIFY_KEY, value).apply();
    }

    public static String getFetchConfigLastModify(Context context) {
        return getInstance(context).prefs.getString(FETCH_CONFIG_LAST_MODIFY_KEY, "");
    }
}
