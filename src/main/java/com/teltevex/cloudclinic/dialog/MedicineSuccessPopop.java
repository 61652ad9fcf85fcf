/*
 * Displays a centered popup from the popup_medicine_success layout; unlike the other popups it
 * takes no listener and wires no click handlers.
 */
package com.teltevex.cloudclinic.dialog;

import android.content.Context;

import com.teltevex.cloudclinic.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MedicineSuccessPopop extends CenterPopupView {

    public MedicineSuccessPopop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_medicine_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
