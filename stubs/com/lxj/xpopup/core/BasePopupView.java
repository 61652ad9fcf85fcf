/* Stand-in for the XPopup library (com.lxj:xpopup, not served by any registry here): a popup is a
 * full-size view added over the activity's content; it blocks touches to the views below. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7f000000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private boolean mDestroyOnDismiss;
    private boolean mDismissOnBackPressed = true;
    private boolean mDismissOnTouchOutside = true;
    private SimpleCallback mCallback;
    private boolean mCreated;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setFocusableInTouchMode(true);
        // A click that reaches this view hit the area outside the popup's content.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Used by XPopup.Builder to pass its options. */
    public void applyOptions(boolean destroyOnDismiss, boolean dismissOnBackPressed,
            boolean dismissOnTouchOutside, boolean hasShadowBg, SimpleCallback callback) {
        mDestroyOnDismiss = destroyOnDismiss;
        mDismissOnBackPressed = dismissOnBackPressed;
        mDismissOnTouchOutside = dismissOnTouchOutside;
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        mCallback = callback;
    }

    /** Builds the popup's content; runs once before onCreate. */
    protected void initPopupContent() {
    }

    /** Runs once, when the popup is first shown (again after a destroying dismiss). */
    protected void onCreate() {
    }

    /**
     * Adds the popup, full size, to the android.R.id.content view of the Activity its context
     * is, and takes the focus so that it gets the back key. Does nothing while showing.
     */
    public BasePopupView show() {
        mHandler.removeCallbacks(mDismissTask);
        if (mShowing) {
            return this;
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        if (!mCreated) {
            mCreated = true;
            initPopupContent();
            onCreate();
            if (mCallback != null) {
                mCallback.onCreated(this);
            }
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        if (mCallback != null) {
            mCallback.onShow(this);
        }
        return this;
    }

    /** Removes the popup; with isDestroyOnDismiss its content is dropped as well. */
    public void dismiss() {
        mHandler.removeCallbacks(mDismissTask);
        if (!mShowing) {
            return;
        }
        mShowing = false;
        clearFocus();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mDestroyOnDismiss) {
            removeAllViews();
            mCreated = false;
        }
        if (mCallback != null) {
            mCallback.onDismiss(this);
        }
    }

    /** Dismisses after delay milliseconds (on the main thread), unless shown again first. */
    public void delayDismiss(long delay) {
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, delay);
    }

    public boolean isShow() {
        return mShowing;
    }

    /**
     * While showing, the release of back is taken here: it dismisses when dismissOnBackPressed
     * is set, and never reaches the activity. The press itself still goes to the activity's
     * onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mShowing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && (mCallback == null || !mCallback.onBackPressed(this))
                    && mDismissOnBackPressed) {
                dismiss();
            }
            return event.getAction() == KeyEvent.ACTION_UP;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
