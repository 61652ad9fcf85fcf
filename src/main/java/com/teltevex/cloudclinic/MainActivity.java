/*
 * Screen for looking up a prescription label by barcode and then either sending it to a cupboard
 * or dispensing it. A code arrives either typed into retCode and submitted, or from a scanner
 * broadcast received while the activity is resumed and relayed through mHandler. Both paths put
 * the code in rtvCode and call the presenter's getLabel. The presenter answers through the MvpView
 * callbacks, which switch between two info panels and the action buttons. A dispensing success, or
 * an OK result from PutCupboardActivity, clears the code and hides every panel.
 */
package com.teltevex.cloudclinic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.teltevex.cloudclinic.databinding.ActivityMainBinding;
import com.teltevex.cloudclinic.dialog.LogoutPopop;
import com.teltevex.cloudclinic.dialog.MedicinePopop;
import com.teltevex.cloudclinic.dialog.MedicineSuccessPopop;
import com.teltevex.cloudclinic.entity.LableInfo;
import com.teltevex.cloudclinic.mvp.MainCovenant;
import com.teltevex.cloudclinic.mvp.MainPresenter;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;
import com.teltevex.cloudclinic.ui.activity.PutCupboardActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belratro.common.action.HandlerAction;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.GlideUtil;
import com.belratro.common.utils.MmkvLoginScopeUtil;

import java.lang.reflect.Field;

import timber.log.Timber;

