/*
 * Static build and app settings. Only isDebug reads the generated BuildConfig, and every other
 * method returns a fixed literal.
 */
package com.teltevex.cloudclinic.other;

import com.teltevex.cloudclinic.BuildConfig;

/**
 * 项目配置表
 */
public final class AppConfig {
    /**
     * 是否为 Debug 模式
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
    /**
     * 获取编译类型
     */
    public static String getBuildType() {
        // A fixed literal that does not depend on the variant actually built.
        return "preview";
    }
    /**
     * 是否允许输出日志
     */
    public static boolean isLogEnable() {
        // Returns true in every build, so logging does not follow isDebug().
        return true;
    }
    /**
     * 获取包名
     */
    public static String getPackageName() {
        return "com.teltevex.cloudclinic";
    }
    /**
     * 获取版本名
     */
    public static String getVersionName() {
        // Hard-coded rather than read from BuildConfig.
        return "1.0.0";
    }
    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        return 1;
    }
    /**
     * 获取 Bugly AppId
     */
    public static String getBuglyId() {
        return "BUGLY_APP_ID";
    }
    /**
     * 获取 Host 地址
     */
    public static String getHostUrl() {
        return "https://203.0.113.10:2020";
    }

}
