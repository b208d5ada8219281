/*
 * Shows one contact's profile page with a switch that adds or removes that contact from the user's
 * common contacts in the selected enterprise. startActivity stores the contact in a static field
 * before launching. initData then asks the presenter whether the contact is already a common
 * contact. returnIsCommonContact sets the switch and the static isSelect flag, and only then
 * attaches the switch listener. The listener sends an add or delete request through the presenter,
 * and the addCommonContact and deleteCommonContact callbacks update the local database, post a
 * CommonContactEvent and show a toast.
 */
package com.telritro.wsdj.ui.tabs.contact.common.have;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.CommonContactEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactContract;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactPresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HaveCommonContactActivity extends BaseNoTitleActivity<CommonContactPresenter> implements CommonContactContract.View {

    /**
     * Static, so it holds the contact passed to the most recent startActivity call, and every
     * callback here reads it.
     */
    public static CommonContact commonContact = null;
    @BindView(R.id.bt_add_des)
    SwitchButton btAdd_des;
    @BindView(R.id.switch_addCommonContact)
    SwitchButton switchAddCommonContact;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    /**
     * Last known membership state; the switch listener branches on it and flips it before each
     * request, and a failed add resets it to false.
     */
    private static boolean isSelect = false;

    /**
     * The contact must be non-null, since its enterprise id is set to the selected one before
     * launch; add requests later send that stamped object.
     */
    public static void startActivity(Context context,CommonContact commonContact) {
        HaveCommonContactActivity.commonContact = commonContact;
        HaveCommonContactActivity.commonContact.setQyid(Constants.userSelectEnterpriseId);
        Intent intent = new Intent(context, HaveCommonContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    protected void init() {
        super.init();
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        super.initData();

        if (commonContact != null) {
            LogUtils.d("用户信息 2 name = " + commonContact.getNickname() + " id = " + commonContact.getTag_id());
            // The reply arrives in returnIsCommonContact, which also attaches the switch listener.
            mPresenter.requestIsCommonContact(Constants.userSelectEnterpriseId, commonContact.getUserid());
        }
    }

    @Override
    protected CommonContactPresenter getPresenter() {
        return new CommonContactPresenter(mContext, this);
    }


    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.bt_add_des})
    public void onViewClicked(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void addCommonContact(BaseBean<String> baseBean) {
        Logger.d("添加联系人 = " + baseBean.getData());
        // Success is code 200: the contact is saved locally under "commonContact" and a
        // CommonContactEvent(true, contact) is posted, which CommonContactListActivity answers by
        // re-fetching its list.
        if (baseBean.getCode() == 200) {
            ToastUtils.showShort("添加联系人成功");
            DbHelper.getInstance().save("commonContact", commonContact);
            EventBus.getDefault().post(new CommonContactEvent(true,commonContact));
        } else {
            isSelect = false;
            // setCheckedNoEvent turns the switch off without calling the listener, so the rollback
            // does not start a delete request.
            switchAddCommonContact.setCheckedNoEvent(false);
            ToastUtils.showShort("添加联系人失败");
        }
    }

    @Override
    public void deleteCommonContact(BaseBean baseBean) {
        Logger.d("删除联系人 = " + baseBean.getData());
        if (baseBean.getCode() == 200) {
            // Removes every local row whose username matches this contact's.
            DbHelper.getInstance().deleteAll(CommonContact.class, "username=?", commonContact.getUsername());
            EventBus.getDefault().post(new CommonContactEvent(false, commonContact));
            ToastUtils.showShort("删除联系人成功");
        } else {
            ToastUtils.showShort("删除联系人失败");
        }
    }

    @Override
    public void deleteCommonContact2(BaseBean baseBean) {

    }

    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> baseBean) {
        // Here the switch follows whether the returned list is non-empty; for example, one entry
        // turns it on and sets isSelect to true.
        if (baseBean.getData().size() > 0) {
            switchAddCommonContact.setChecked(true);
            isSelect = true;
        } else {
            switchAddCommonContact.setChecked(false);
            isSelect = false;
        }
    }

    @Override
    public void returnAddBatchCommonContact(BaseBean baseBean) {

    }

    @Override
    public void returnIsCommonContact(BaseBean<Boolean> baseBean) {
        // The switch is set before the listener below is attached, so this initial state sends no
        // request. Example: data true leaves the switch on and isSelect true, so the next tap
        // takes the delete branch.
        if (baseBean.getData()) {
            switchAddCommonContact.setChecked(true);
            isSelect = true;
        } else {
            switchAddCommonContact.setChecked(false);
            isSelect = false;
        }

        //设置常用联系人按钮监听器
        switchAddCommonContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The branch follows isSelect, the last known state, not isChecked. Both are
                // flipped before the request is made; a failed add turns both back off.
                if (isSelect) {
                    isSelect = false;
                    mPresenter.deleteCommonContacts(commonContact.getTag_id(), Constants.userSelectEnterpriseId);
                } else {
                    isSelect = true;
                    mPresenter.addCommonContacts(commonContact);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }
}
