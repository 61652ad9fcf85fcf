/*
 * Wraps the user object of the user-details reply; getUser returns null when the reply carried
 * none.
 */
package com.teltevex.cloudclinic.entity;

import com.belratro.common.entity.UserInfo;

/**
 * 用户详情接口返回的数据，用户信息在 user 中
 */
public class UserAllInfo {

    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
