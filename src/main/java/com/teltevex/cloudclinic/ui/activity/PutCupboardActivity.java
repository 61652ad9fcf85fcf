/*
 * Screen that shelves one prescription into a cupboard container; the prescription number arrives
 * as the "code" intent extra. The container barcode comes either from the text field via the post
 * button or from a scanner broadcast. In the broadcast case the receiver decodes the scan and
 * passes it to a Handler, which shows the value and calls the presenter. Success shows green state
 * text with patient and cupboard details, and failure shows red state text. The receiver is
 * registered only between onResume and onPause.
 */
package com.teltevex.cloudclinic.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.teltevex.cloudclinic.R;
import com.teltevex.cloudclinic.databinding.ActivityPutCupboardBinding;
import com.teltevex.cloudclinic.entity.PutCupboardInfo;
import com.teltevex.cloudclinic.mvp.cupboard.PutCovenant;
import com.teltevex.cloudclinic.mvp.cupboard.PutPresenter;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import java.lang.reflect.Field;

import timber.log.Timber;

public class PutCupboardActivity extends BaseMvpActivity<ActivityPutCupboardBinding, PutPresenter>
        implements PutCovenant.MvpView {

    private final static String DEFAULT_EXTRA_SCAN_BARCODE = "SCAN_BARCODE1";
    private final static String DEFAULT_EXTRA_SCAN_BARCODE_SEC = "SCAN_BARCODE2";
    private final static int MSG_ARG_BROAD = 0x77;
    private final static int RESULT = 0;
    /**
     * The extra keys are read by reflection from a scanner SDK class when this class loads, and
     * the defaults above are used if that lookup fails.
     */
    private final static String EXTRA_SCAN_BARCODE = getFieldValue("EXTRA_SCAN_BARCODE", DEFAULT_EXTRA_SCAN_BARCODE);
    private final static String EXTRA_SCAN_BARCODE_SEC = getFieldValue("EXTRA_SCAN_BARCODE_SEC", DEFAULT_EXTRA_SCAN_BARCODE_SEC);
    /**
     * Holds the symbology code of the latest scan, which is -1 when the broadcast omits it. It
     * goes back to 0xFFFF once the Handler has processed the result.
     */
    int SCAN_BARCODE_TYPE = 0xFFFF;
    private String code;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Read once here and used as preNo in every put request from this screen.
        code = intent.getStringExtra("code");
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setStatusBarLightMode(mContext, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rtvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                mContext.onBackPressed();
            }
        });

        viewBinding.rtvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                hideKeyboard(getCurrentFocus());
                if (StringUtils.isTrimEmpty(viewBinding.retCode.getText().toString())) {
                    showToast("请输入条码");
                    return;
                }
                // The typed value is sent untrimmed, while the check above ignores surrounding
                // spaces.
                mvpPresenter.put(code, viewBinding.retCode.getText().toString());
            }
        });


        // Configures the scanner through a broadcast, sent once during view setup and before the
        // result receiver is registered in onResume.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
    }


    @Override
    protected PutPresenter createPresenter() {
        return new PutPresenter(this);
    }

    @Override
    public void onPutSuccess(BaseModel<PutCupboardInfo> successResult) {
        // getData() and its prescription object are used without null checks, so a successful
        // reply must contain both.
        PutCupboardInfo.PrescriptionVODTO data = successResult.getData().getPrescriptionVO();
        showToast(successResult.getMsg());
        viewBinding.rtvState.setVisibility(View.VISIBLE);
        viewBinding.rlPanel.setVisibility(View.VISIBLE);
        viewBinding.rtvBack.setVisibility(View.VISIBLE);

        viewBinding.rtvState.getDelegate().setTextColor(ContextCompat.getColor(mContext, R.color.color19B36B));
        viewBinding.rtvState.getDelegate().init();
        viewBinding.rtvState.setText(successResult.getMsg());

        viewBinding.tvPutInfo.setText("患者：" + data.getPatient() + "，" + data.getSex() + "，" + data.getAge() + "岁");
        viewBinding.tvPutData.setText("出生日期：" + data.getDateOfBirth());
        viewBinding.tvPutType.setText("类型：" + data.getType());
        viewBinding.tvPutDosage.setText("剂数：" + data.getDosage());
        viewBinding.tvPutBehalf.setText("是否代煎：" + data.getIsBehalf());
        viewBinding.tvPutDoctor.setText("开方医生：" + data.getPrescriber());

        viewBinding.tvLineNumber.setText("行" + successResult.getData().getLineNumber());
        viewBinding.tvColumnNumber.setText("列" + successResult.getData().getColumnNumber());
        viewBinding.rtvCounterNumber.setText("柜号：" + successResult.getData().getContainerNumber());


    }

    @Override
    public void onPutFailure(BaseModel<Object> failureResult) {
        showToast(failureResult.getMsg());
        // Only the state text is shown; a panel revealed by an earlier success stays visible with
        // that prescription's details.
        viewBinding.rtvState.setVisibility(View.VISIBLE);

        viewBinding.rtvState.getDelegate().setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        viewBinding.rtvState.getDelegate().init();
        viewBinding.rtvState.setText(failureResult.getMsg());

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairing this with the unregister in onPause means scans reach this screen only while it
        // is in the foreground.
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    // 注册广播
    private void registerReceiver() {
        IntentFilter intFilter = new IntentFilter(
                "com.android.action.SEND_SCAN_RESULT");
        registerReceiver(mResultReceiver, intFilter);
    }

    // 取消广播注册
    private void unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered, and that exception is
        // caught and ignored here.
        try {
            unregisterReceiver(mResultReceiver);
        } catch (Exception e) {

        }
    }

    // 广播数据接收
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("com.android.action.SEND_SCAN_RESULT".equals(action)) {

                String svalue1 = intent.getStringExtra(EXTRA_SCAN_BARCODE);
                String svalue2 = intent.getStringExtra(EXTRA_SCAN_BARCODE_SEC);
                SCAN_BARCODE_TYPE = intent.getIntExtra(
                        "SCAN_BARCODE_TYPE", -1);
                String barcodeTypeName = intent.getStringExtra("SCAN_BARCODE_TYPE_NAME");
                Timber.d("code type is " + SCAN_BARCODE_TYPE);

                byte barcodeBytes1[] = intent.getByteArrayExtra("scan_result_one_bytes");
                byte barcodeBytes2[] = intent.getByteArrayExtra("scan_result_two_bytes");

                try {
                    // String extras take priority, and the raw byte extras are decoded as GBK only
                    // when the matching string is missing.
                    if (svalue1 == null && barcodeBytes1 != null) {
                        svalue1 = new String(barcodeBytes1, "GBK");
                    }

                    if (svalue2 == null && barcodeBytes2 != null) {
                        svalue2 = new String(barcodeBytes2, "GBK");
                    }

                    // A missing result becomes an empty string so that msg.obj.toString() in the
                    // Handler never meets null. An empty scan still leads to a put request.
                    if (svalue1 == null) {
                        svalue1 = "";
                    }

                    System.out.println("??????=" + svalue1);
                    Message msg = mHandler.obtainMessage();
                    msg.what = RESULT;
                    msg.obj = svalue1;
                    msg.arg1 = MSG_ARG_BROAD;
                    msg.getData().putString("barcodeTypeName", barcodeTypeName);
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    // If decoding fails, for example because of an unsupported charset, the error
                    // is printed and no message is sent.
                    e.printStackTrace();
                }

            }
        }
    };
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RESULT:
                    // The scanned value is written into the scan field and then read back as the
                    // container number, with the intent's prescription number as preNo.
                    viewBinding.rtvCode.setText(msg.obj.toString());
                    SCAN_BARCODE_TYPE = 0xFFFF;

                    mvpPresenter.put(code, viewBinding.rtvCode.getText().toString());
                    break;
            }

        }
    };

    /**
     * Reads a String field by name from the scanner SDK class after making it accessible. If the
     * class or field is absent, or the value is not a String, it returns defaultValue.
     */
    public static String getFieldValue(String key, String defaultValue) {
        try {
            Class<?> SDKClass = Class
                    .forName("com.nlscan.android.config.BroadcastManager");
            Field field = SDKClass.getDeclaredField(key);
            field.setAccessible(true);
            return (String) field.get(SDKClass);
        } catch (Exception e) {
        }
        return defaultValue;
    }
}
