/*
 * Presenter for the two login requests. getLogin serialises the credentials to JSON and posts
 * them, and getUserInfo fetches the user profile. Both show a loading message, hide it when the
 * reply is handled, and pass the result to the matching view callback, and a reply with a non-OK
 * code takes the failure path. Each call is registered through addSubscription and reads mvpView,
 * so the view must already be attached, which the constructor does.
 */
package com.teltevex.cloudclinic.mvp.login;

import com.blankj.utilcode.util.GsonUtils;
import com.teltevex.cloudclinic.Constants;
import com.teltevex.cloudclinic.bean.CommonLoginBean;
import com.teltevex.cloudclinic.entity.LoginInfo;
import com.teltevex.cloudclinic.entity.UserAllInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginCovenant.MvpView, LoginCovenant.MvpStores>
        implements LoginCovenant.Presenter {

    public LoginPresenter(LoginCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }


    @Override
    public void getLogin(String name, String pwd) {
        CommonLoginBean loginBean = new CommonLoginBean();
        loginBean.setUsername(name);
        loginBean.setPassword(pwd);
        // Gson turns the bean into a JSON string, which is sent with a JSON, UTF-8 content type to
        // match the @Body parameter of the store method.
        final RequestBody ModelBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(loginBean));
        mvpView.showLoading("正在登录");
        addSubscription(appStores.getLogin(ModelBody),
                new ApiCallback<BaseModel<LoginInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<LoginInfo> model) {
                        if (model.getCode() == Constants.REQUEST_OK_CODE) {
                            mvpView.hide();
                            mvpView.onLoginSuccess(model);
                        } else {
                            this.onFailure(model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String responseMsg) {
                        mvpView.hide();
                        mvpView.onLoginFailure(new BaseModel<>(responseCode, responseMsg));
                    }
                });
    }

    @Override
    public void getUserInfo() {
        mvpView.showLoading("正在获取用户信息");
        addSubscription(appStores.getUserInfo(),
                new ApiCallback<BaseModel<UserAllInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<UserAllInfo> model) {
                        // As with login, only REQUEST_OK_CODE counts as success, and any other
                        // code is passed to onFailure with the server's message.
                        if (model.getCode() == Constants.REQUEST_OK_CODE) {
                            mvpView.hide();
                            mvpView.onUserInfoSuccess(model);
                        } else {
                            this.onFailure(model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String responseMsg) {
                        mvpView.hide();
                        mvpView.onUserInfoFailure(new BaseModel<>(responseCode, responseMsg));
                    }
                });
    }


}
