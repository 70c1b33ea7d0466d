/*
 * Formats the arguments into the message with String.format, then writes the line at info level.
 */
package logging;

import android.util.Log;

public class SearchLogger {

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
