/*
 * Observes one API call and hands its result to the screen that started it. The screen is held as
 * a weak BaseView reference. onNext casts the value to BaseModel and splits on its code: 200 goes
 * to onSuccess, 401 or AUTH_FIALURE_CODE logs the user out, and anything else goes to onFailure
 * with the server message. onError turns each kind of exception into a numeric code and a message.
 * Once a result reaches a live screen, the callback unregisters itself and sets backView to null,
 * so later onNext, onError or onComplete calls do nothing.
 */
package com.belratro.common.base;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonSyntaxException;
import com.belratro.common.utils.MmkvLoginScopeUtil;

import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 功能：接口回调
 */
public class ApiCallback<M> extends DefaultObserver<M> {

    /**
     * Weak, so a pending request does not keep a closed screen in memory; it is set to null after
     * the first delivery.
     */
    protected WeakReference<BaseView> backView;

    public ApiCallback(BaseView view) {
        backView = new WeakReference<>(view);
    }


    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(M m) {
        // Results are dropped when the screen is gone or finishing, and onSuccess and onFailure
        // are not called.
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            // The cast requires M to be a BaseModel type; any other value throws
            // ClassCastException here.
            if (((BaseModel) m).getCode() == 200) {
                onSuccess(m);
            } else if (((BaseModel) m).getCode() == 401 || ((BaseModel) m).getCode() == BaseConstants.AUTH_FIALURE_CODE) {
                // onFailure receives AUTH_FIALURE_CODE even when the server sent 401, so
                // subclasses only need to test one code.
                onFailure(BaseConstants.AUTH_FIALURE_CODE, "登录失效");
                // Logout is skipped when the top activity's simple class name contains
                // "LoginActivity", so a failed login on that screen does not restart it. It still
                // runs when there is no top activity.
                if (ActivityUtils.getTopActivity() == null || !ActivityUtils.getTopActivity().getClass().getSimpleName().contains("LoginActivity")) {
                    ActivityUtils.finishAllActivities();
                    MmkvLoginScopeUtil.setToken("");
                    MmkvLoginScopeUtil.setIsLogin(false);
                    // An implicit intent built from the package name; an activity must declare
                    // this action and category for startActivity to find it.
                    Intent intent = new Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
                    intent.addCategory(AppUtils.getAppPackageName() + ".category.AUTH_FAILURE");
                    ActivityUtils.startActivity(intent);
                }
            } else {
                onFailure(((BaseModel) m).getCode(), ((BaseModel) m).getMsg());
            }
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    /**
     * Empty hook for subclasses to override; the same goes for onFailure below.
     */
    public void onSuccess(M m) {
    }

    public void onFailure(int code, String msg) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // This 888 "connection failed" pair is kept for any throwable that no branch below
        // matches.
        int code = 888;
        String msg = "连接失败";
        // The branches form an else-if chain, so the first matching type wins. For example,
        // SocketTimeoutException is also an IOException but gets 804 because its branch comes
        // before the IOException one.
        if (e instanceof AuthException) {
            code = BaseConstants.AUTH_FIALURE_CODE;
            msg = "登录失效";
            ActivityUtils.finishAllActivities();
            MmkvLoginScopeUtil.setToken("");
            MmkvLoginScopeUtil.setIsLogin(false);
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
            intent.addCategory(AppUtils.getAppPackageName() + ".category.AUTH_FAILURE");
            ActivityUtils.startActivity(intent);
        } else if (e instanceof BaseException) {
            // The exception's own message is kept, including in the 401 case, which changes only
            // the code.
            msg = e.getMessage();
            if (((BaseException) e).code == 401) {//token失效
                code = BaseConstants.AUTH_FIALURE_CODE;
                ActivityUtils.finishAllActivities();
                MmkvLoginScopeUtil.setToken("");
                MmkvLoginScopeUtil.setIsLogin(false);
                Intent intent = new Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
                intent.addCategory(AppUtils.getAppPackageName() + ".category.AUTH_FAILURE");
                ActivityUtils.startActivity(intent);
            } else {
                code = ((BaseException) e).code;
            }
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Examples: 503 becomes 801 with a server-error message, 404 becomes 801 with "cannot
            // reach server", and a 3xx code becomes 803.
            code = httpException.code();
            if (code == 401) {
                code = BaseConstants.AUTH_FIALURE_CODE;
                msg = "登录失效";
                ActivityUtils.finishAllActivities();
                MmkvLoginScopeUtil.setToken("");
                MmkvLoginScopeUtil.setIsLogin(false);
                Intent intent = new Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
                intent.addCategory(AppUtils.getAppPackageName() + ".category.AUTH_FAILURE");
                ActivityUtils.startActivity(intent);
            } else if (500 <= code && code < 600) {
                code = 801;
                msg = "服务器异常";
            } else if (400 <= code && code < 500) {
                code = 801;
                msg = "无法连接到服务器";
            } else {
                code = 803;
                msg = "网络不给力";
            }
        } else if (e instanceof UnknownHostException) {
            code = 803;
            msg = "网络不给力";
        } else if (e instanceof SocketTimeoutException) {
            code = 804;
            msg = "连接超时";
        } else if (e instanceof ConnectException) {
            code = 805;
            msg = "连接服务器失败";
        } else if (e instanceof IllegalStateException) {
            code = 806;
            msg = "解析错误";
        } else if (e instanceof JsonSyntaxException) {
            code = 806;
            msg = "解析错误";
        } else if (e instanceof IOException) {
            code = 807;
            msg = "无法连接到网络";
        }
        // Overrides whatever was chosen above whenever there is no network; a timeout while
        // offline reports 801. Any logout has already happened by this point.
        if (!NetworkUtils.isConnected()) {
            code = 801;
            msg = "无法连接到网络";
        }
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            onFailure(code, msg);
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    @Override
    public void onComplete() {
        // Cleans up when the stream completes without onNext having delivered a result; after a
        // delivery, backView is already null.
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    /**
     * Disposes the upstream so no further events arrive; this method does not call removeCallBack
     * itself.
     */
    public void cancelRequest() {
        cancel();
    }

}
