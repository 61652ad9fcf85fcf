/* Stand-in for the XPopup library (com.lxj:xpopup, not served by any registry here): the builder
 * that configures a popup before it is shown. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private SimpleCallback callback;

        /** context must be (or wrap) the Activity the popup is shown over. */
        public Builder(Context context) {
            this.context = context;
        }

        /** When true, a dismissed popup drops its content; showing it again rebuilds it. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        /** Default true; null keeps the current value. */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            if (dismiss != null) {
                dismissOnBackPressed = dismiss;
            }
            return this;
        }

        /** Default true; null keeps the current value. */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            if (dismiss != null) {
                dismissOnTouchOutside = dismiss;
            }
            return this;
        }

        /** Default true: the area around the content is dimmed. */
        public Builder hasShadowBg(Boolean shadow) {
            if (shadow != null) {
                hasShadowBg = shadow;
            }
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Applies this builder's options to popup and returns it, not yet shown. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(destroyOnDismiss, dismissOnBackPressed, dismissOnTouchOutside,
                    hasShadowBg, callback);
            return popup;
        }

        /** A loading popup showing title, not yet shown. */
        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            asCustom(popup);
            return popup;
        }
    }
}
