/*
 * Shows a centered confirmation popup from the popup_logout layout; cancel only closes it, while
 * confirm closes it and then calls the listener given to the constructor, if there is one.
 */
package com.teltevex.cloudclinic.dialog;

import android.content.Context;
import android.view.View;

import com.teltevex.cloudclinic.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.belratro.common.listener.NoDoubleClickListener;

public class LogoutPopop extends CenterPopupView {

    /**
     * May be null; the confirm handler checks for null before calling it.
     */
    private PopupListener listener;

    public LogoutPopop(Context context, PopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rtvCancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rtvConfirm).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismissed before the callback, so the popup closes even when no listener was
                // given.
                dismiss();
                if (listener == null) {
                    return;
                }
                listener.onConfirm();
            }
        });
    }

    public interface PopupListener {

        void onConfirm();
    }
}
