/*
 * Routes log calls to FileLogger and, when asked, to an optional in-app appender on the main
 * thread. Each level method writes to FileLogger first and passes the line to appendLog only when
 * its boolean flag is true. The log-prefixed shortcuts always pass false. FileLogger's debug and
 * enable flags are set once, when the class loads.
 */
package poiutil;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.PoiBaseConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLogger {

    public interface LogAppender {
        void append(CharSequence charSequence);
    }

    /**
     * Set by the host to receive formatted lines. It is read again when each posted runnable runs,
     * so replacing or clearing it also affects lines already queued.
     */
    public static LogAppender appender;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * SimpleDateFormat is not thread-safe, so every use is synchronized on this instance. It
     * produces text such as "#14:03:07.125 ".
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        // Runs once at class load, so later changes to PoiBaseConfig.debug or the remote toggle do
        // not reach FileLogger. appendLogWithThrowable, however, reads PoiBaseConfig.debug on
        // every call.
        FileLogger.setDebug(PoiBaseConfig.debug);
        FileLogger.setLogEnabled(Apollo.getToggle("poibase_log_enable_switch").allow());
    }

    public static void debug(final String tag, final String message,
                             boolean printToLogcat) {
        FileLogger.debug(tag, message);
        if (printToLogcat) {
            appendLog(tag, message);
        }
    }

    public static void warn(final String tag, final String message,
                            boolean printToLogcat) {
        FileLogger.warn(tag, message);
        if (printToLogcat) {
            appendLog(tag, message);
        }
    }

    public static void info(String tag, String message,
                            boolean printToLogcat) {
        FileLogger.info(tag, message);
        if (printToLogcat) {
            appendLog(tag, message);
        }
    }

    public static void setLogFile(File file) {
        FileLogger.setLogFile(file);
    }

    public static void logTrace(String tag, String message) {
        trace(tag, message, false);
    }

    public static void appendLog(String tag, String message) {
        appendLogWithThrowable(tag, message, null);
    }

    public static void logError(String tag, String message,
                                final Throwable throwable) {
        logWithThrowable(tag, message, throwable, false);
    }

    public static void trace(String tag, String message,
                             boolean printToLogcat) {
        FileLogger.trace(tag, message);
        if (printToLogcat) {
            appendLog(tag, message);
        }
    }

    public static void logMapInfo(String tag, String message) {
        // The suffix is joined directly to the tag, so tag "Map" becomes "Mapmaplog: ".
        info(tag + "maplog: ", message, false);
    }

    public static void logWarn(String tag, String message) {
        warn(tag, message, false);
    }

    public static void logWithThrowable(final String tag, final String message,
                                        final Throwable throwable, boolean printToLogcat) {
        FileLogger.error(tag, throwable, message);
        if (printToLogcat) {
            appendLogWithThrowable(tag, message, throwable);
        }
    }

    /**
     * 仅在调试模式且设置了 appender 时，于主线程追加日志
     */
    public static void appendLogWithThrowable(final String tag, final String message,
                                              final Throwable throwable) {
        if (!PoiBaseConfig.debug) {
            return;
        }

        if (appender == null) {
            return;
        }

        // The time is formatted on the calling thread, so it marks when the log call happened
        // rather than when the main thread runs the post.
        final String time;
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        // With tag "Poi", message "ok" and no throwable, the appender receives "#14:03:07.125
        // [Poi] ok\n".
        final String line = "[" + tag + "] " + message + "\n";
        final String exception = (throwable == null ? "" : "Throwable=" + Log
                .getStackTraceString(throwable) + "\n");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the appender may be cleared between posting and running.
                if (getAppender() != null) {
                    getAppender().append(time + line + exception);
                }
            }
        });
    }

    public static void logNoticeOnly(String tag, String message) {
        logNotice(tag, message, false);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message, false);
    }

    public static LogAppender getAppender() {
        return appender;
    }

    public static void logNotice(String tag, String message, boolean printToLogcat) {
        FileLogger.notice(tag, message);
        if (printToLogcat) {
            appendLog(tag, message);
        }
    }
}
