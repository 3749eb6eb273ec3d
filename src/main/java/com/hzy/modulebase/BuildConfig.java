/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.hzy.modulebase;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.hzy.modulebase";
  public static final String APPLICATION_ID = "com.hzy.modulebase";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String BASE_URL = "http://127.0.0.1/";
  // Field from default config: the FTP server that snapshots upload to (this machine).
  public static final String FTP_SERVER = "127.0.0.1";
}
