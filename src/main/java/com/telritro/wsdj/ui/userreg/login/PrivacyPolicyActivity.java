/*
 * Shows the privacy policy page in an X5 web view. init loads the policy URL from ApiName into the
 * bound view, and the back control finishes the activity. onDestroy tears the web view down before
 * the base class runs.
 */
package com.telritro.wsdj.ui.userreg.login;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ralverex.base.global.ApiName;

/**
 * 隐私政策界面
 */
public class PrivacyPolicyActivity extends BaseNoTitleActivity {

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

    @BindView(R.id.web_view_container)
    X5WebView web_view;
    private final String LANGUAGE_CN ="zh-CN";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        // web_view is filled through the view binding, so it must already be bound when init
        // reaches this call.
        web_view.loadUrl(ApiName.General_Api.getPrivacyPolicyUrl());
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and nulled before super.onDestroy. The null check makes a
        // repeated call do nothing.
        if (web_view != null) {
            web_view.destroy();
            web_view = null;
        }
        super.onDestroy();
    }

    @OnClick({com.zx.dmxd.R.id.ll_back})
    public void onClick(View view) {
        if(view.getId() == com.zx.dmxd.R.id.ll_back){
            finish();
        }
    }
}
