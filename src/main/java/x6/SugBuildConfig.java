/*
 * Compile-time flags for the sug package: release build, with logging and debug mode off.
 */
package x6;

public final class SugBuildConfig {
 
    public static final String buildType="release";
 
    public static final boolean enableLogging=false;
    public static final boolean enableDebugMode=false;
    public static final String sugPackageName ="com.didi.map.sug";

}
