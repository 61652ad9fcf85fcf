package com.belratro.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.belratro.common";
  public static final String BUILD_TYPE = "preview";
  /**
   * 打印日志的开关
   */
  public static final boolean LOG_DEBUG = true;
  /**
   * 服务器地址
   */
  public static final String SERVER_HOST = "https://203.0.113.10:2020";
}
