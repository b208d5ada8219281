/*
 * Shows the outside-contact screen with the base title bar hidden. A back icon finishes the
 * activity, and an add label only shows a short hint toast. Clicks on both reach one handler that
 * branches on the view id, and the ids come from two different R classes.
 */
package com.telritro.wsdj.ui.tabs.contact.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.BaseActivity;
import com.zx.dmxd.R;

public class OutContactActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.telritro.wsdj.R.id.tv_add)
    TextView tvAdd;

    @Override
    public void init() {
        super.init();
        setTitleVisibility(false);
    }

    /**
     * Both ids are routed here, so every new clickable id added to the annotation also needs a
     * branch below.
     */
    @OnClick({R.id.iv_back, com.telritro.wsdj.R.id.tv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == com.telritro.wsdj.R.id.tv_add) {
            // No add action is performed; the tap only surfaces the hint string.
            ToastUtils.showShort(com.telritro.wsdj.R.string.hint);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_out_contact;
    }
}
