/*
 * ApiCallback that passes results on only while its view is still alive, and on completion removes
 * itself from the view's tracked callbacks.
 */
package com.belratro.common.base;

public class SingleCallback<T> extends ApiCallback<T> {
    public SingleCallback() {
        super(null);
    }

    public SingleCallback(BaseView backView) {
        super(backView);
    }


    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        // Results for a missing or finishing view are dropped, so onSuccess never runs against a
        // dead page.
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            onSuccess(t);
        }
    }


    @Override
    protected void onStart() {
        //请求开始
    }

    @Override
    public void onComplete() {
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            // Removing itself and clearing the reference lets a finished callback release its
            // view.
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }
}
