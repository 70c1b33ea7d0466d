/*
 * Receives log messages with an integer level from 1 (debug) to 3 (warn).
 */
package logcallback;

public interface LogCallback {

    // 日志级别
    int LEVEL_DEBUG = 1;
    int LEVEL_INFO  = 2;
    int LEVEL_WARN  = 3;

    void onLog(int level, String msg);
}
