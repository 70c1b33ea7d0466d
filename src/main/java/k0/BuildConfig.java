package k0;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.example.commoninterfacelib";
  public static final String buildType = "release";
}
