package expo.modules.healthconnect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "expo.modules.healthconnect";
  public static final String BUILD_TYPE = "debug";
}
