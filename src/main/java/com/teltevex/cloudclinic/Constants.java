package com.teltevex.cloudclinic;

/**
 * @desc 通用常量类
 */
public class Constants {
    /**
     * 请求成功返回值
     */
    public static final int REQUEST_OK_CODE = 200;

    /**
     * 200请求成功，但是分页数据为空
     */
    public static final int PAGE_DATA_EMPTY = -800;


    /**
     * 设置请求
     */
    public static final int REQUEST_CODE_SETTING = 0x6f;

    /**
     * 相机请求
     */
    public static final int REQUEST_CODE_CARAME = 0x12c;

    /**
     * 定位请求
     */
    public static final int REQUEST_CODE_LOACTION = 0x190;

    /**
     * 呼叫请求
     */
    public static final int REQUEST_CODE_PHONE = 0x1f4;

    /**
     * 订单请求
     */
    public static final int REQUEST_CODE_ORDER = 0x1f5;

    /**
     * 存储请求
     */
    public static final int REQUEST_CODE_STORAGE = 0x258;

    /**
     * 音频请求
     */
    public static final int REQUEST_CODE_AUDIO = 0x2bc;

    /**
     * 退出登录标示
     */
    public  static final int AUTH_FIALURE_CODE = -8;

    /**
     * 登录接口
     */
    public static final String URL_LOGIN= "/login/v2";

    /**
     * 用户详情
     */
    public static final String URL_GET_USER_INFO = "/getInfo";


}
