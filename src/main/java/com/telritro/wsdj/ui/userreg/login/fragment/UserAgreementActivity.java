package com.telritro.wsdj.ui.userreg.login.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ralverex.base.global.ApiName;

/**
 * 用户协议界面：显示Intent中"url"的网页，没有时显示用户协议
 */
public class UserAgreementActivity extends BaseNoTitleActivity {

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private X5WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.start_user_agreement;
    }

    @Override
    protected void init() {
        super.init();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText("用户协议");
        }
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = ApiName.General_Api.AGREEMENT_URL;
        }
        webView = new X5WebView(this);
        llLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
    }

    public void onViewClicked(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            llLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
