/*
 * Activity base that owns a presenter for its whole lifetime. The presenter is created before
 * BaseActivity.onCreate, and rebuilt on restore if missing. When back is pressed while the loading
 * popup shows, all its requests are cancelled. It is detached after the activity is destroyed.
 */
package com.belratro.common.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<VB extends ViewDataBinding,P extends BasePresenter> extends BaseActivity<VB> {

    protected P mvpPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that it already exists while BaseActivity.onCreate
        // runs.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    public P getMvpPresenter(){
        return mvpPresenter;
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only fills the field when it is null, so a live presenter is never replaced.
        if (mvpPresenter == null)
            mvpPresenter = createPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) && isCancelRequestOnClickBack()) {
            // Cancels every tracked request, then defers to BaseActivity.onKeyDown for the key
            // itself.
            if (null != mSVProgressHUD && mSVProgressHUD.isShow()) {
                mvpPresenter.cleanAllRequest();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void removeCallBack(ApiCallback callBack) {
        if (mvpPresenter != null) {
            // Stops the presenter tracking a callback that has finished.
            mvpPresenter.removeCallBack(callBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            // Cancels pending requests and drops the view and service references.
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }

}
