/*
 * Gives implementers a default way to run work later on the main thread, through one Handler that
 * all implementers share; negative delays are treated as zero.
 */
package com.belratro.common.action;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程延迟执行任务
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 延迟一段时间（毫秒）后在主线程执行
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postDelayed(runnable, delayMillis);
    }
}
