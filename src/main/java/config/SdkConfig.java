/*
 * SDK settings held as statics. retryLimit and maxPending are constants, while the rest can be
 * reassigned by any caller and the change is seen process-wide. Both max-age values are
 * 24*60*60*1000 = 86,400,000 ms, one day; this product fits in an int.
 */
package config;

public class SdkConfig {
    public static final int retryLimit = 5;
    public static final int maxPending = 10;
    public static int retryDelay = 1;
    public static int batchSize = 1;
    public static long maxAgeMillis = 24*60*60*1000;
    public static boolean debugEnabled = false;
    public static int maxCacheSize = 10;
    public static boolean cacheEnabled = true;
    public static int maxEntryCount = 10;
    public static long defaultMaxAgeMillis = 24*60*60*1000;
}
