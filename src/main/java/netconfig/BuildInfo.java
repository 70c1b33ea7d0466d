/*
 * Build constants fixed at compile time: a package name, flavor, build type, version code and
 * name, and a debug flag set to false.
 */
package netconfig;

public final class BuildInfo {
    public static final String NET_PACKAGE = "com.didi.drivingrecorder.net";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final boolean DEBUG = false;
}
