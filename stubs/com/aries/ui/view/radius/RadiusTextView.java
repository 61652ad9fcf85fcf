/* Stand-in for the UIWidget library (com.aries.ui:widget, not served by any registry here): a text
 * view whose style is changed through a delegate and applied by the delegate's init(). */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    private final Delegate mDelegate = new Delegate(this);

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    /** Collects style changes; init() applies them to the view. */
    public static class Delegate {
        private final TextView mView;
        private Integer mTextColor;

        Delegate(TextView view) {
            mView = view;
        }

        public Delegate setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        public void init() {
            if (mTextColor != null) {
                mView.setTextColor(mTextColor);
            }
        }
    }
}
