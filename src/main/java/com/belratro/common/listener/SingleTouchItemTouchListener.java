/*
 * Intercepts RecyclerView touch events whenever two or more pointers are down, so multi-finger
 * gestures don't reach child items.
 */
package com.belratro.common.listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SingleTouchItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return e.getPointerCount() > 1; //至少两根手指
    }

}
