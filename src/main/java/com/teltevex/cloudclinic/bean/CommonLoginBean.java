/*
 * The class has only setters because Gson reads the private fields directly; the field names
 * become the JSON keys.
 */
package com.teltevex.cloudclinic.bean;

/**
 * 登录请求体，由 Gson 序列化为 /login/v2 的 JSON
 */
public class CommonLoginBean {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
