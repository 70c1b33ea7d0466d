/*
 * Static logging helpers over one TraceLogger built at class load; the Format variants run
 * String.format first.
 */
package o50;

import com.didi.sdk.logging.LoggerFactory;

import logging.TraceLogger;

public class AppLog {
    public static final TraceLogger logger = LoggerFactory.getLogger("Rabbit", "Carrot_Log");

    public static void log(String tag, String msg) {
        // Joins tag and message with two spaces into one line, so tag Net and msg up print as Net
        // up.
        logger.print(tag + "  " + msg);
    }

    public static void warn(String tag, String msg) {
        logger.warn(tag, msg);
    }

    public static void warnFormat(String tag, String format, Object... args) {
        logger.warn(tag, String.format(format, args));
    }

    public static void infoFormat(String tag, String format, Object... args) {
        logger.info(tag, String.format(format, args));
    }
}
