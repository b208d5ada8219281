/*
 * Shows a help screen from activity_email_pwd_help, labels its left title "返回", and closes when
 * the back row is tapped.
 */
package com.telritro.wsdj.email.email;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.zx.dmxd.R;

public class EmailPwdHelpActivity extends BaseNoTitleActivity {


    /**
     * The bound ids come from two R classes: com.telritro.wsdj for the title and com.zx.dmxd for
     * the back row.
     */
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_back)
    LinearLayout llBack;



    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_email_pwd_help;
    }

    @Override
    protected void initData() {
        super.initData();


        tvTitleLeft.setText("返回");
    }




    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
