/*
 * Fingerprint gate shown before the main screen. Each onResume and each tap on the layout opens
 * the biometric prompt. A successful check opens MainActivity and closes this screen, and a failed
 * one shows a toast. When biometrics are unavailable nothing happens, so the user stays here.
 */
package com.telritro.wsdj.finger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.main.MainActivity;
import com.nestia.biometriclib.BiometricPromptManager;

public class FingerLoginActivity extends BaseActivity {

    @BindView(R.id.iv_finger)
    ImageView ivFinger;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private BiometricPromptManager mManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger_login;
    }

    @Override
    protected void init() {
        super.init();
        setTitleVisibility(false);
        // setFinger dereferences mManager, so it must be assigned here before the first onResume.
        mManager = BiometricPromptManager.from(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so coming back from another screen opens the prompt
        // again.
        super.onResume();
        setFinger();
    }

    @OnClick({R.id.ll_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_layout) {
            setFinger();
        }
    }

    private void setFinger() {
        // There is no else branch, so without usable biometrics a resume or tap does nothing
        // visible.
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onSucceeded() {
                    startClass(mContext, MainActivity.class);
                    // Finishing removes this gate, so going back from MainActivity does not land
                    // here again.
                    finish();
                }

                @Override
                public void onFailed() {
                    ToastUtils.showShort("指纹认证失败");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onUsePassword() {

                }
            });
        }
    }
}
