package j7;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String packageName = "com.didi.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int UNSET = -1;
  public static final String variant = "";
}
