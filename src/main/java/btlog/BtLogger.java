/*
 * Static logging entry points under a fixed protocol label; each method takes a tag and has an
 * empty body.
 */
package btlog;

public class BtLogger {
    public static final String protocolName = "BT Protocol";

    public static void logInfo(String tag) {
    }

    public static void logDebug(String tag) {
    }

    public static void logError(String tag) {
    }


    public static void logWarn(String tag) {
    }

}
