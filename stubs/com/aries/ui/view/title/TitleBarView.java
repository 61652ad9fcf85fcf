/* Stand-in for the UIWidget library (com.aries.ui:widget, not served by any registry here): a
 * title bar with a left text/icon, a centred main title and centre action views. */
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends FrameLayout {
    private final TextView mLeftText;
    private final LinearLayout mCenterLayout;
    private final TextView mMainTitle;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        setMinimumHeight(Math.round(48 * density));
        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setGravity(Gravity.CENTER);
        addView(mCenterLayout, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMainTitle = new TextView(context);
        mMainTitle.setTextSize(18);
        mMainTitle.setSingleLine(true);
        mMainTitle.setVisibility(GONE);
        mCenterLayout.addView(mMainTitle, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows text as the centred title; empty or null hides the title. */
    public TitleBarView setTitleMainText(CharSequence text) {
        mMainTitle.setText(text);
        mMainTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    /** Sets the left icon from a drawable resource; 0 removes it. */
    public TitleBarView setLeftTextDrawable(int resId) {
        mLeftText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    /** Adds the action's view to the centre, after the main title. */
    public TitleBarView addCenterAction(Action action) {
        View view = action.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mCenterLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        return this;
    }

    public TitleBarView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** Light mode gives dark status bar icons (for a light bar); needs API 23. */
    public TitleBarView setStatusBarLightMode(Activity activity, boolean lightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = activity.getWindow().getInsetsController();
            if (controller != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                controller.setSystemBarsAppearance(lightMode ? flag : 0, flag);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(lightMode ? flags | flag : flags & ~flag);
        }
        return this;
    }

    /** Something shown in the bar. */
    public interface Action {
        View getView();
    }

    /** An action that shows a given view. */
    public class ViewAction implements Action {
        private final View mView;

        public ViewAction(View view) {
            mView = view;
        }

        @Override
        public View getView() {
            return mView;
        }
    }
}
