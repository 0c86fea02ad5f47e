package me.drakeet.seashell;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "me.drakeet.seashell";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GooglePlay";
  public static final int VERSION_CODE = 207736;
  public static final String VERSION_NAME = "5.6";
  public static final boolean LOG_DEBUG = false;
}
