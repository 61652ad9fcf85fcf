/*
 * Shows a centered confirmation popup from the popup_medicine layout; cancel just dismisses it,
 * and confirm dismisses it and then notifies the listener passed in, if it is not null.
 */
package com.teltevex.cloudclinic.dialog;

import android.content.Context;
import android.view.View;

import com.teltevex.cloudclinic.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.belratro.common.listener.NoDoubleClickListener;

public class MedicinePopop extends CenterPopupView {

    /**
     * Optional; a null value turns confirm into a plain close.
     */
    private PopupListener listener;

    public MedicinePopop(Context context, PopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_medicine;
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
                // Closing comes first, so the popup is gone whether or not a listener is there to
                // call.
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
