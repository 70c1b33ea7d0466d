/*
 * Fixed build constants: a release build type, debugging turned off, and an application ID.
 */
package k7;

public final class NavBuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.didi.nav.driving.glide4x.adapter";

    public static final String BUILD_TYPE = "release";

}
