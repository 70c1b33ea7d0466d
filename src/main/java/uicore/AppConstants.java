/*
 * Build metadata as compile-time constants; static final literals are inlined into callers, so
 * edits need those callers recompiled.
 */
package uicore;

public final class AppConstants {

    public static final String buildType = "release";

    public static final String flavor = "";

    public static final String packageName = "com.didichuxing.ui.core";

    public static final int versionCode = 1;

    public static final String versionName = "1.0";

    public static final boolean debug = false;
}
