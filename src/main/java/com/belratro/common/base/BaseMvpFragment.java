/*
 * Fragment base whose presenter lives as long as the fragment's view. The presenter is created at
 * the start of onViewCreated and detached in onDestroyView. A re-created view therefore gets a
 * fresh presenter. On back with the loading popup visible, its requests are cancelled before the
 * base class dismisses the popup.
 */
package com.belratro.common.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpFragment<VB extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<VB> {

    protected P mvpPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before super.onViewCreated, because that call runs setTitleBar, initView and
        // afterSetView, which may use the presenter.
        mvpPresenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    public P getMvpPresenter(){
        return mvpPresenter;
    }


    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored comes after onViewCreated, so this normally finds a presenter and
        // only fills a null field.
        if (mvpPresenter == null)
            mvpPresenter = createPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) && isCancelRequestOnClickBack()) {
            if (null != mSVProgressHUD && mSVProgressHUD.isShow()) {
                // Cancels every tracked request. super.onKeyDown then dismisses the popup and
                // consumes the event.
                mvpPresenter.cleanAllRequest();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void removeCallBack(ApiCallback callBack) {
        if (mvpPresenter != null) {
            mvpPresenter.removeCallBack(callBack);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached with the view. The next onViewCreated creates a new presenter instead of
        // reusing this one.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
