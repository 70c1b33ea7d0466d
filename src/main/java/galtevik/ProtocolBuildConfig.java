/*
 * Compile-time build constants: an SDK version, a protocol module identifier repeated in a
 * deprecated duplicate, a release build type, debugging off, and a minus-one invalid-index
 * sentinel.
 */
package galtevik;

public final class ProtocolBuildConfig {
    public static final String SDK_VERSION = "0.1.8";
    public static final String PROTOCOL_MODULE = "com.didi.safety.god.module_protocol";
    public static final String EMPTY_VALUE_1 = "";
    public static final String BUILD_TYPE = "release";
    public static final int INVALID_INDEX = -1;
    @Deprecated
    public static final String LEGACY_PROTOCOL_MODULE = "com.didi.safety.god.module_protocol";
    public static final String EMPTY_VALUE_2 = "";
    public static final boolean DEBUG_ENABLED = false;
}
