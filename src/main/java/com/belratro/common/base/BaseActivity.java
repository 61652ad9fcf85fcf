/*
 * Base page that works out its layout from the binding type argument, places a title bar above
 * that layout, and runs the subclass hooks in a fixed order: beforeSetView, layout building,
 * setTitleBar, initView, afterSetView. The loading popup reference is shared by showLoading, hide,
 * the back key handler and onDestroy, and each of them drops the reference once it closes the
 * popup. Callback-based launches get random request codes, which map to callbacks in a sparse
 * array until onActivityResult delivers and removes them.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.R;
import com.belratro.common.action.KeyboardAction;
import com.belratro.common.databinding.IncludeTitleBarBinding;
import com.belratro.common.utils.RUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Random;

/**
 * 所有页面的基类：布局由 ViewDataBinding 的类型参数找到（同 BaseFragment），标题栏在内容上方。
 * 子类必须直接继承本类（或 BaseMvpActivity）并给出具体的 Binding 类型。
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends RxAppCompatActivity
        implements BaseView, KeyboardAction {

    /** 两次返回键退出的间隔 */
    private static final long EXIT_INTERVAL = 2000;

    /**
     * Same object as this, assigned at the start of onCreate, so it is null before then.
     */
    protected BaseActivity mContext;
    /**
     * Set in onCreate only after beforeSetView has run, so it is still null inside that hook.
     */
    protected VB viewBinding;
    /**
     * Taken from the inflated title bar layout; it is also null during beforeSetView.
     */
    protected TitleBarView titleBar;
    /**
     * The one loading popup this page refers to; null when none is open or after this class closed
     * it.
     */
    protected LoadingPopupView mSVProgressHUD;

    /** 上次按返回键的时间（elapsedRealtime），0 表示没有按过 */
    private long mExitTime;
    /** startActivityForResult 的回调，按请求码保存 */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before anything is inflated, so overrides may prepare state but must not touch
        // viewBinding or titleBar.
        beforeSetView(savedInstanceState);

        //实现通用化：ActivityMainBinding -> activity_main
        Type superClass = this.getClass().getGenericSuperclass();
        // Reads the first type argument of the direct superclass. A subclass of a concrete
        // subclass gets a plain Class here instead, and the cast throws ClassCastException.
        Class<?> vmClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        String layoutSimpleName = vmClass.getSimpleName();
        // Only a trailing Binding is cut, and lastIndexOf keeps any earlier occurrence, so
        // FooBindingBinding becomes FooBinding.
        if (layoutSimpleName.endsWith("Binding")) {
            layoutSimpleName = layoutSimpleName.substring(0, layoutSimpleName.lastIndexOf("Binding"));
        }
        layoutSimpleName = RUtils.camelToUnderline(layoutSimpleName);
        int layoutId = RUtils.getLayoutId(this, layoutSimpleName);
        // Inflated with no parent and not attached, because its root is added by hand to the
        // vertical container below.
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);

        // 标题栏在上，页面内容占满剩余空间
        titleBar = IncludeTitleBarBinding.inflate(getLayoutInflater()).titleBar;
        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the page layout take all the height left under the
        // wrap-content title bar.
        contentView.addView(viewBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(contentView);

        // These three hooks run after setContentView, so viewBinding and titleBar are ready in
        // each of them.
        setTitleBar(savedInstanceState);
        initView(savedInstanceState);
        afterSetView(savedInstanceState);
    }

    protected void beforeSetView(Bundle savedInstanceState) {

    }

    protected void setTitleBar(Bundle savedInstanceState) {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void afterSetView(Bundle savedInstanceState) {

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String rulesShow) {
        showLoading(rulesShow, null);
    }

    /**
     * 已有的加载框先关闭再新建，返回键和点击外部能否关闭由 isCancelRequestOnClickBack 决定
     */
    public void showLoading(String rulesShow, SimpleCallback simpleCallback) {
        // Any earlier popup is closed and dropped first, so two showLoading calls never leave two
        // popups referenced.
        if (mSVProgressHUD != null) {
            if (mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
            }
            mSVProgressHUD = null;
        }
        // Both dismissal options follow the same override, so back press and outside touch are
        // either both allowed or both blocked.
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .dismissOnBackPressed(isCancelRequestOnClickBack())
                .dismissOnTouchOutside(isCancelRequestOnClickBack())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true);
        if (simpleCallback != null) {
            builder.setPopupCallback(simpleCallback);
        }
        mSVProgressHUD = builder
                .asLoading(StringUtils.isTrimEmpty(rulesShow) ? "正在加载中" : rulesShow);
        mSVProgressHUD.show();
    }

    /**
     * 延迟 300 ms 关闭，引用立即清空
     */
    @Override
    public void hide() {
        if (mSVProgressHUD != null) {
            if (mSVProgressHUD.isShow()) {
                // The reference is cleared right away, so a showLoading call within those 300 ms
                // builds a new popup instead of reusing the one that is closing.
                mSVProgressHUD.delayDismiss(300);
            }
            mSVProgressHUD = null;
        }
    }

    @Override
    public boolean isFinish() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void removeCallBack(ApiCallback callBack) {

    }

    /** 当页面弹出正在加载中，按返回键是否取消网络请求，默认不会取消请求 子类根据需要重写 */
    public boolean isCancelRequestOnClickBack() {
        return false;
    }

    /** 是否需要再按一次返回键才退出应用，默认不需要 子类根据需要重写 */
    public boolean isActivityExitAppTips() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 可取消时，返回键先关闭加载框
            if (isCancelRequestOnClickBack() && null != mSVProgressHUD && mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
                mSVProgressHUD = null;
                return true;
            }
            // 两秒内再按一次返回键才退出应用
            if (isActivityExitAppTips()) {
                long now = SystemClock.elapsedRealtime();
                // An mExitTime of 0 means there was no earlier press. Example: a press at 10,000
                // ms stores that time. A next press at 11,500 ms is 1,500 ms later and exits. A
                // next press at 12,500 ms instead is 2,500 ms later, so the timer restarts and the
                // hint shows again.
                if (mExitTime != 0 && now - mExitTime <= EXIT_INTERVAL) {
                    mExitTime = 0;
                    // Closes every activity that ActivityUtils tracks, then finishes this one too
                    // if it is not already finishing.
                    ActivityUtils.finishAllActivities();
                    if (!isFinishing()) {
                        finish();
                    }
                } else {
                    mExitTime = now;
                    showToast("再按一次退出");
                }
                // Consuming the key stops the default back handling, so the page stays open after
                // the first press.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * @param options 启动选项（ActivityOptions），不是 extras
     */
    public void startActivity(Class<? extends Activity> clazz, Bundle options) {
        startActivity(new Intent(this, clazz), options);
    }

    /**
     * 从底部弹出页面
     */
    public void startActivityAnimBottom(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
        // Must come after startActivity so that the bottom-in and stay animations apply to this
        // launch.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_stay);
    }

    /**
     * @param extras 放入 Intent 的数据，目标页面用 getIntent().getXxxExtra 读取
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // This overload registers no callback, so its result is handled only by overriding
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, Bundle options, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), options, callback);
    }

    /**
     * 随机生成请求码，结果在 onActivityResult 中交给 callback
     *
     * @param options 启动选项（ActivityOptions），不是 extras
     */
    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 请求码只能用低 16 位
        Random random = new Random();
        int requestCode;
        do {
            // nextInt(0xFFFF) gives 0 to 65534, so adding 1 yields 1 to 65535. The loop retries
            // while that code already holds a pending callback.
            requestCode = random.nextInt(0xFFFF) + 1;
        } while (mActivityCallbacks.get(requestCode) != null);
        // A null callback is stored as null, so its code still counts as free and its result is
        // dropped.
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnActivityCallback callback = mActivityCallbacks == null ? null : mActivityCallbacks.get(requestCode);
        if (callback != null) {
            // Removed before the call, so each callback fires at most once and may start a new
            // request that reuses the same code.
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a popup that is still showing before the page is torn down, because the popup's
        // window depends on this activity.
        if (null != mSVProgressHUD) {
            if (mSVProgressHUD.isShow()) {
                mSVProgressHUD.dismiss();
            }
            mSVProgressHUD = null;
        }
        super.onDestroy();
    }

    /**
     * startActivityForResult 的结果回调
     */
    public interface OnActivityCallback {

        /**
         * @param resultCode 结果码
         * @param data       返回的数据
         */
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * 构建页面跳转的数据
     */
    public static class BundleBuilder {

        /**
         * Each builder owns one Bundle, and create returns that same object, so later putString
         * calls still change a Bundle that was already handed out.
         */
        private final Bundle bundle = new Bundle();

        public BundleBuilder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Bundle create() {
            return bundle;
        }
    }
}
