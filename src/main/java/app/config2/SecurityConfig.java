/*
 * Build and SDK identity held as compile-time constants; because they are static final literals,
 * callers inline the values, so changing one needs those callers recompiled.
 */
package app.config2;

public final class SecurityConfig {

    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final int flavorCode = 1;

    public static final String vendor = "didi";
    public static final String packageId = "com.didichuxing.security.packeid";
    public static final String sdkVersion = "1.2.0";

    @Deprecated
    public static final String legacyPackageId = "com.didichuxing.security.packeid";
}
