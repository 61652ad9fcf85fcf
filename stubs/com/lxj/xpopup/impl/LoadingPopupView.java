/* Stand-in for the XPopup library (com.lxj:xpopup, not served by any registry here): a centred
 * popup that shows a loading title. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView mTitleView;

    public LoadingPopupView(Context context) {
        super(context);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        mTitleView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc333333);
        background.setCornerRadius(padding / 2f);
        mTitleView.setBackground(background);
    }

    /** Sets the text shown; may be called before or while showing. */
    public LoadingPopupView setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (mTitleView.getParent() == null) {
            centerPopupContainer.addView(mTitleView);
        }
    }
}
