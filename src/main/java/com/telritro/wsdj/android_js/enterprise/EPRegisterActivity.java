/*
 * Shows a registration form whose fields and buttons ButterKnife fills from the layout returned by
 * getLayoutId. Taps on the back icon and on the register button both arrive at onViewClicked,
 * which chooses the action by view id.
 */
package com.telritro.wsdj.android_js.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;

/**
 * 企业注册
 */
@Deprecated
public class EPRegisterActivity extends BaseNoTitleActivity {


    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.et_idCard_start)
    EditText etIdCardStart;
    @BindView(R.id.et_idCard_end)
    EditText etIdCardEnd;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_again)
    EditText etPsdAgain;
    @BindView(R.id.bt_register)
    Button btRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ep_register;
    }


    /**
     * Back closes this screen. Register starts the success screen and leaves this one on the back
     * stack; the entered text is not read here.
     */
    @OnClick({com.zx.dmxd.R.id.iv_back, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.iv_back:
                finish();
                break;
            case R.id.bt_register:
                ActivityUtils.startActivity(EPRegisterSuccessActivity.class);
                break;
        }
    }
}
