/*
 * Shows one contact and lets the user add it to or remove it from their common contacts with a
 * switch. startActivity stores the contact in a static field before launch. initData copies it
 * into a CommonContact record and asks the presenter whether it is already common. When the answer
 * comes back, the switch is set and only then given a listener that calls the presenter's add or
 * delete. Those results update the local database and post a CommonContactEvent.
 */
package com.telritro.wsdj.ui.tabs.contact.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.CommonContactEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonContactActivity extends BaseNoTitleActivity<CommonContactPresenter> implements CommonContactContract.View {
    @BindView(R.id.bt_add_des)
    SwitchButton btAdd_des;
    @BindView(R.id.switch_addCommonContact)
    SwitchButton switchAddCommonContact;
    /**
     * Set by startActivity and read in initData, setData and deleteCommonContact2; if it is null
     * when the screen loads, nothing is built or requested.
     */
    public static ContactsList contacts;
    /**
     * Holds the switch state the code last accepted. The listener flips it before the request
     * returns, and a failed add resets it to false.
     */
    private static boolean isSelect;//是否添加至常用联系人
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    /**
     * Built by setData and shared by the switch listener and the add and delete callbacks.
     */
    public static CommonContact commonContact;

    /**
     * The contact travels through the static field rather than the Intent, so it must be assigned
     * before startActivity is called.
     */
    public static void startActivity(Context ctx, ContactsList contactsList) {
        contacts = contactsList;
        ctx.startActivity(new Intent(ctx, CommonContactActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        llBack.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        super.initData();
        // With no contact, the switch never gets the listener, because that is attached only in
        // returnIsCommonContact.
        if (contacts != null) {
            setData();

            LogUtils.d("用户信息 1 name = " + contacts.getNickname() + " id = " + contacts.getTag_id());

            //判断该联系人是否为常用联系人
            mPresenter.requestIsCommonContact(Constants.userSelectEnterpriseId, contacts.getTag_id());

        }

    }

    /**
     * Copies the contact into a fresh record. Both tag_id and userid take the contact's tag_id,
     * itime is left null, ownerid comes from the logged-in account and qyid from the selected
     * enterprise.
     */
    private void setData() {

        commonContact = new CommonContact();

        commonContact.setDeptid(contacts.getDeptid());
        commonContact.setDeptname(contacts.getDeptname());
        commonContact.setDuties(contacts.getDuties());
        commonContact.setEmail(contacts.getEmail());
        commonContact.setTag_id(contacts.getTag_id());
        commonContact.setImgurl(contacts.getImgurl());
        commonContact.setItime(null);
        commonContact.setNickname(contacts.getNickname());
        commonContact.setOwnerid(AccountUtil.getInstance().getUserInfo().getUserInfoId());
        commonContact.setPhone(contacts.getPhone());
        commonContact.setSex(contacts.getSex());
        commonContact.setUserid(contacts.getTag_id());
        commonContact.setUsername(contacts.getUsername());
        commonContact.setQyid(Constants.userSelectEnterpriseId);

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    protected CommonContactPresenter getPresenter() {
        return new CommonContactPresenter(mContext, this);
    }

    /**
     * Both views route here, but only ll_back does anything; a click on bt_add_des passes through
     * without action.
     */
    @OnClick({R.id.bt_add_des, com.zx.dmxd.R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }


    @Override
    public void returnAddBatchCommonContact(BaseBean baseBean) {

    }

    @Override
    public void returnIsCommonContact(BaseBean<Boolean> baseBean) {
        // The presenter calls this only when both the HTTP code and the body code are 200.
        if (baseBean.getData()) {
            switchAddCommonContact.setChecked(true);
            isSelect = true;
        } else {
            switchAddCommonContact.setChecked(false);
            isSelect = false;
        }

        // The listener is attached after the initial setChecked, so showing the server's answer
        // does not itself send an add or delete request.
        switchAddCommonContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A rejected fast toggle moves the switch back to isSelect, which keeps its old value.
                if (OnSingleClickListener.isFastClick()) {
                    switchAddCommonContact.setCheckedNoEvent(isSelect);
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                } else {
                    // The state flips before the request. For example, isSelect true plus a toggle
                    // sets it to false and sends a delete. If the account has no user info, it
                    // still flips but nothing is sent.
                    if (isSelect) {
                        isSelect = false;
                        //删除常用联系人
                        if (AccountUtil.getInstance().getUserInfo() != null) {
                            String ownerId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
                            mPresenter.deleteCommonContact2(ownerId, commonContact.getTag_id(), Constants.userSelectEnterpriseId);
                        }
                    } else {
                        isSelect = true;
                        //添加至常用联系人
                        mPresenter.addCommonContacts(commonContact);
                        LogUtils.d("添加常用联系人 commonContact = " + GsonUtil.toJson(commonContact));
                    }
                }
            }
        });


    }

    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> listBaseBean) {

    }

    @Override
    public void addCommonContact(BaseBean<String> stringBaseBean) {
        Logger.d("添加联系人 = " + stringBaseBean.getData());
        // On success the record is rebuilt with setData, saved under the key "commonContact", and
        // announced with a true event.
        if (stringBaseBean.getCode() == 200) {
            ToastUtils.showShort("添加联系人成功");
            setData();
            DbHelper.getInstance().save("commonContact", commonContact);
            EventBus.getDefault().post(new CommonContactEvent(true, commonContact));
        } else {
            // setCheckedNoEvent moves the switch back without firing the listener, so no second
            // request is sent.
            isSelect = false;
            switchAddCommonContact.setCheckedNoEvent(false);
            ToastUtils.showShort("添加联系人失败");
        }
    }

    @Override
    public void deleteCommonContact(BaseBean baseBean) {

    }

    @Override
    public void deleteCommonContact2(BaseBean baseBean) {

        Logger.d("删除联系人 = " + baseBean.getData());

        // Both the code 200 and the message "success" are required; local rows are then removed by
        // the contact's username and a false event is posted.
        if (baseBean.getCode() == 200 && ("success").equals(baseBean.getMsg())) {

            DbHelper.getInstance().deleteAll(CommonContact.class, "username=?", contacts.getUsername());
            EventBus.getDefault().post(new CommonContactEvent(false, commonContact));
            ToastUtils.showShort("删除联系人成功");
        } else {
            ToastUtils.showShort("删除联系人失败");
        }
    }


}
