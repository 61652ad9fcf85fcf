/*
 * Watches the activity's content view on every global layout pass and decides whether the soft
 * keyboard is showing from how much of the root view's height lies below the visible window frame.
 * with() builds the watcher and registers it at once. setListener can be called later; state
 * changes before that are tracked but not reported. Detaching the content view removes both
 * listeners and drops the callback.
 */
package com.belratro.common.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * 软键盘弹出和收起的监听：根据窗口可见区域的变化判断
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    /**
     * Holds the last reported state. Callbacks fire only when it flips, so repeated layout passes
     * with the keyboard still up report nothing.
     */
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // 页面移除时注销监听
        mContentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(KeyboardWatcher.this);
                v.removeOnAttachStateChangeListener(this);
                mListener = null;
            }
        });
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = mContentView.getRootView().getHeight();
        // 窗口底部被遮挡的高度即键盘高度
        int heightDiff = screenHeight - r.bottom;
        // Example: a root height of 2000 gives a threshold of 500 by integer division. A visible
        // bottom of 1200 gives a difference of 800, so opened is reported with 800. A difference
        // of exactly 500 matches neither branch and leaves the state unchanged.
        if (!mSoftKeyboardOpened && heightDiff > screenHeight / 4) {
            mSoftKeyboardOpened = true;
            if (mListener != null) {
                mListener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (mSoftKeyboardOpened && heightDiff < screenHeight / 4) {
            mSoftKeyboardOpened = false;
            if (mListener != null) {
                mListener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {

        /**
         * 软键盘弹出
         *
         * @param keyboardHeight 键盘高度
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * 软键盘收起
         */
        void onSoftKeyboardClosed();
    }
}
