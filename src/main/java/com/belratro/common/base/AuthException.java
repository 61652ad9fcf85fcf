/*
 * Checked exception with a fixed message, used to signal lost login state.
 */
package com.belratro.common.base;

/**
 * 登录失效（token 过期或无效）
 */
public class AuthException extends Exception {

    public AuthException() {
        super("登录失效");
    }
}
