package com.telritro.wsdj.email.email.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.zx.dmxd.R;

/**
 * 已经废弃
 */
@Deprecated
public class EmailAccountActivity extends BaseNoTitleActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_qqEmail)
    TextView tvQqEmail;
    @BindView(com.telritro.wsdj.R.id.tv_qyEmail)
    TextView tvQyEmail;


    @Override
    protected void init() {
        super.init();
        tvTitle.setText("添加账户");
    }


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_email_account;
    }


    /**
     * Back uses ll_back from com.zx.dmxd.R and the two email rows use ids from com.telritro.wsdj.R,
     * so each case must name the same R class as the binding.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_qqEmail, com.telritro.wsdj.R.id.tv_qyEmail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_qqEmail:
                break;
            case com.telritro.wsdj.R.id.tv_qyEmail:
                break;
        }
    }

}
