/*
 * Shows the bundled page finger_contact.html in an AgentWeb view inside llLayout and gives the
 * page a JsAction bridge named action. If it is launched with type "goFinger", it also starts the
 * fingerprint flow. The biometric manager is stored in an instance field and in a static field, so
 * the static setFinger can reach it. onDestroy clears the static field only while it still holds
 * this instance's manager. Pause, resume and destroy are passed on to the web view. The back key
 * and the back button step back through the page history before closing the screen.
 */
package com.telritro.wsdj.android_js.finger;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.event.H5ContactEvent;
import com.telritro.wsdj.finger.FingerActivity;
import com.nestia.biometriclib.BiometricPromptManager;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5FingerAndContactActivity extends BaseNoTitleActivity {

    @BindView(com.telritro.wsdj.R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Set in init; the lifecycle, key and click handlers use it without a null check.
     */
    private AgentWeb mAgentWeb;
    private String url = "file:///android_asset/finger_contact.html";
    /**
     * Static so setFinger can run without an instance; it holds the manager of the instance that
     * most recently ran init.
     */
    private static BiometricPromptManager mManager;
    private BiometricPromptManager mOwnManager;

    private static final String goFinger = "goFinger";

    private String type;

    /**
     * Only "goFinger" as type makes init do anything extra; null or any other value just shows the
     * page.
     */
    public static Intent newsInstance(Context context, String type) {
        Intent intent = new Intent(context, H5FingerAndContactActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void init() {
        super.init();
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
                llLayout,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
        )
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

        // The page calls the bridge under the name action, so renaming it breaks those calls.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("action", new JsAction(this));

        mOwnManager = BiometricPromptManager.from(this);
        // Assigned after mOwnManager, so onDestroy can compare the two by identity.
        mManager = mOwnManager;

        // Read after mManager is set, because goFinger can reach setFinger, which uses mManager.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case goFinger:
                    goFinger();
                    break;
            }
        }
    }


    /**
     * Prompts only when the manager reports biometrics enabled. Success and failure each show a
     * toast, while error, cancel and use-password do nothing. mManager must be set, meaning some
     * instance has run init and not yet been destroyed.
     */
    public static void setFinger() {
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @Override
                public void onSucceeded() {
                    ToastUtils.showShort("指纹认证成功, 可以执行接下来的操作了...");
                }

                @Override
                public void onFailed() {
                    ToastUtils.showShort("指纹认证失败");

                }

                @Override
                public void onError(int code, String reason) {


                }

                @Override
                public void onCancel() {
                }

            });

        } else {
            ToastUtils.showShort("");
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_h5_finger;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
        // If a newer instance has replaced mManager, its manager is left in place.
        if (mManager == mOwnManager) {
            mManager = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // AgentWeb takes key presses such as Back to go back in the page history; other keys fall
        // through to the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.back();
            } else {
                this.finish();
            }
        }
    }

    /**
     * Builds a javascript: URL. For example, ("onResult", "ok") gives javascript:onResult("ok").
     * params is put between double quotes as-is, so it must not contain them.
     */
    private void reloadJs(String methodName, String params) {
        String url = String.format("javascript:%s(\"%s\")", methodName, params);
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
    }

    private void goFinger() {
        // Reads the MMKV boolean "finger", which defaults to false. When it is true the prompt
        // runs; otherwise FingerActivity is opened.
        if (MmkvUtil.getInstance().getBoolean("finger", false)) {
            setFinger();
        } else {
            FingerActivity.startActivity(H5FingerAndContactActivity.this);
        }
    }

    /**
     * Delivered on the main thread and only logs the selected data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(H5ContactEvent event) {
        Logger.d("selectDatas", event.getSelectDatas().toString());
    }
}
