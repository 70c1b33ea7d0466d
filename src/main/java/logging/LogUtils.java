/*
 * Thin static wrappers over android.util.Log at debug and info level, with no added formatting.
 */
package logging;

import android.util.Log;

/**
 * Tagged log lines on the Android log.
 */
public final class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
