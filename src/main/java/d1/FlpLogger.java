/*
 * Three-level string logging interface, installed through DefaultLocationProvider.setLogger.
 */
package d1;

/**
 * 日志记录接口
 */
public interface FlpLogger {
    void log(String str);

    void warn(String str);

    void error(String str);
}
