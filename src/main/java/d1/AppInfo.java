package d1;

/**
 * All fields are compile-time constants, so they are inlined into every class that reads them.
 */
public final class AppInfo {

    /**
     * Debug build flag.
     */
    public static final boolean DEBUG = false;

    /**
     * The applicationId currently in use.
     */
    public static final String APPLICATION_ID = "com.didi.flp";
    /**
     * The build type currently in use.
     */
    public static final String BUILD_TYPE = "release";
}
