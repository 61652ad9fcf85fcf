/*
 * Default method that asks the input method service to hide the soft keyboard for the window that
 * holds the given view. It does nothing when that service cannot be obtained.
 */
package com.belratro.common.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘相关
 */
public interface KeyboardAction {

    /**
     * 隐藏软键盘，view 为空时不处理
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
