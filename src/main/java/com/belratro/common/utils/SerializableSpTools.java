/*
 * Keeps login data in SharedPreferences files through SPUtils, storing UserInfo and AuthInfo as
 * Gson JSON under fixed keys in one login file. Readers parse that JSON and fall back to a new
 * empty object when the entry is missing, empty or fails to parse. Login, update and first-install
 * flags are plain booleans. The update and first-install flags live in other files, so
 * clearLoginScope resets only user info, auth info and the login flag.
 */
package com.belratro.common.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belratro.common.entity.AuthInfo;
import com.belratro.common.entity.UserInfo;

import java.lang.reflect.Type;

public class SerializableSpTools {


    public static void putUserInfo(UserInfo userInfo){
        Gson gson = new Gson();
        // The TypeToken type tells Gson which class to write and read; for a plain class it
        // matches UserInfo.class.
        Type type = new TypeToken<UserInfo>() { }.getType();
        String json = gson.toJson(userInfo,type);
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").put(" com.teltevex.cloudclinic.user_info",json);
    }

    public static void clearUserInfo(){
        // Passing true makes SPUtils commit the removal synchronously instead of applying it in
        // the background.
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").remove(" com.teltevex.cloudclinic.user_info",true);
    }

    public static UserInfo getUserInfo(){
        try {
            String json = SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").getString(" com.teltevex.cloudclinic.user_info");
            // A missing or empty entry returns a blank UserInfo without parsing.
            if (json == null || json.equals("")){
                return new UserInfo();
            }
            Gson gson = new Gson();
            Type type = new TypeToken<UserInfo>() { }.getType();
            return gson.fromJson(json,type);
        } catch (Exception e){
            return new UserInfo();
        }
    }

    public static void putAuthInfo(AuthInfo authInfo){
        Gson gson = new Gson();
        Type type = new TypeToken<AuthInfo>() { }.getType();
        String json = gson.toJson(authInfo,type);
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").put(" com.teltevex.cloudclinic.auth_info",json);
    }

    public static void clearAuthInfo(){
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").remove(" com.teltevex.cloudclinic.auth_info",true);
    }

    public static AuthInfo getAuthInfo(){
        try {
            String json = SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").getString(" com.teltevex.cloudclinic.auth_info");
            if (json == null || json.equals("")){
                return new AuthInfo();
            }
            Gson gson = new Gson();
            Type type = new TypeToken<AuthInfo>() { }.getType();
            return gson.fromJson(json,type);
        } catch (Exception e){
            return new AuthInfo();
        }
    }

    public static void clearLoginScope(){
        // Clears the whole login file, removing user info, auth info and the login flag together.
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").clear(true);
    }

    public static void setIsLogin(boolean value){
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").put("islogin",value);
    }

    public static boolean isLogin(){
        return SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope").getBoolean("islogin",false);
    }


    public static void setIsUpdate(boolean value){
        SPUtils.getInstance(" com.teltevex.cloudclinic.app_scope").put("isUpdate",value);
    }

    public static boolean isUpdate(){
        return SPUtils.getInstance(" com.teltevex.cloudclinic.app_scope").getBoolean("isUpdate",false);
    }

    public static void setFirstInstalled(boolean value) {
        SPUtils.getInstance(" com.teltevex.cloudclinic.firs_installed").put("firstInstalled", value);
    }

    public static boolean isFirstInstalled() {
        // Defaults to true, so first-installed holds until setFirstInstalled(false) is written.
        return SPUtils.getInstance(" com.teltevex.cloudclinic.firs_installed").getBoolean(
                "firstInstalled", true);
    }


}
