/*
 * Drives ApiCallback and BasePresenter.checkResponse directly to pin down how replies and thrown
 * errors become the code and message a screen receives. A stub BaseView whose isFinish follows the
 * finished field lets a test switch delivery off. Every callback appends to calls, so each test
 * compares the whole sequence. Auth failures are also checked through the stored token and the
 * next started activity.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.google.gson.JsonSyntaxException;
import com.teltevex.cloudclinic.JobTest;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How server replies and request errors turn into the codes and messages that screens get. */
public class ResponseMappingTest extends JobTest {
    /**
     * When true, the view reports itself finished and the callback must stay silent.
     */
    private boolean finished;
    private final List<String> calls = new ArrayList<>();
    private final BaseView view = new BaseView() {
        @Override
        public void showLoading(String msg) {
        }

        @Override
        public void hide() {
        }

        @Override
        public boolean isFinish() {
            return finished;
        }

        @Override
        public void removeCallBack(ApiCallback callBack) {
        }
    };

    /** A callback that records onSuccess as "success" and onFailure as "code msg". */
    private ApiCallback<BaseModel<Object>> callback() {
        return new ApiCallback<BaseModel<Object>>(view) {
            @Override
            public void onSuccess(BaseModel<Object> m) {
                calls.add("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add(code + " " + msg);
            }
        };
    }

    private static HttpException http(int code) {
        // An HTTP error with an empty body and no media type; only the status code differs between
        // rows.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    private String onError(Throwable e) {
        // Cleared first so the check sees only this call; exactly one callback per error is
        // required, and e.toString() names the failing error.
        calls.clear();
        callback().onError(e);
        assertEquals(e.toString(), 1, calls.size());
        return calls.get(0);
    }

    @Test
    public void replyCode200IsSuccessOtherCodesFailWithServerMessage() {
        // Body code 200 counts as success; 1002 goes to onFailure with the server's own code and
        // message.
        callback().onNext(new BaseModel<>(200, "ok"));
        callback().onNext(new BaseModel<>(1002, "药品不存在"));
        assertEquals(List.of("success", "1002 药品不存在"), calls);
    }

    @Test
    public void errorsMapToCodeAndMessage() {
        // Each row pairs an error with its expected "code message" line; http(404) gets code 801
        // like 500 but with its own message, while 600 is outside 400–599 and falls back to 803.
        Object[][] table = {
                {http(500), "801 服务器异常"},
                {http(404), "801 无法连接到服务器"},
                {http(600), "803 网络不给力"}, // past the 4xx and 5xx ranges
                {new UnknownHostException(), "803 网络不给力"},
                {new SocketTimeoutException(), "804 连接超时"},
                {new ConnectException(), "805 连接服务器失败"},
                {new JsonSyntaxException("x"), "806 解析错误"},
                {new IllegalStateException(), "806 解析错误"},
                {new IOException(), "807 无法连接到网络"},
                {new BaseException(1001, "库存不足"), "1001 库存不足"},
        };
        for (Object[] row : table) {
            // The row's error text is the assertion message, so a failure names its row.
            assertEquals(row[0].toString(), row[1], onError((Throwable) row[0]));
        }
    }

    @Test
    public void authFailureClearsTokenAndOpensLogin() {
        // Four routes to an expired session: reply code 401, reply code AUTH_FIALURE_CODE, HTTP
        // status 401 and a thrown AuthException; each must end the same way.
        List<Consumer<ApiCallback<BaseModel<Object>>>> triggers = List.of(
                c -> c.onNext(new BaseModel<>(401, "unauthorized")),
                c -> c.onNext(new BaseModel<>(BaseConstants.AUTH_FIALURE_CODE, "expired")),
                c -> c.onError(http(401)),
                c -> c.onError(new AuthException()));
        for (Consumer<ApiCallback<BaseModel<Object>>> trigger : triggers) {
            calls.clear();
            // The token is set again each round because the previous trigger cleared it.
            MmkvLoginScopeUtil.setToken("token");
            trigger.accept(callback());
            assertEquals(List.of("-8 登录失效"), calls);
            assertEquals("", MmkvLoginScopeUtil.getToken());
            // getNextStartedActivity consumes the intent, so each round sees only the login
            // started by its own trigger.
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.teltevex.cloudclinic.action.LOGIN", login.getAction());
            assertTrue(login.hasCategory("com.teltevex.cloudclinic.category.AUTH_FAILURE"));
        }
    }

    @Test
    public void authFailureReplyOnLoginScreenDoesNotReopenLogin() {
        // With the login screen already up, the same reply still reports -8 but neither clears the
        // token nor opens another login.
        Robolectric.buildActivity(LoginActivity.class).setup();
        MmkvLoginScopeUtil.setToken("token");
        callback().onNext(new BaseModel<>(401, "unauthorized"));
        assertEquals(List.of("-8 登录失效"), calls);
        assertEquals("token", MmkvLoginScopeUtil.getToken());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void finishedViewGetsNoCallback() {
        finished = true;
        callback().onNext(new BaseModel<>(200, "ok"));
        callback().onNext(new BaseModel<>(500, "error"));
        // Success, server failure and thrown error are all dropped once isFinish is true.
        callback().onError(new IOException());
        assertEquals(List.of(), calls);
    }

    /** checkResponse's result as "Type: message", or "null". */
    private static String check(Response<?> response) {
        Exception e = BasePresenter.checkResponse(response);
        return e == null ? "null" : e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    @Test
    public void checkResponseMapsStatusAndBodyCode() {
        // Unlike onNext, this check takes body code 0 as success; 401 becomes AuthException, any
        // other code a BaseException carrying the server's message, and a null body a
        // BaseException of its own.
        assertEquals("null", check(Response.success(new BaseModel<>(0, "ok"))));
        assertEquals("AuthException: 登录失效", check(Response.success(new BaseModel<>(401, "x"))));
        assertEquals("BaseException: 无此药柜", check(Response.success(new BaseModel<>(7, "无此药柜"))));
        assertEquals("BaseException: 数据加载失败", check(Response.success(null)));
        // any status but 200 fails, even another 2xx with body code 0
        assertEquals("BaseException: 服务异常",
                check(Response.success(201, new BaseModel<>(0, "ok"))));
    }

    @Test
    public void defaultParamsCarryTheSessionToken() {
        MmkvLoginScopeUtil.setToken("session-token");
        // The token is read from the stored login scope when the params are built, under the key
        // token.
        assertEquals("session-token", new BasePresenter<>().generateParams().get("token"));
    }
}
