package com.belratro.common.entity;

/**
 * 登录凭证信息，由 SerializableSpTools 按 Gson 保存
 */
public class AuthInfo {
}
