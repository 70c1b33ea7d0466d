package app.config;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.TimeUnit;

/**
 * 定位配置类
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class LocationConfig {

    public boolean enableGps = false;
    public boolean enableWifi = false;
    public boolean enableVdr = false;
    /**
     * Timeout in milliseconds.
     */
    public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    public int minConfidence = DEFAULT_MIN_CONFIDENCE;
    public int gpsWindow = DEFAULT_GPS_WINDOW;
    /**
     * Copies the static minFixCount at construction. Later changes to the static do not affect
     * existing configs.
     */
    public int minimumFixCount = minFixCount;
    public int maxRetries = DEFAULT_MAX_RETRIES;
    public int batchSize = DEFAULT_BATCH_SIZE;
    public int bufferSize = DEFAULT_BUFFER_SIZE;
    public boolean enableBatching = false;
    public boolean enableCache = false;
    /**
     * GPS and VDR thresholds both start at the fixed confidenceThreshold of 95.
     */
    public int gpsThreshold = confidenceThreshold;
    public int vdrThreshold = confidenceThreshold;

    /**
     * Batch timer in ms.
     */
    public long batchIntervalMillis = sampleIntervalMillis;

    /**
     * Allowed location sources.
     */
    public String[] allowedSources = null;

    /**
     * Logging level.
     */
    public int logLevel = DEFAULT_LOG_LEVEL;
    /**
     * Blocked location sources.
     */
    public String[] blockedSources = null;
    /**
     * Extra sources.
     */
    public String[] extraSources = null;
    /**
     * Minimum report interval in milliseconds.
     */
    public long reportIntervalMillis = sampleIntervalMillis;
    /**
     * Cache retention seconds.
     */
    public long cacheRetentionSeconds = DEFAULT_CACHE_RETENTION_SECONDS;
    /**
     * Default buffer size.
     */
    public static int DEFAULT_BUFFER_SIZE = 20000;
    public static final long DEFAULT_INTERVAL_MILLIS = 500;
    /**
     * Default timeout in milliseconds.
     */
    public static long DEFAULT_TIMEOUT_MILLIS = 60 * 5 * 1000;
    /**
     * default max retries
     */
    public static int DEFAULT_MAX_RETRIES = 10;
    /**
     * Confidence threshold.
     */
    public static final int confidenceThreshold = 95;
    /**
     * default min confidence
     */
    public static int DEFAULT_MIN_CONFIDENCE = 10;
    /**
     * Sample interval in ms.
     */
    public static final long sampleIntervalMillis = DEFAULT_INTERVAL_MILLIS;

    /**
     * Default logging level.
     */
    public static final int DEFAULT_LOG_LEVEL = 2;
    /**
     * Minimum fix count
     */
    public static int minFixCount = 2;
    public static int DEFAULT_GPS_WINDOW = 80;
    public static int DEFAULT_BATCH_SIZE = 200;
    /**
     * 30 days = 2592000 seconds.
     */
    public static final long DEFAULT_CACHE_RETENTION_SECONDS = TimeUnit.DAYS.toSeconds(30);
}
