/*
 * Presenter base holding a view, a Retrofit service built from its second type argument, and the
 * ApiCallback subscribers it has started. attachView sets up all three. It must run before
 * addSubscription, which adds to the callback list. detachView and cleanAllRequest cancel every
 * tracked callback. Streams are bound to the view's lifecycle when the view is a BaseActivity or
 * BaseFragment.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.belratro.common.customer.ParamsHashMap;
import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.belratro.common.utils.SystemConfigUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BasePresenter<V extends BaseView, S> {
    protected V mvpView;

    protected S appStores;

    private List<ApiCallback> calls;

    /**
     * Returns null on success, otherwise the error to report. A non-200 HTTP code or a null body
     * gives a BaseException. Business code 0 is success. Code 401 gives AuthException, and any
     * other code gives a BaseException with the server message. Example: HTTP 200 with code 401
     * yields AuthException.
     */
    public static Exception checkResponse(Response response) {
        Exception exception = null;
        if (response.code() == 200) {
            // Assumes the body is a BaseModel; getCode and getMsg are read from it.
            Response<BaseModel> res = response;
            if (res.body() != null) {
                switch (res.body().getCode()) {
                    case 0:
                        break;
                    case 401:
                        exception = new AuthException();
                        break;
                    default:
                        exception = new BaseException(res.body().getMsg());
                        break;
                }
            } else {
                exception = new BaseException("数据加载失败");
            }
        } else {
            exception = new BaseException("服务异常");
        }
        return exception;
    }

    /**
     * 绑定View
     *
     * @param mvpView view
     */
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // Builds the service interface from the shared Retrofit instance, using the type from
        // getClz.
        appStores = AppClient.getAppRetrofit().create(getClz());
        calls = new ArrayList<>();
    }

    public Class<S> getClz() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // Reads type argument 1 of the direct generic superclass. Example: a presenter extending
        // BasePresenter<HomeView, HomeApi> yields HomeApi.class.
        return (Class) parameterizedType.getActualTypeArguments()[1];
    }

    public V getMvpView() {
        return mvpView;
    }

    public S getAppStores() {
        return appStores;
    }


    /**
     * 释放资源，取消请求
     */
    public void detachView() {
        // Requests are cancelled before the view is cleared.
        onUnSubscription();
        this.mvpView = null;
        this.appStores = null;
    }

    public void onUnSubscription() {
        if (calls != null && calls.size() > 0) {
            for (int i = 0; i < calls.size(); i++) {
                calls.get(i).cancelRequest();
            }
            calls.clear();
        }
        // The list is null afterwards, so attachView must run again before new subscriptions.
        calls = null;
    }

    /**
     * 添加订阅
     *
     * @param observable 被订阅者
     * @param subscriber 订阅者
     */
    public void addSubscription(Observable observable, final ApiCallback subscriber) {
        LifecycleTransformer lifecycleTransformer = bindUntilEvent();
        if (lifecycleTransformer != null)
            observable = observable.compose(lifecycleTransformer);
        //勿删除，保留用于取消请求
        calls.add(subscriber);
        // The request runs on the IO scheduler and results arrive on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 默认参数生成
     *
     * @return ParamsHashMap
     */
    public ParamsHashMap<String, Object> generateParams() {
        ParamsHashMap<String, Object> params = new ParamsHashMap<>();
        // Every request built from these defaults carries the login token and device id.
        params.putParam("token", MmkvLoginScopeUtil.getToken());
        params.putParam("deviceId", SystemConfigUtil.getDeviceId());
        return params;
    }

    /**
     * 绑定生命周期
     */
    public LifecycleTransformer bindUntilEvent() {
        if (mvpView instanceof BaseActivity) {
            return ((BaseActivity) mvpView).bindToLifecycle();
        } else if (mvpView instanceof BaseFragment) {
            return ((BaseFragment) mvpView).bindToLifecycle();
        }

        return null;
    }

    public Context getContext() {
        if (mvpView != null) {
            if (mvpView instanceof Activity) {
                // An activity view is its own context; a fragment view resolves to its host
                // activity, or null if it is not attached.
                return (Activity) mvpView;
            } else if (mvpView instanceof Fragment) {
                return ((Fragment) mvpView).getActivity();
            } else if (mvpView instanceof android.app.Fragment) {
                android.app.Fragment fragment = (android.app.Fragment) mvpView;
                return fragment.getActivity();
            }
        }
        return null;
    }

    public void removeCallBack(ApiCallback callBack) {
        try {
            // Any failure, such as a list already cleared to null, is printed and swallowed.
            calls.remove(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onUnSubscription, this keeps the list, so the presenter can go on making requests.
     */
    public void cleanAllRequest() {
        try {
            LogUtils.e("presenter-cleanAllRequest,清空请求");
            if (calls != null && calls.size() > 0) {
                for (int i = 0; i < calls.size(); i++) {
                    calls.get(i).cancelRequest();
                }
                calls.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
