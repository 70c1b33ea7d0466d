/*
 * Reports whether the app targets the test environment, read straight from the build's DEBUG flag.
 */
package environment;

import k70.AppBuildInfo;

/**
 * Which environment the app runs against.
 */
public final class EnvironmentConfig {

    private EnvironmentConfig() {
    }

    /** A debug build runs against the test environment. */
    public static boolean isTestEnvironment() {
        return AppBuildInfo.DEBUG;
    }
}
