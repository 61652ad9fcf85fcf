/*
 * Shows the splash screen without a title bar, then after a fixed delay opens the login screen and
 * closes itself.
 */
package com.teltevex.cloudclinic.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.teltevex.cloudclinic.databinding.ActivitySplashBinding;
import com.belratro.common.action.HandlerAction;
import com.belratro.common.base.BaseActivity;

/**
 * 闪屏页：展示片刻后进入登录页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements HandlerAction {

    /**
     * Delay in milliseconds before the login screen opens.
     */
    private static final long SPLASH_TIME = 1500;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // 闪屏页不显示标题栏
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        postDelayed(() -> {
            // 等待期间已经按返回键离开，就不再打开登录页
            if (isFinishing() || isDestroyed()) {
                return;
            }
            startActivity(LoginActivity.class);
            // Finishing removes the splash from the back stack, so leaving the login screen does
            // not come back here.
            finish();
        }, SPLASH_TIME);
    }
}
