package com.cx.xxx.zdjy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cx.xxx.zdjy";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 9;
  // Field from default config.
  public static final String VERSION_NAME = "1.5.2";
}
