package com.belratro.common.base;

/**
 * 功能：MVP 中 View 层的公共回调
 */
public interface BaseView {

    /**
     * 显示加载框
     */
    void showLoading(String msg);

    /**
     * 隐藏加载框
     */
    void hide();

    /**
     * 页面是否已关闭，关闭后不再回调
     */
    boolean isFinish();

    /**
     * 请求结束后从 presenter 的请求列表中移除
     */
    void removeCallBack(ApiCallback callBack);
}
