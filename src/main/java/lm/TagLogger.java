/*
 * Sends log messages at four levels to one static trace logger that every instance shares. Each
 * message is prefixed with the instance tag as ===tag===, or sent bare when the tag is null or
 * empty. create() makes an untagged instance and create(tag) a tagged one.
 */
package lm;

import android.text.TextUtils;

public class TagLogger {
    public static final String TAG = "NLogger";
    public static trace.TraceLogger logger = com.didi.sdk.logging.LoggerFactory.getLogger(TAG);
    /**
     * Public and mutable, so changing it alters the prefix on every later message from that
     * instance.
     */
    public String tag;

    public static TagLogger create() {
        return new TagLogger();
    }

    public static TagLogger create(String tag) {
        TagLogger logger = new TagLogger();
        logger.tag = tag;
        return logger;
    }

    public void debug(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so instances from create() log bare
        // messages.
        if (TextUtils.isEmpty(tag)) {
            logger.debug(msg);
        } else {
            // For example, tag NLogger and message hi produce "===NLogger=== hi"; the other three
            // levels format the same way.
            logger.debug("===" + tag + "=== " + msg);
        }
    }

    public void info(String msg) {
        if (TextUtils.isEmpty(tag)) {
            logger.info(msg);
        } else {
            logger.info("===" + tag + "=== " + msg);
        }
    }

    public void error(String msg) {
        if (TextUtils.isEmpty(tag)) {
            logger.error(msg);
        } else {
            logger.error("===" + tag + "=== " + msg);
        }
    }

    public void warn(String msg) {
        if (TextUtils.isEmpty(tag)) {
            logger.warn(msg);
        } else {
            logger.warn("===" + tag + "=== " + msg);
        }
    }
}
