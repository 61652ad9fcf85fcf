/*
 * Holds the login reply's user name, nickname and token; each getter turns a missing value into an
 * empty string.
 */
package com.teltevex.cloudclinic.entity;

/**
 * 登录接口返回的数据：账号、昵称和 token
 */
public class LoginInfo {

    private String userName;
    private String nickName;
    private String token;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        // An unset token reads as "", so callers test for emptiness rather than null.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
