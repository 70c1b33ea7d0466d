/*
 * Holds fixed settings: the build type, a data folder name, -1 as an unset index, the debug flag,
 * and empty text defaults.
 */
package nj0;

public final class AppConfig {
    public static final String buildType = "release";

    public static final String dataFolder = "sdk.didi.com.b_data";

    public static final int unsetIndex = -1;

    public static final boolean debugMode = false;

    public static final String emptyFallback = "";

    public static final String emptyText = "";
}
