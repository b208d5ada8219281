/*
 * Shows one switch that hides or shows a phone number, and keeps it in step with the server
 * through PrivacySettingVM. The "From" intent extra picks the mode. Management reads and writes
 * the enterprise setting (type "1", no user id), while Setting reads and writes the current user's
 * setting (type "0"), sending the selected enterprise id only outside the personal version.
 * initData loads the current value through getInfo, and the privacyInfoBean observer sets the
 * switch. A toggle sends a save and puts the switch back; a successful save calls getInfo again,
 * whose reply sets the final state.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityPrivacySettingBinding;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingVM> {


    // From Management 企业管理
    // From Setting 设置
    //防止null
    private String Management = "Management";
    private String Setting = "Setting";
    /**
     * Stays "" only until initData overwrites it with the extra, which may be null. The
     * comparisons call equals on the constant strings, so a null From matches neither mode, and
     * nothing is loaded or saved.
     */
    private String From = "";
    /**
     * Stays "" when no user is logged in, so Setting-mode requests then send an empty user id.
     */
    private String userid = "";

    /**
     * Read once when the activity object is created, so a later account change is not seen by this
     * screen.
     */
    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
    private PrivacyInfoBean privacyInfoBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

        binding.toolBar.tvTitle.setText("隐私设置");

        binding.toolBar.llBack.setOnClickListener(v -> finish());

        if (userInfo!=null) {
            userid = userInfo.getUserInfoId();
        }
        // Must be read before getInfo, which branches on it.
        From =  getIntent().getStringExtra("From");

        // Runs before the switch listener is attached. The observer sets the loaded value with
        // setCheckedNoEvent, so showing it does not send a save.
        getInfo();

        // b is the new checked state. false means the user turned hiding off, so hidephone "0" is
        // sent; true sends "1". Management sends the selected enterprise as qyid, type "1" and a
        // null userid. Setting sends type "0" with userid, plus a null qyid in the personal
        // version or the selected enterprise otherwise. For example, a personal-version user in
        // Setting mode switching it on sends hidephone "1", qyid null, type "0" and their own user
        // id.
        binding.sbBlockPhone.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b){
                //关闭隐藏
                if (Management.equals(From)) {
                    SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                    savePrivacyInfoBean.setHidephone("0");
                    savePrivacyInfoBean.setQyid(Constants.userSelectEnterpriseId);
                    savePrivacyInfoBean.setType("1");
                    savePrivacyInfoBean.setUserid(null);
                    viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                    LogUtils.d("关闭隐藏 企业管理员 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                } else if (Setting.equals(From)) {
                    if (Constants.isPersionalVersion) {
                        //对外隐藏手机号 普通用户 个人版
                        SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                        savePrivacyInfoBean.setHidephone("0");
                        savePrivacyInfoBean.setQyid(null);
                        savePrivacyInfoBean.setType("0");
                        savePrivacyInfoBean.setUserid(userid);
                        viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                        LogUtils.d("关闭隐藏 普通用户 个人版 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                    } else {
                        //对外隐藏手机号 普通用户 企业版
                        SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                        savePrivacyInfoBean.setHidephone("0");
                        savePrivacyInfoBean.setQyid(Constants.userSelectEnterpriseId);
                        savePrivacyInfoBean.setType("0");
                        savePrivacyInfoBean.setUserid(userid);
                        viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                        LogUtils.d("关闭隐藏 普通用户 企业版 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                    }
                }
                // Puts the switch back to its previous state right after the request is sent. This
                // also happens when From matched neither mode and nothing was sent. The shown
                // value changes only once a successful save reloads the setting through getInfo.
                binding.sbBlockPhone.setCheckedImmediately(true);
            } else {
                //打开隐藏
                if (Management.equals(From)) {
                    SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                    savePrivacyInfoBean.setHidephone("1");
                    savePrivacyInfoBean.setQyid(Constants.userSelectEnterpriseId);
                    savePrivacyInfoBean.setType("1");
                    savePrivacyInfoBean.setUserid(null);
                    viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                    LogUtils.d("打开隐藏 企业管理员 企业版 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                } else if (Setting.equals(From)) {
                    if (Constants.isPersionalVersion) {
                        //对外隐藏手机号 普通用户 个人版
                        SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                        savePrivacyInfoBean.setHidephone("1");
                        savePrivacyInfoBean.setQyid(null);
                        savePrivacyInfoBean.setType("0");
                        savePrivacyInfoBean.setUserid(userid);
                        viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                        LogUtils.d("打开隐藏 普通用户 个人版 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                    } else {
                        //对外隐藏手机号 普通用户 企业版
                        SavePrivacyInfoBean savePrivacyInfoBean = new SavePrivacyInfoBean();
                        savePrivacyInfoBean.setHidephone("1");
                        savePrivacyInfoBean.setQyid(Constants.userSelectEnterpriseId);
                        savePrivacyInfoBean.setType("0");
                        savePrivacyInfoBean.setUserid(userid);
                        viewModel.requestSavePrivacyInfo(savePrivacyInfoBean);
                        LogUtils.d("打开隐藏 普通用户 企业版 savePrivacyInfoBean = " + GsonUtil.toJson(savePrivacyInfoBean));
                    }
                }
                // Same revert for the switch-on case; the privacyInfoBean observer later shows the
                // saved value.
                binding.sbBlockPhone.setCheckedImmediately(false);
            }
        });


    }


    /**
     * Sets the tip text for the mode, then asks for the current setting with the same qyid, userid
     * and type combination that the save uses, so a reload returns the value just written. If From
     * is neither constant, nothing is requested and the switch keeps its layout default.
     */
    private void getInfo() {
        //当type为1时 userid为空
        if (Management.equals(From)) {
            //type=1
            binding.tvHidePhoneTip.setText("用户对外隐藏手机号码");
            viewModel.requestPrivacyInfo(Constants.userSelectEnterpriseId, "", "1");
        } else if (Setting.equals(From)) {
            //type=0
            binding.tvHidePhoneTip.setText("对外隐藏手机号码");
            if (Constants.isPersionalVersion) {
                //个人版 qyid = null
                viewModel.requestPrivacyInfo(null, userid, "0");
            } else {
                viewModel.requestPrivacyInfo(Constants.userSelectEnterpriseId, userid, "0");
            }
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only true refetches. A false result from a failed save leaves the switch in its reverted
        // state.
        viewModel.isSavePrivacyInfoBeanSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getInfo();
                }
            }
        });

        //获取信息接口
        viewModel.privacyInfoBean.observe(this, new Observer<PrivacyInfoBean>() {
            @Override
            public void onChanged(PrivacyInfoBean bean) {
                LogUtils.d("隐私详情 privacyInfoBean2 = " + GsonUtil.toJson(bean));
                privacyInfoBean = bean;
                // Only the exact string "1" checks the switch. Any other hidephone, such as "0" or
                // a null value in an empty bean, shows hiding as off.
                if ("1".equals(bean.getHidephone())) {
                    binding.sbBlockPhone.setCheckedNoEvent(true);
                } else {
                    binding.sbBlockPhone.setCheckedNoEvent(false);
                }
            }
        });


    }

}
