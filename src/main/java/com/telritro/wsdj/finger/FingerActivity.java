/*
 * Screen with a switch that turns fingerprint unlock on or off. The saved choice lives under the
 * "finger" key in MmkvUtil. The switch is reset from that key on start, when the prompt is
 * cancelled, and when biometrics are unavailable. A tap on the switch opens a biometric prompt,
 * and only a successful check writes the new value. Outcomes are posted on EventBus as
 * FingerEvent.
 */
package com.telritro.wsdj.finger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.event.FingerEvent;
import com.kyleduo.switchbutton.SwitchButton;
import com.nestia.biometriclib.BiometricPromptManager;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import org.greenrobot.eventbus.EventBus;

/**
 * name : 开启指纹
 */
public class FingerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.switchButton)
    SwitchButton switchButton;

    private BiometricPromptManager mManager;

    //获取登录后是否来自h5
    public static final String TYPE = "FromH5";
    /**
     * Static, so the value read in init is shared by every FingerActivity instance; onSucceeded
     * reads it again later.
     */
    private static String type = "";

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_finger;
    }

    /**
     * Always puts TYPE as the "type" extra, so screens opened this way count as coming from H5.
     * Other ways of starting the activity leave type null, which TextUtils.isEmpty treats as
     * empty.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FingerActivity.class);
        intent.putExtra("type", TYPE);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTitleVisibility(false);
        //获取是否来自于h5的参数
        type = getIntent().getStringExtra("type");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("指纹识别");
        // Shows the stored setting before the listener is attached, so the switch starts in the
        // saved state.
        isSetFinger();
        mManager = BiometricPromptManager.from(this);
        // A click listener rather than a checked-change listener, so the setChecked calls in
        // isSetFinger do not start a new prompt.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((SwitchButton) v).isChecked();
                setFinger(isChecked);
            }
        });
    }

    private void setFinger(boolean isChecked) {
        // When biometrics cannot be used, nothing is saved and the switch snaps back to the stored
        // value.
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onSucceeded() {
                    // Example: turning on with type "FromH5" saves true, posts FingerEvent("true")
                    // and closes the screen. With type null or empty, it saves true and stays open
                    // without posting.
                    if (isChecked) {
                        ToastUtils.showShort("设置成功");
                        MmkvUtil.getInstance().putBoolean("finger", true);
                        Logger.d("FromH5 -> type = " + type);
                        if (!TextUtils.isEmpty(type)) {
                            //如果是h5跳转过来的，就跳转到h5，返回上一级
                            EventBus.getDefault().post(new FingerEvent("true"));
                            finish();
                        }
                    } else {
                        // Turning off saves false and always posts FingerEvent("false"), whatever
                        // type holds; the screen stays open.
                        MmkvUtil.getInstance().putBoolean("finger", false);
                        EventBus.getDefault().post(new FingerEvent("false"));
                    }
                }

                @Override
                public void onFailed() {
                    // Only shows a toast; the stored value and the switch are not touched here.
                    ToastUtils.showShort("指纹认证失败");
                }

                @Override
                public void onCancel() {
                    // A cancelled prompt restores the switch from the stored flag, undoing the
                    // tap.
                    isSetFinger();
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onUsePassword() {

                }
            });
        } else {
            isSetFinger();
        }
    }

    private void isSetFinger() {
        // A missing key reads as false, so the switch starts off until the user first enables it.
        boolean finger = MmkvUtil.getInstance().getBoolean("finger", false);
        if (finger) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
