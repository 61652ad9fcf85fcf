/*
 * Persists login credentials and user info in a dedicated MMKV store through static helpers. init
 * must run before any other call, because each accessor uses the static instance it creates, and
 * later init calls do nothing. Typed accessors such as setToken and getUserInfo map fixed key
 * constants onto the generic put and get helpers. Those helpers forward straight to MMKV encode
 * and decode calls. clearScope wipes every key in this store at once.
 */
package com.belratro.common.utils;

import android.content.Context;
import android.os.Parcelable;

import com.belratro.common.entity.UserInfo;
import com.tencent.mmkv.MMKV;

/**
 * description：MMkv 封装
 * 这里主要用于登录用户凭证和登录信息的持久化
 */
public class MmkvLoginScopeUtil {
    /**
     * Store id passed to MMKV.mmkvWithID, keeping these keys in their own file apart from the
     * default store.
     */
    private static String ID = "LOGIN_SCOPE"; //Mmkv文件名
    private static MMKV instance;

    public static void init(Context context){
        // The null check keeps a second init from initializing MMKV again or reopening the store.
        if (instance == null) {
            MMKV.initialize(context);
            instance = MMKV.mmkvWithID(ID);
        }
    }
    /**
     * 存放登录用户信息的key
     */
    public static final String CACHE_LOAD_USER = " com.teltevex.cloudclinic.user_info";

    /**
     * 登录成功后获取到的AccId存放的key
     */
    public static final String CACHE_ACC_NUM = " com.teltevex.cloudclinic.ACC_ID";
    public static void setUserInfo(UserInfo userInfo) {
        putObject(CACHE_LOAD_USER, userInfo);
    }
    /**
     * 获取userInfo信息
     *
     * @return
     */
    public static UserInfo getUserInfo() {
        // With no stored value the caller gets a new empty UserInfo, not null.
        return getObject(CACHE_LOAD_USER, UserInfo.class, new UserInfo());
    }

    /**
     * 设置AccId
     *
     * @param accId
     */
    public static void setAccId(String accId) {
        putString(CACHE_ACC_NUM, accId);
    }
    /**
     * 获取AccId
     *
     * @return
     */
    public static String getAccId() {
        return getString(CACHE_ACC_NUM, "");
    }

    //用户id
    public final static String APP_LEVEL_AUTH_UID = " com.teltevex.cloudclinic.auth_uid";
    //token
    public final static String APP_LEVEL_AUTH_TOKEN = " com.teltevex.cloudclinic.auth_token";
    //是否已经登录
    public final static String APP_LEVEL_IS_LOGIN = " com.teltevex.cloudclinic.is_login";

    /**
     * 获取用户id
     *
     * @return
     */
    public static long getUserId() {
        // Uses the overload without a default, so an unset user id reads as 0.
        return getLong(APP_LEVEL_AUTH_UID);
    }

    /**
     * 设置用户id
     *
     * @param value
     */
    public static void setUserId(long value) {
        putLong(APP_LEVEL_AUTH_UID, value);
    }

    /**
     * 设置token
     *
     * @param token
     */
    public static void setToken(String token) {
        putString(APP_LEVEL_AUTH_TOKEN, token);
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getToken() {
        // An unset token reads as an empty string, so callers test for empty, not null.
        return getString(APP_LEVEL_AUTH_TOKEN, "");
    }

    /**
     * 设置是否登录
     *
     * @param value
     */
    public static void setIsLogin(boolean value) {
        putBoolean(APP_LEVEL_IS_LOGIN, value);
    }

    /**
     * 获取是否登录状态
     *
     * @return
     */
    public static boolean isLogin() {
        // Defaults to false, so an empty store, such as after clearScope, reads as logged out.
        return getBoolean(APP_LEVEL_IS_LOGIN, false);
    }

    // APIs

    public static void putString(String key, String value) {
        instance.encode(key, value);
    }

    public static String getString(String key) {
        return instance.decodeString(key);
    }

    public static String getString(String key, String dea) {
        return instance.decodeString(key, dea);
    }

    public static void putLong(String key, long value) {
        instance.encode(key, value);
    }

    public static long getLong(String key) {
        return instance.decodeLong(key);
    }

    public static long getLong(String key, long dea) {
        return instance.decodeLong(key, dea);
    }

    public static void putInt(String key, int value) {
        instance.encode(key, value);
    }

    public static int getInt(String key) {
        return instance.decodeInt(key);
    }

    public static int getInt(String key, int dea) {
        return instance.decodeInt(key, dea);
    }

    public static void putBoolean(String key, boolean value) {
        instance.encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return instance.decodeBool(key);
    }

    public static boolean getBoolean(String key, boolean dea) {
        return instance.decodeBool(key, dea);
    }

    /**
     * Encodes the object as a Parcelable; reading it back needs the same class, passed to
     * getObject.
     */
    public static <T extends Parcelable> void putObject(String key, T obj) {
        instance.encode(key, obj);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> requiredType) {
        return instance.decodeParcelable(key, requiredType);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> requiredType, T dea) {
        return instance.decodeParcelable(key, requiredType, dea);
    }

    /**
     * Removes every key in this store, including user info, AccId, user id, token and login flag.
     */
    public static void clearScope(){
        instance.clearAll();
    }

    /**
     * An instance method, unlike the other helpers, though it reads the same static store.
     */
    public boolean containKey(String key){
        return instance.containsKey(key);
    }
}
