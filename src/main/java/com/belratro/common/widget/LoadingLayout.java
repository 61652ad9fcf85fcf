/*
 * A FrameLayout subclass that adds no behavior. Its three constructors pass straight to
 * FrameLayout, so it can be created in code or inflated from XML.
 */
package com.belratro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加载页的容器布局（include_load_refresh 的根布局）
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
