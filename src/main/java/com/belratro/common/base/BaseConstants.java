/*
 * Shared constants: result codes that ApiCallback passes to onFailure, server and image addresses,
 * and storage key strings. getAppServerUrl supplies the base URL that AppClient uses.
 */
package com.belratro.common.base;

import com.belratro.common.BuildConfig;

public class BaseConstants {
    /**
     * 登录失效
     */
    public static final int AUTH_FIALURE_CODE = -8;

    /**
     * 分页数据为空
     */
    public static final int PAGE_DATA_EMPTY = -800;

    /**
     * app后台服务器的地址
     */
    public static final String API_SERVER_URL = "http://203.0.113.20:8083";

    public static final String IMAGE_SERVER_RUL = "http://images.example";

    /**
     * Each key value starts with a space, so it must be used exactly as written wherever stored
     * values are written and read back.
     */
    public static final String AUTH_TOKEN = " com.teltevex.cloudclinic.auth_token";
    public static final String AUTH_UID = " com.teltevex.cloudclinic.auth_uid";
    public static final String AUTH_INFO = " com.teltevex.cloudclinic.auth_info";
    public static final String USER_INFO = " com.teltevex.cloudclinic.user_info";
    public static final String ACC_ID = " com.teltevex.cloudclinic.ACC_ID";
    public static final String LOGIN_SCOPE = " com.teltevex.cloudclinic.login_scope";
    public static final String IS_LOGIN = " com.teltevex.cloudclinic.is_login";
    public static final String XY_LOGIN_INFO = " com.teltevex.cloudclinic.xy_login_info";
    public static final String APP_SCOPE = " com.teltevex.cloudclinic.app_scope";
    public static final String FIRS_INSTALLED = " com.teltevex.cloudclinic.firs_installed";
    public static final String THE_LANGUAGE = " com.teltevex.cloudclinic.the_language";

    /**
     * 系统属性 server.host 可指向其他服务器（如本机的测试服务器），默认 BuildConfig.SERVER_HOST
     */
    public static String getAppServerUrl() {
        // The property is read on each call, but AppClient uses only the first result.
        // API_SERVER_URL above is not what this returns.
        return System.getProperty("server.host", BuildConfig.SERVER_HOST);
    }

}
