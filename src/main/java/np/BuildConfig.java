package np;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.keyreport";
  public static final String BUILD_TYPE = "release";
  public static final boolean FLAG_ENABLED = true;
  public static final boolean FLAG_DISABLED = false;
}
