/*
 * Checked exception carrying a numeric code, -101 unless the two-argument constructor sets one;
 * ApiCallback treats 401 as an expired login.
 */
package com.belratro.common.base;

public class BaseException extends Exception {

    public int code = -101;

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

}
