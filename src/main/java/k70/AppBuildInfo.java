/*
 * Fixed build constants marking a release build with debugging turned off.
 */
package k70;

public final class AppBuildInfo {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.peltelin.driver";
    public static final String BUILD_TYPE = "release";
}
