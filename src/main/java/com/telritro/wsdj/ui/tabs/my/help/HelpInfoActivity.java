package com.telritro.wsdj.ui.tabs.my.help;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.android_js.SimpleWebviewActivity;
import com.ralverex.base.global.ApiName;
import com.zx.dmxd.R;

/**
 * 帮助信息：应用名称和版本，以及用户协议、隐私政策、投诉与反馈的网页入口。
 */
public class HelpInfoActivity extends BaseNoTitleActivity {

    TextView tvTitle;
    LinearLayout llLayout;
    LinearLayout llBack;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_help_info;
    }

    @Override
    protected void init() {
        tvTitle.setText("帮助信息");
        addRow(AppUtils.getAppName() + "  v" + AppUtils.getAppVersionName(), null);
        addRow("用户协议", ApiName.General_Api.AGREEMENT_URL);
        addRow("隐私政策", ApiName.General_Api.getPrivacyPolicyUrl());
        addRow("投诉与反馈", ApiName.General_Api.complaint_url);
    }

    /**
     * 添加一行；有 url 的行点开网页。
     */
    private void addRow(String text, String url) {
        TextView row = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(text);
        if (url != null) {
            row.setOnClickListener(v -> {
                Intent intent = new Intent(this, SimpleWebviewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("titleName", text);
                startActivity(intent);
            });
        }
        llLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
