/*
 * Login screen that checks the account and password fields and asks the presenter to sign in. On
 * success it stores the token and user in login-scoped storage, opens MainActivity and closes
 * itself. If a previous login is recorded, it requests the user info at start-up and moves on when
 * that succeeds. Saved credentials fill the fields when saving was chosen, and a keyboard watcher
 * slides the content up and back down.
 */
package com.teltevex.cloudclinic.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.StringUtils;
import com.teltevex.cloudclinic.MainActivity;
import com.teltevex.cloudclinic.databinding.ActivityLoginBinding;
import com.teltevex.cloudclinic.entity.LoginInfo;
import com.teltevex.cloudclinic.entity.UserAllInfo;
import com.teltevex.cloudclinic.mvp.login.LoginCovenant;
import com.teltevex.cloudclinic.mvp.login.LoginPresenter;
import com.belratro.common.action.HandlerAction;
import com.belratro.common.action.KeyboardAction;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.listener.KeyboardWatcher;
import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.belratro.common.utils.SystemConfigUtil;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter>
        implements LoginCovenant.MvpView, HandlerAction, KeyboardAction,
        KeyboardWatcher.SoftKeyboardStateListener {

    private final int mAnimTime = 300;  // 动画执行时间
    private ViewGroup mBodyLayout;      // 内容布局

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // 键盘弹出的时候，内容布局跟随上移
        mBodyLayout = viewBinding.rlLoginBody;

        // The keyboard listener is attached 500 ms after initView, so keyboard changes in that
        // first half second do not move the layout. mBodyLayout is already assigned by then.
        postDelayed(() ->
                KeyboardWatcher.with(LoginActivity.this)
                        .setListener(LoginActivity.this), 500);
        viewBinding.rtvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getCurrentFocus());
                if (StringUtils.isTrimEmpty(viewBinding.rtvAccount.getText().toString())) {
                    showToast("请输入账号");
                    return;
                }

                if (StringUtils.isTrimEmpty(viewBinding.rtvPassWord.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }
                // Both fields are sent trimmed, so leading and trailing spaces in the password are
                // dropped too.
                mvpPresenter.getLogin(viewBinding.rtvAccount.getText().toString().trim(),
                        viewBinding.rtvPassWord.getText().toString().trim());
            }
        });
        viewBinding.cbSavePwd.setChecked(SystemConfigUtil.isSavePassword());
        if (SystemConfigUtil.isSavePassword()) {
            viewBinding.rtvAccount.setText(SystemConfigUtil.getUserName());
            viewBinding.rtvPassWord.setText(SystemConfigUtil.getPassword());
        }
        // 已登录过：用保存的token获取用户信息，直接进入首页
        if (MmkvLoginScopeUtil.isLogin()) {
            // On failure this only shows a toast and leaves the form open for a normal login.
            mvpPresenter.getUserInfo();
        }
    }


    @Override
    public void onLoginSuccess(BaseModel<LoginInfo> successResult) {
        UserInfo userInfo = new UserInfo();
        // The stored user is built only from the name and nickname in the login reply, while the
        // user-info path stores the server's full user object.
        userInfo.setUserName(successResult.getData().getUserName());
        userInfo.setNickName(successResult.getData().getNickName());
        MmkvLoginScopeUtil.setToken(successResult.getData().getToken());
        MmkvLoginScopeUtil.setIsLogin(true);
        MmkvLoginScopeUtil.setUserInfo(userInfo);
        startActivity(MainActivity.class);
        mContext.onBackPressed();
        SystemConfigUtil.setSavePassword(viewBinding.cbSavePwd.isChecked());
        // When the box is unchecked, only the flag is cleared; a user name and password saved
        // earlier are not removed here.
        if (viewBinding.cbSavePwd.isChecked()) {
            SystemConfigUtil.setUserName(viewBinding.rtvAccount.getText().toString().trim());
            SystemConfigUtil.setPassword(viewBinding.rtvPassWord.getText().toString().trim());
        }
    }

    @Override
    public void onLoginFailure(BaseModel<Object> failureResult) {
        showToast(failureResult.getMsg());
    }

    @Override
    public void onUserInfoSuccess(BaseModel<UserAllInfo> successResult) {
        // The token saved by an earlier login is kept; only the login flag and the user details
        // are refreshed.
        MmkvLoginScopeUtil.setIsLogin(true);
        MmkvLoginScopeUtil.setUserInfo(successResult.getData().getUser());
        startActivity(MainActivity.class);
        mContext.onBackPressed();
    }

    @Override
    public void onUserInfoFailure(BaseModel<Object> failureResult) {
        showToast(failureResult.getMsg());
    }


    /**
     * {@link KeyboardWatcher.SoftKeyboardStateListener}
     */

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // 执行位移动画
        final ObjectAnimator anim = ObjectAnimator.ofFloat(mBodyLayout, "translationY",
                0, -2 * viewBinding.rtvLogin.getHeight());
        // The body ends at minus twice the login button's height, so a 48 px button moves it up 96
        // px, eased in and out over mAnimTime.
        anim.setDuration(mAnimTime);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    @Override
    public void onSoftKeyboardClosed() {
        // 执行位移动画
        final ObjectAnimator anim = ObjectAnimator.ofFloat(mBodyLayout, "translationY",
                mBodyLayout.getTranslationY(), 0);
        // Starting from the current translationY lets a close that interrupts an unfinished open
        // animation slide back smoothly to 0.
        anim.setDuration(mAnimTime);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }


}
