/*
 * Lazily builds one Retrofit instance for the app server and shares one OkHttpClient. Retrofit
 * parses JSON with Gson using a fixed date pattern and returns RxJava2 types. The client uses
 * 40-second timeouts, logs full bodies when BuildConfig.DEBUG is true, and adds the stored login
 * token to each request.
 */
package com.belratro.common.base;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.GsonBuilder;
import com.belratro.common.BuildConfig;
import com.belratro.common.utils.MmkvLoginScopeUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {
    /**
     * In seconds; applied separately to connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 40;

    private static Retrofit mAppRetrofit;
    private static OkHttpClient okHttpClient;

    private AppClient() {
    }

    /**
     * 获取app后台的retrofit对象实例
     */
    public static Retrofit getAppRetrofit() {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both saw null from building it twice.
        if (mAppRetrofit == null) {
            synchronized (AppClient.class) {
                if (mAppRetrofit == null) {
                    // The base URL is read once, here, so changing the server.host property later
                    // does not affect this instance.
                    mAppRetrofit = new Retrofit.Builder()
                            .baseUrl(BaseConstants.getAppServerUrl())
                            .addConverterFactory(GsonConverterFactory.create(
                                    new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getOkHttpClient())
                            .build();
                }
            }
        }
        return mAppRetrofit;
    }


    /**
     * Called only from inside the synchronized block above, so it takes no lock of its own.
     */
    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (BuildConfig.DEBUG) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            // As a network interceptor it runs for each network request, including redirects. The
            // body logger, an application interceptor, sees requests before this header is added.
            builder.addNetworkInterceptor(new TokenHeaderInterceptor());
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * 拦截器
     */
    private static class TokenHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The token is read on every request, so a login or logout takes effect without
            // rebuilding the client.
            String token = MmkvLoginScopeUtil.getToken();
            Request.Builder updateRequestBuild = chain.request().newBuilder();
            // A null, blank or whitespace-only token leaves the header off; otherwise the raw
            // token is sent with no scheme prefix.
            if (!StringUtils.isTrimEmpty(token)) {
                updateRequestBuild.header("Authorization", token);
            }
            return chain.proceed(updateRequestBuild.build());
        }
    }
}
