/*
 * Shows the signed-in user's avatar and nickname from AccountUtil and asks the user to confirm
 * binding WeChat. Tapping the authorization button posts a WxAuthorizationEvent on EventBus and
 * closes the screen, while the back row only closes it. The view fields are filled by
 * WxauthorizationActivity_ViewBinding, so init and onClick rely on that binding having run.
 */
package com.telritro.wsdj.wxapi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.wx.WxAuthorizationEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class WxauthorizationActivity extends BaseNoTitleActivity {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(com.zx.dmxd.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_authorization)
    Button btnAuthorization;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitle;

    /**
     * The user info is read once in init, so later account changes are not shown until the
     * activity is recreated.
     */
    TokenInfo.UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxauthorization;
    }


    @Override
    protected void init() {
        userInfo = AccountUtil.getInstance().getUserInfo();
        GlideUtils.setImage(this, userInfo.getImgurl(), ivHead);
        tvName.setText(userInfo.getNickname());
        // 按钮
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.tv_bind_wx));

    }


    @OnClick({R.id.btn_authorization, com.zx.dmxd.R.id.ll_back})
    public void onClick(View v) {
        // The ids come from two different R classes. The ViewBinding routes clicks only from these
        // two views here, so any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_authorization:
                EventBus.getDefault().post(new WxAuthorizationEvent());
                finish();
                break;
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
        }
    }

}
