/*
 * A login user record with three string fields that is written to and read from a Parcel as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because a
 * mismatch silently swaps values instead of failing.
 */
package com.belratro.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息（MMKV 中按 Parcelable 保存，SerializableSpTools 中按 Gson 保存）
 */
public class UserInfo implements Parcelable {

    private String userName;
    private String nickName;
    private String avatar;

    public UserInfo() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them: userName, then nickName, then
     * avatar. readString gives null for a field that was written as null.
     */
    protected UserInfo(Parcel in) {
        userName = in.readString();
        nickName = in.readString();
        avatar = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序要和 UserInfo(Parcel) 一致
        dest.writeString(userName);
        dest.writeString(nickName);
        dest.writeString(avatar);
    }
}
