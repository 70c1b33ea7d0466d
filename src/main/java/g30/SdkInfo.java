/*
 * Fixed build metadata for the OCR SDK: version, package name, channel, environment, and a debug
 * switch set to false.
 */
package g30;

public final class SdkInfo {
    public static final String VERSION_NAME = "1.7.0";
    public static final int VERSION_CODE = 1;
    public static final String PACKAGE_NAME = "com.didichuxing.security.ocr";
    public static final String CHANNEL = "acme";

    /**
     * Holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = PACKAGE_NAME;

    public static final String ENVIRONMENT = "release";

    public static final boolean DEBUG_ENABLED = false;
}
