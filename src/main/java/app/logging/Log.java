/*
 * Static wrappers that pass tag and message straight to android.util.Log at debug and error level.
 */
package app.logging;

/**
 * Tagged log lines on the Android log.
 */
public final class Log {

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
