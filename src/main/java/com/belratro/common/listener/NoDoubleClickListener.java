/*
 * A click listener for subclasses that passes a click on to onNoDoubleClick only when
 * NoDoubleClickUtils.isFastDoubleClick returns true for the clicked view's id.
 */
package com.belratro.common.listener;

import android.view.View;

import com.belratro.common.utils.NoDoubleClickUtils;

/**
 * 防止快速重复点击：同一控件在短时间内的重复点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // isFastDoubleClick 返回 false 表示点击过快
        if (NoDoubleClickUtils.isFastDoubleClick(view.getId())) {
            onNoDoubleClick(view);
        }
    }

    public abstract void onNoDoubleClick(View view);
}
