package com.didi.sdk.foundation.apollo.api;

public final class BuildConfig {
  public static final boolean debug = false;

  public static final String flavor = "kf";

  public static final String buildType = "release";

  public static final String versionName = "hh";

  public static final String applicationId = "com.didi.sdk.foundation.apollo.api";
}
