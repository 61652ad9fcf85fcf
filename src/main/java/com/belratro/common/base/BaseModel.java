/*
 * Generic reply envelope with a status code, a message and a typed payload; the empty constructor
 * lets a parser fill the private fields.
 */
package com.belratro.common.base;

/**
 * 接口返回的统一结构：{"code":200,"msg":"…","data":{…}}，由 Gson 按字段名解析
 */
public class BaseModel<T> {

    private int code;

    private String msg;

    private T data;

    public BaseModel() {
    }

    /**
     * 请求失败时只带状态码和提示
     */
    public BaseModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the object was built with the code-and-message constructor.
     */
    public T getData() {
        return data;
    }
}
