/*
 * Presenter that shows a loading message, sends the put request through the store and subscription
 * handling of the base presenter, and reports the outcome to the view. The view is attached in the
 * constructor, so it exists before put reads mvpView.
 */
package com.teltevex.cloudclinic.mvp.cupboard;

import com.teltevex.cloudclinic.Constants;
import com.teltevex.cloudclinic.entity.PutCupboardInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class PutPresenter extends BasePresenter<PutCovenant.MvpView, PutCovenant.MvpStores>
        implements PutCovenant.Presenter {

    public PutPresenter(PutCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }


    @Override
    public void put(String preNo, String containerNo) {
        mvpView.showLoading("正在上柜");
        addSubscription(appStores.put(preNo, containerNo),
                new ApiCallback<BaseModel<PutCupboardInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<PutCupboardInfo> model) {
                        // A reply that arrives but has a code other than REQUEST_OK_CODE goes
                        // through this callback's own onFailure. Loading is then hidden and
                        // onPutFailure receives the server's code and message.
                        if (model.getCode() == Constants.REQUEST_OK_CODE) {
                            mvpView.hide();
                            mvpView.onPutSuccess(model);
                        } else {
                            this.onFailure(model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String responseMsg) {
                        mvpView.hide();
                        mvpView.onPutFailure(new BaseModel<>(responseCode, responseMsg));
                    }
                });
    }


}
