/*
 * Contract for signing in. The view has a success callback and a failure callback for each of the
 * two requests. The Retrofit store posts the credentials as a raw request body and fetches the
 * current user's details with a GET that has no parameters.
 */
package com.teltevex.cloudclinic.mvp.login;

import com.teltevex.cloudclinic.entity.LoginInfo;
import com.teltevex.cloudclinic.entity.UserAllInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginCovenant {
    interface Presenter {
        void getLogin(String name, String pwd);

        void getUserInfo();
    }

    interface MvpView extends BaseView {
        void onLoginSuccess(BaseModel<LoginInfo> successResult);

        void onLoginFailure(BaseModel<Object> failureResult);

        void onUserInfoSuccess(BaseModel<UserAllInfo> successResult);

        void onUserInfoFailure(BaseModel<Object> failureResult);
    }


    interface MvpStores {
        @POST("/login/v2")
        Observable<BaseModel<LoginInfo>> getLogin(@Body RequestBody ModelBody);

        @GET("/getInfo")
        Observable<BaseModel<UserAllInfo>> getUserInfo();
    }
}