public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements MainCovenant.MvpView, HandlerAction {
    /**
     * Extra key names used when the scanner configuration class or its fields cannot be read.
     */
    private static final String DEFAULT_EXTRA_SCAN_BARCODE = "SCAN_BARCODE1";
    private static final String DEFAULT_EXTRA_SCAN_BARCODE_SEC = "SCAN_BARCODE2";

    /**
     * Resolved once when the class loads. On devices without the reflected class or field, the
     * defaults above are used.
     */
    private static final String EXTRA_SCAN_BARCODE = getFieldValue("EXTRA_SCAN_BARCODE", DEFAULT_EXTRA_SCAN_BARCODE);
    private static final String EXTRA_SCAN_BARCODE_SEC = getFieldValue("EXTRA_SCAN_BARCODE_SEC", DEFAULT_EXTRA_SCAN_BARCODE_SEC);

    private ImageView ivHead;
    private TextView tvName;
    /**
     * Kept so the delayed task after dispensing can dismiss this popup; it is reset to null once
     * handled.
     */
    private BasePopupView successPopop;

    /**
     * RESULT is the message what-code for scan results. MSG_ARG_BROAD is placed in arg1, but
     * handleMessage dispatches on what alone.
     */
    private static final int RESULT = 0;
    private static final int MSG_ARG_BROAD = 0x77;

    /**
     * Holds the last barcode type from a broadcast (-1 when the extra is absent); handleMessage
     * resets it to 0xffff after each result.
     */
    int SCAN_BARCODE_TYPE = 0xffff;

    @Override
    public boolean isActivityExitAppTips() {
        return true;
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // The title view is inflated without a parent and attached as the title bar's center
        // action below. initView reads ivHead and tvName, so it depends on this method having run
        // first.
        View titleView = View.inflate(mContext, R.layout.layout_main_title, null);
        ivHead = titleView.findViewById(R.id.ivHead);
        tvName = titleView.findViewById(R.id.tvName);
        // Despite its id, this control opens the logout confirmation.
        titleView.findViewById(R.id.rtvSelectLanguage).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LogoutPopop(mContext, new LogoutPopop.PopupListener() {
                            @Override
                            public void onConfirm() {
                                // The stored login scope is cleared before the login screen
                                // starts; back navigation then leaves this screen.
                                MmkvLoginScopeUtil.clearScope();
                                startActivity(LoginActivity.class);
                                mContext.onBackPressed();
                            }
                        }))
                        .show();
            }
        });

        // Replaces the default title text with the inflated view and sets the bar to the app's
        // normal colour.
        titleBar.setTitleMainText(null)
                .setLeftTextDrawable(0)
                .addCenterAction(titleBar.new ViewAction(titleView))
                .setBgColor(ContextCompat.getColor(mContext, R.color.colorAppNormal));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Name and avatar come from the stored login user info; the circle shape is used as both
        // placeholder and error image.
        tvName.setText(MmkvLoginScopeUtil.getUserInfo().getNickName());

        GlideUtil.loadImageViewCircleCrop(mContext, MmkvLoginScopeUtil.getUserInfo().getAvatar(), ivHead, R.drawable.shape_circle, R.drawable.shape_circle);

        viewBinding.rtvPutCupboard.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Request code 100 is matched in onActivityResult. The code currently shown in
                // rtvCode is passed under key "code".
                startActivityForResult(PutCupboardActivity.class, 100, new BundleBuilder()
                        .putString("code", viewBinding.rtvCode.getText().toString())
                        .create());
            }
        });

        viewBinding.rtvGetMedicine.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MedicinePopop(mContext, new MedicinePopop.PopupListener() {
                            @Override
                            public void onConfirm() {
                                // Dispenses the code in rtvCode, which is the last one looked up,
                                // not whatever is now in the edit field.
                                mvpPresenter.getMedicine(viewBinding.rtvCode.getText().toString());
                            }
                        }))
                        .show();
            }
        });

        viewBinding.rtvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The keyboard is hidden first. Blank or whitespace-only input shows a toast and
                // stops before any request.
                hideKeyboard(getCurrentFocus());
                if (StringUtils.isTrimEmpty(viewBinding.retCode.getText().toString())) {
                    showToast("请输入条码");
                    return;
                }

                // The typed code is copied into rtvCode first, because the cupboard and dispense
                // actions read it from there.
                viewBinding.rtvCode.setText(viewBinding.retCode.getText().toString());
                mvpPresenter.getLabel(viewBinding.retCode.getText().toString());
            }
        });

        // Sends the scanner configuration broadcast with EXTRA_SCAN_MODE 3 each time the view is
        // initialised.
        Intent cfgIntent = new Intent("ACTION_BAR_SCANCFG");
        cfgIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(cfgIntent);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onGetLabelSuccess(BaseModel<LableInfo> successResult) {
        // Chooses the layout by inBox. For "1", panel 2 shows the patient and the cupboard
        // location (row, column, container number) with only the dispense button. Any other value
        // shows panel 1 with both buttons.
        LableInfo data = successResult.getData();
        if (data.getInBox().equals("1")) {
            viewBinding.rlPanel1.setVisibility(View.GONE);
            viewBinding.rlPanel2.setVisibility(View.VISIBLE);
            viewBinding.rtvPutCupboard.setVisibility(View.GONE);
            viewBinding.rtvGetMedicine.setVisibility(View.VISIBLE);

            viewBinding.tvPutInfo.setText("患者：" + data.getPatient() + "，" + data.getSex() + "，" + data.getAge() + "岁");
            viewBinding.tvPutData.setText("出生日期：" + data.getDateOfBirth());
            viewBinding.tvPutType.setText("类型：" + data.getType());
            viewBinding.tvPutDosage.setText("剂数：" + data.getDosage());
            viewBinding.tvPutBehalf.setText("是否代煎：" + data.getIsBehalf());
            viewBinding.tvPutDoctor.setText("开方医生：" + data.getPrescriber());

            viewBinding.tvLineNumber.setText("行" + data.getLineNumber());
            viewBinding.tvColumnNumber.setText("列" + data.getColumnNumber());
            viewBinding.rtvCounterNumber.setText("柜号：" + data.getContainerNumber());

        } else {
            viewBinding.rlPanel1.setVisibility(View.VISIBLE);
            viewBinding.rlPanel2.setVisibility(View.GONE);
            viewBinding.rtvPutCupboard.setVisibility(View.VISIBLE);
            viewBinding.rtvGetMedicine.setVisibility(View.VISIBLE);

            viewBinding.tvInfo.setText("患者：" + data.getPatient() + "，" + data.getSex() + "，" + data.getAge() + "岁");
            viewBinding.tvData.setText("出生日期：" + data.getDateOfBirth());
            viewBinding.tvType.setText("类型：" + data.getType());
            viewBinding.tvDosage.setText("剂数：" + data.getDosage());
            viewBinding.tvBehalf.setText("是否代煎：" + data.getIsBehalf());
            viewBinding.tvDoctor.setText("开方医生：" + data.getPrescriber());
        }
    }

    @Override
    public void onGetLabelFailure(BaseModel<Object> failureResult) {
        showToast(failureResult.getMsg());
    }

    @Override
    public void onGetMedicineSuccess(BaseModel<Object> successResult) {
        // Shows the success popup; 2000 ms later the delayed task dismisses it and resets the
        // screen.
        successPopop = new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(new MedicineSuccessPopop(mContext))
                .show();

        postDelayed(() -> {
            // isShow is checked because the popup may already have been closed by the user before
            // the delay ends.
            if (successPopop != null) {
                if (successPopop.isShow()) {
                    successPopop.dismiss();
                }
                successPopop = null;
            }
            // Clears the code and hides both panels and both buttons, returning the screen to its
            // empty state.
            viewBinding.rtvCode.setText("");
            viewBinding.rlPanel1.setVisibility(View.GONE);
            viewBinding.rlPanel2.setVisibility(View.GONE);
            viewBinding.rtvPutCupboard.setVisibility(View.GONE);
            viewBinding.rtvGetMedicine.setVisibility(View.GONE);
        }, 2000);
    }

    @Override
    public void onGetMedicineFailure(BaseModel<Object> failureResult) {
        showToast(failureResult.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the cupboard screen launched with code 100 resets the screen; a
        // cancelled result keeps the label shown.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            viewBinding.rtvCode.setText("");
            viewBinding.rlPanel1.setVisibility(View.GONE);
            viewBinding.rlPanel2.setVisibility(View.GONE);
            viewBinding.rtvPutCupboard.setVisibility(View.GONE);
            viewBinding.rtvGetMedicine.setVisibility(View.GONE);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so only the visible screen receives scan
     * results.
     */
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.action.SEND_SCAN_RESULT".equals(action)) {
                String svalue1 = intent.getStringExtra(EXTRA_SCAN_BARCODE);
                String svalue2 = intent.getStringExtra(EXTRA_SCAN_BARCODE_SEC);
                SCAN_BARCODE_TYPE = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String barcodeTypeName = intent.getStringExtra("SCAN_BARCODE_TYPE_NAME");
                Timber.d("code type is " + SCAN_BARCODE_TYPE);
                // The byte-array extras are a fallback for when the string extras are absent and
                // are decoded as GBK. A decoding exception is caught, and that scan is dropped.
                byte[] bvalue1 = intent.getByteArrayExtra("scan_result_one_bytes");
                byte[] bvalue2 = intent.getByteArrayExtra("scan_result_two_bytes");
                try {
                    if (svalue1 == null && bvalue1 != null)
                        svalue1 = new String(bvalue1, "GBK");
                    if (svalue2 == null && bvalue2 != null)
                        svalue2 = new String(bvalue2, "GBK");
                    // svalue1 is never null past this point, so msg.obj.toString() in the handler
                    // cannot fail; an empty scan becomes "".
                    if (svalue1 == null) svalue1 = "";
                    System.out.println("??????=" + svalue1);

                    // The code travels as obj, and the barcode type name travels in the message's
                    // data bundle.
                    Message msg = mHandler.obtainMessage();
                    msg.what = RESULT;
                    msg.obj = svalue1;
                    msg.arg1 = MSG_ARG_BROAD;
                    msg.getData().putString("barcodeTypeName", barcodeTypeName);
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case RESULT:
                // Shows the scanned code and looks it up at once, even when the code is empty.
                viewBinding.rtvCode.setText(msg.obj.toString());
                SCAN_BARCODE_TYPE = 0xffff;
                mvpPresenter.getLabel(viewBinding.rtvCode.getText().toString());
                break;
            }
        }
    };

    private void registerReceiver() {
        IntentFilter intFilter = new IntentFilter("com.android.action.SEND_SCAN_RESULT");
        // Unregistered in onPause, so this runs again on each resume without stacking
        // registrations.
        registerReceiver(mResultReceiver, intFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // any exception here is ignored.
        try {
            unregisterReceiver(mResultReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * 通过反射读取扫码设备广播的extra键名，读取失败时返回默认值
     */
    public static String getFieldValue(String key, String defaultValue) {
        try {
            // Reads a static String field from the scanner's configuration class; for a static
            // field, the argument to get is ignored.
            Class<?> cls = Class.forName("com.nlscan.android.config.BroadcastManager");
            Field field = cls.getDeclaredField(key);
            field.setAccessible(true);
            return (String) field.get(cls);
        } catch (Exception e) {
            // Any failure (class missing, field missing, or a value that is not a String) falls
            // back to the default. For example, getFieldValue("EXTRA_SCAN_BARCODE",
            // "SCAN_BARCODE1") returns "SCAN_BARCODE1" when the class is absent.
            return defaultValue;
        }
    }
}
