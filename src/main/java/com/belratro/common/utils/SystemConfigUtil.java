/*
 * Reads and writes a few settings in one named SPUtils preferences file: a remember-password flag,
 * an account name, a password and a device id. Each call fetches the SPUtils instance for that
 * file. The getters return false or an empty string when a key has never been written.
 */
package com.belratro.common.utils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.UUID;

/**
 * 设备上保存的系统配置：记住密码、账号、密码、设备 id
 */
public class SystemConfigUtil {

    private static final String SP_NAME = "com.teltevex.cloudclinic.system_config";
    private static final String KEY_SAVE_PASSWORD = "save_password";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_DEVICE_ID = "device_id";

    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    public static boolean isSavePassword() {
        return sp().getBoolean(KEY_SAVE_PASSWORD, false);
    }

    public static void setSavePassword(boolean value) {
        sp().put(KEY_SAVE_PASSWORD, value);
    }

    public static String getUserName() {
        return sp().getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        sp().put(KEY_USER_NAME, userName);
    }

    public static String getPassword() {
        return sp().getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        sp().put(KEY_PASSWORD, password);
    }

    /**
     * 设备 id：首次取 Android ID（取不到时生成随机 id），之后一直用保存的值
     */
    public static String getDeviceId() {
        String deviceId = sp().getString(KEY_DEVICE_ID, "");
        // A stored value that is empty or only whitespace counts as absent. The fallback UUID has
        // its four hyphens removed, which leaves 32 hex characters. Whichever value is chosen is
        // saved, so later calls return it unchanged.
        if (StringUtils.isTrimEmpty(deviceId)) {
            deviceId = DeviceUtils.getAndroidID();
            if (StringUtils.isTrimEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            sp().put(KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
