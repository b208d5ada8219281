/*
 * Shows the registration success screen, whose views ButterKnife binds from getLayoutId's layout,
 * and handles its back and go-to-login taps in onViewClicked.
 */
package com.telritro.wsdj.android_js.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.userreg.UserActivity;

/**
 * 企业注册
 */
@Deprecated
public class EPRegisterSuccessActivity extends BaseNoTitleActivity {


    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_go_login)
    Button btGoLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ep_register_success;
    }


    @OnClick({com.zx.dmxd.R.id.iv_back, R.id.bt_go_login})
    public void onViewClicked(View view) {
        // Back just closes this screen. Go-to-login opens UserActivity and then finishes this one,
        // so pressing back from login does not return here; any other id does nothing.
        if (view.getId() == com.zx.dmxd.R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.bt_go_login) {
            ActivityUtils.startActivity(UserActivity.class);
            finish();
        }
    }
}
