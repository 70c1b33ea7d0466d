/*
 * Wraps one app-private SharedPreferences file with typed getters and setters and a lazily created
 * shared instance. The key constants name the values stored there.
 */
package s40;

import android.content.Context;
import android.content.SharedPreferences;

import util.DeviceUtils;

/**
 * SharedPreferences 工具类
 *
 */
public class SharedPrefsHelper {

    public static final String keyUpdateApkOldPath = "key_update_apk_old_path";
    public static final String keySuuid = "key_suuid";
    public static final String keyLastVersion = "key_last_version";
    public static final String keyTaskId = "key_task_id";
    public static final String keyVersionId = "key_version_id";
    public static final String keyAppVersion = "key_app_version";
    public static final String keyUpdateType = "key_update_type";
    public static final String keyUpdateInterval = "key_update_interval";

    public SharedPreferences preferences;

    public static SharedPrefsHelper instance;

    public SharedPrefsHelper(Context context) {
        // The file name is the app name followed by the "_preferences" suffix.
        String name = DeviceUtils.getAppName() + "_preferences";
        this.preferences = context.getApplicationContext().getSharedPreferences(name,
                Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and reuses it afterwards. It passes the application
     * context, so no short-lived context is held.
     */
    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * apply() updates the in-memory values at once and writes them to disk in the background,
     * without reporting a failure.
     */
    public final void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        applyEditor(editor);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        applyEditor(editor);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        applyEditor(editor);
    }

    /**
     * Each getter returns the default when the key is absent. Reading a key that was stored under
     * another type throws ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

}
