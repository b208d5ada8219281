package com.telritro.wsdj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zx.dmxd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "代码兄弟";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.2.5";
  // Field from the "代码兄弟" product flavor
  public static final boolean LOG_DEBUG = false;
}
