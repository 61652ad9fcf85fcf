/* Stand-in for the XPopup library (com.lxj:xpopup, not served by any registry here): popup life
 * cycle callbacks; override the ones needed. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** Once, when the popup's content has been created (after its onCreate). */
    public void onCreated(BasePopupView popupView) {
    }

    /** Each time the popup has been added over the activity. */
    public void onShow(BasePopupView popupView) {
    }

    /** Each time the popup has been removed. */
    public void onDismiss(BasePopupView popupView) {
    }

    /** Back was pressed while the popup showed; return true to handle it here instead. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
