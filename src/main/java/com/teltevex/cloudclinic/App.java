/*
 * The Application entry point. On process start it calls MmkvLoginScopeUtil.init, then gives the
 * utility library its context, and last plants a debug log tree when logging is enabled.
 */
package com.teltevex.cloudclinic;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.teltevex.cloudclinic.other.AppConfig;

import timber.log.Timber;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV 必须最先初始化，登录信息的读写都依赖它
        MmkvLoginScopeUtil.init(this);
        Utils.init(this);
        // Timber 的树是全局的，已经种过就不再重复添加
        if (AppConfig.isLogEnable() && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
