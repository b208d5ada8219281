/*
 * Offers two choices, tv_QQ and tv_163. Each opens EmailLoginActivity and closes this screen, so
 * both lead to the same login page.
 */
package com.telritro.wsdj.email.email.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.email.email.account.add.EmailLoginActivity;

/**
 * 添加新账户
 */
@Deprecated
public class AddAccountActivity extends BaseNoTitleActivity {


    @BindView(R.id.tv_QQ)
    TextView tvQQ;


    @BindView(R.id.tv_163)
    TextView tv163;
    /**
     * The title id is taken from com.zx.dmxd.R, unlike the two choice labels.
     */
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_email_account;
    }

    @Override
    protected void init() {
        super.init();

        tvTitle.setText("添加账户");
    }

    /**
     * Both cases start the same activity and then finish, so going back from the login page skips
     * this chooser. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_QQ, R.id.tv_163})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_163:
                ActivityUtils.startActivity(EmailLoginActivity.class);

                finish();
                break;
            case R.id.tv_QQ:
                ActivityUtils.startActivity(EmailLoginActivity.class);

                finish();
                break;
        }
    }
}
