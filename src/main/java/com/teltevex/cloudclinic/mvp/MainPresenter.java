/*
 * Runs the label lookup and the medicine pickup for the attached view. Each call shows a loading
 * message, subscribes to the matching store request through addSubscription, and compares the
 * reply code with Constants.REQUEST_OK_CODE. A match hides loading and passes the model on; any
 * other code is routed to onFailure, which hides loading and reports a new BaseModel built from
 * just the code and message.
 */
package com.teltevex.cloudclinic.mvp;

import com.teltevex.cloudclinic.Constants;
import com.teltevex.cloudclinic.entity.LableInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainCovenant.MvpView, MainCovenant.MvpStores> implements MainCovenant.Presenter {

    public MainPresenter(MainCovenant.MvpView mvpView) {
        // Attached here because every method uses mvpView right away to show loading.
        attachView(mvpView);
    }

    @Override
    public void getLabel(String preNo) {
        mvpView.showLoading("正在查询");
        addSubscription(appStores.getLabel(preNo), new ApiCallback<BaseModel<LableInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<LableInfo> model) {
                if (model.getCode() == Constants.REQUEST_OK_CODE) {
                    mvpView.hide();

                    mvpView.onGetLabelSuccess(model);
                } else {
                    // Reusing onFailure means a reply with a non-OK code takes the same path as a
                    // failure: loading hidden, then the failure callback.
                    onFailure(model.getCode(), model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();

                mvpView.onGetLabelFailure(new BaseModel<>(code, msg));
            }
        });
    }

    @Override
    public void getMedicine(String preNo) {
        mvpView.showLoading("正在取药");
        addSubscription(appStores.getMedicine(preNo), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (model.getCode() == Constants.REQUEST_OK_CODE) {
                    mvpView.hide();

                    mvpView.onGetMedicineSuccess(model);
                } else {
                    onFailure(model.getCode(), model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Hidden before the view is notified, so the view's failure handler runs with
                // loading already closed.
                mvpView.hide();

                mvpView.onGetMedicineFailure(new BaseModel<>(code, msg));
            }
        });
    }
}
