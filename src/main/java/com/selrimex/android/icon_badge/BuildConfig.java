package com.selrimex.android.icon_badge;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.selrimex.android.icon_badge";
  public static final String BUILD_TYPE = "";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.4.0";
}
