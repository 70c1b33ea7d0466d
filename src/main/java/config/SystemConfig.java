/*
 * Holds one process-wide flag, false until set, as a plain static field that is not volatile.
 */
package config;

public class SystemConfig {
    /**
     * True on a reduced system image; the fusion engine then runs in its light mode.
     */
    public static boolean isMinSystem = false;
}
