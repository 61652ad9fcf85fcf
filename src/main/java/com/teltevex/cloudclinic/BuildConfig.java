package com.teltevex.cloudclinic;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.teltevex.cloudclinic";
  public static final String BUILD_TYPE = "preview";
  public static final String BUGLY_ID = "BUGLY_APP_ID_PLACEHOLDER";
  public static final boolean LOG_DEBUG = true;
  public static final String SERVER_HOST = "https://203.0.113.10:2020";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
