/*
 * Base fragment that inflates a data-binding layout chosen from the subclass's binding type, then
 * runs the setup hooks in a fixed order and optionally registers with EventBus. It keeps the host
 * BaseActivity in mContext and sends toasts and navigation through it. Once mContext is cleared in
 * onDestroy, those calls are skipped. One loading popup at a time is held in mSVProgressHUD.
 * showLoading, hide, onKeyDown and onDestroy all read or reset that field.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.belratro.common.utils.RUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewDataBinding> extends RxFragment {
    protected BaseActivity mContext;
    protected VB viewBinding;
    protected LoadingPopupView mSVProgressHUD;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mContext = (BaseActivity) getActivity();
        // Runs before any binding is inflated, so viewBinding is not yet usable here.
        beforeSetView(savedInstanceState);

        // A root kept from an earlier onCreateView may still sit in its old parent, so it is
        // detached before a new binding replaces it.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        //实现通用化
        Type superClass = this.getClass().getGenericSuperclass();
        // Reads type argument 0 of the direct generic superclass. For a BaseMvpFragment subclass
        // that argument is still the binding type. A subclass that is not itself
        // generic-parameterized here makes the cast fail.
        Class<?> vmClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        String layoutSimpleName = vmClass.getSimpleName();
        // Example: FragmentHomeBinding becomes FragmentHome, then camelToUnderline turns it into
        // the resource name that getLayoutId looks up.
        if (layoutSimpleName.endsWith("Binding")) {
            layoutSimpleName = layoutSimpleName.substring(0, layoutSimpleName.lastIndexOf("Binding"));
        }
        layoutSimpleName = RUtils.camelToUnderline(layoutSimpleName);
        int layoutId = RUtils.getLayoutId(mContext, layoutSimpleName);
        // Inflated with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        this.viewBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        mRootView = viewBinding.getRoot();
        return mRootView;
    }

    protected void beforeSetView(Bundle savedInstanceState) {

    }

    protected void afterSetView(Bundle savedInstanceState) {

    }

    protected void setTitleBar(Bundle savedInstanceState) {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * 是否需要注册event bus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    public BaseActivity getMyActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hook order is setTitleBar, then initView, then afterSetView. Subclasses can rely on the
        // earlier hooks having run.
        setTitleBar(savedInstanceState);
        initView(savedInstanceState);
        afterSetView(savedInstanceState);
        // The isRegistered check stops a second register call when the view is created again,
        // since EventBus rejects duplicate registration.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    protected View getRootView(){
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Dismisses a visible popup so it does not outlive the fragment.
        if (null != mSVProgressHUD) {
            if (mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
            }
            mSVProgressHUD = null;

        }
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Cleared after super, so later toast and navigation calls hit their null checks and do
        // nothing.
        mContext = null;
        mRootView = null;
    }

    /**
     * Resolves the text through the fragment's resources, then shows it through the string
     * overload.
     */
    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    public void showToast(String msg) {
        // Does nothing once the host has been cleared.
        if (mContext == null) return;
        mContext.showToast(msg);
    }

    public void showLoading() {
            showLoading("加载中");
    }

    public void showLoading(String rulesShow) {
        showLoading(rulesShow,null);
    }

    public void showLoading(String rulesShow, SimpleCallback simpleCallback) {


        // Only one popup is kept: any earlier one is dismissed and dropped before a new one is
        // built.
        if (mSVProgressHUD != null) {
            if (mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
            }
            mSVProgressHUD = null;
        }
        // Back-press and outside-touch dismissal both follow isCancelRequestOnClickBack, which is
        // false by default.
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .dismissOnBackPressed(isCancelRequestOnClickBack())
                .dismissOnTouchOutside(isCancelRequestOnClickBack())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true);
        if(simpleCallback != null){
            builder.setPopupCallback(simpleCallback);
        }
        // Null, empty or whitespace-only text falls back to the built-in default label.
        mSVProgressHUD = builder
                .asLoading(StringUtils.isTrimEmpty(rulesShow) ? "正在加载中" : rulesShow);
        mSVProgressHUD.show();
    }

    public void hide() {
        if (mSVProgressHUD != null) {
            if (mSVProgressHUD.isShow()) {
                // The fade-out is delayed 300 ms, but the reference is dropped at once. A
                // showLoading right after therefore builds a fresh popup and leaves the fading one
                // alone.
                mSVProgressHUD.delayDismiss(300);
            }
            mSVProgressHUD = null;
        }
    }

    /**
     * No-op here; BaseMvpFragment overrides it to drop the callback from its presenter.
     */
    public void removeCallBack(ApiCallback callBack) {

    }

    public Context getMContext() {
        return mContext;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    public boolean isFinish() {
        // True when there is no host or the host is finishing. SingleCallback uses this to skip
        // results for a dead view.
        boolean disFinish =  mContext == null || mContext.isFinishing();
        // isDestroyed 需要 API 17
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Activity.isDestroyed does not exist below API 17, so only the finishing check
            // applies there.
            return disFinish;
        }
        return disFinish || mContext.isDestroyed() || mContext.getFragmentManager().isDestroyed();
    }

    public String getStringSource(int id) {
        // Resolved through the host, unlike getStringByResId, which goes through StringUtils.
        return mContext.getString(id);
    }

    public String getStringByResId(int id) {
        return StringUtils.getString(id);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        // Each navigation helper hands off to the host BaseActivity and is skipped when mContext
        // is null.
        if (mContext != null)
            mContext.startActivity(clazz, null);
    }

    public void startActivity(Class<? extends Activity> clazz, Bundle options) {
        if (mContext != null)
            mContext.startActivity(clazz, options);
    }

    public void startActivityAnimBottom(Class<? extends Activity> clazz) {
        if (mContext != null) {
            mContext.startActivityAnimBottom(clazz);
        }
    }

    public void startActivityForResult(Class<? extends Activity> clazz, BaseActivity.OnActivityCallback callback) {
        if (mContext != null)
            mContext.startActivityForResult(clazz, callback);
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {

        // Passes null options to the host.
        if (mContext != null)
            mContext.startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, Bundle options,
            BaseActivity.OnActivityCallback callback) {
        if (mContext != null)
            mContext.startActivityForResult(clazz, options, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, BaseActivity.OnActivityCallback callback) {
        if (mContext != null)
            mContext.startActivityForResult(intent, options, callback);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back press only when cancellation is allowed and the popup is visible. With
        // the default of false it always returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) && isCancelRequestOnClickBack()) {

            if (null != mSVProgressHUD && mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
                // Dropped after dismissing so that hide and onDestroy do not touch it again.
                mSVProgressHUD = null;
                return true;
            }
        }
        return false;
    }

    /** 当页面弹出正在加载中，按返回键是否取消网络请求，默认不会取消请求 子类根据需要重写 */
    public boolean isCancelRequestOnClickBack() {
        // Subclasses override this to let back or an outside tap close the loading popup.
        return false;
    }

}
