/*
 * Screen for writing or changing a user group's notice, driven by the intent extras
 * "userGroupBean", "notice", "noticeId" and "from". initData reads those extras, sets up the text
 * field and buttons, and turns a non-empty entry into a notice bean that it passes to
 * StaffSettingVM with the cached token. initViewObservable listens for the request outcome, shows
 * a toast for add or edit, and closes the screen with result 1 on success.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAddOrEditNoticeBinding;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserGroupNoticeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.ToastUtils;

public class AddOrEditNoticeActivity extends BaseActivity<ActivityAddOrEditNoticeBinding, StaffSettingVM> {
    /**
     * Supplies the session id, group name and user fields copied into every notice bean sent from
     * this screen.
     */
    private UserGroupEntity userGroupBean;
    /**
     * Read once when the activity is built and reused for every request it sends.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Defaults to empty so a missing extra leaves the edit field blank instead of null.
     */
    private String notice="";
    private String noticeId="";
    /**
     * Expected to be "edit" or "add"; any other value or null keeps the layout's button text and
     * shows no toast on the outcome.
     */
    private String from="";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_or_edit_notice;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Assumes the intent always carries extras; a call without any throws here.
        userGroupBean = (UserGroupEntity) getIntent().getExtras().getSerializable("userGroupBean");
        if(getIntent().getExtras().getString("notice")!=null){
            notice=getIntent().getExtras().getString("notice");
        }
        if(getIntent().getExtras().getString("noticeId")!=null){
            noticeId=getIntent().getExtras().getString("noticeId");
        }
        from = getIntent().getExtras().getString("from");
        if ("edit".equals(from)){
            binding.edContent.setText(notice);
            binding.btnConfirm.setText("确认修改");
        }else if("add".equals(from)){
            binding.btnConfirm.setText("确认发布");
        }

        binding.toolbar.tvTitle.setText("编辑群公告");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns result 1, the same code used after a successful save.
                setResult(1);
                finish();
            }
        });
        binding.tvTitle.setText("群公告");

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected; text made only of spaces is still sent.
                if (!TextUtils.isEmpty(binding.edContent.getText().toString())){
                    UserGroupNoticeBean.NoticeBean bean=new UserGroupNoticeBean.NoticeBean();
                    if ("edit".equals(from)){
                        // Only an edit carries the existing notice id, so an add request goes out
                        // with no id set.
                        bean.setId(noticeId);
                    }
                    bean.setSessionId(userGroupBean.getId());
                    bean.setSessionName(userGroupBean.getGroupname());
                    bean.setContent(binding.edContent.getText().toString());
                    // An empty or null user id or name is sent as the string "-1".
                    bean.setUserId(!TextUtils.isEmpty(userGroupBean.getIuserid())?userGroupBean.getIuserid():"-1");
                    bean.setUserName(!TextUtils.isEmpty(userGroupBean.getIusername())?userGroupBean.getIusername():"-1");
                    bean.setFlag("0");
                    viewModel.requestAddOrEditUserGroupNotice(bean,access_token);
                }else{
                    ToastUtils.showShort("群公告不能为空");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.isAddOrEditUserGroupNoticeSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // On failure the screen stays open with the typed text, so the user can press
                // confirm again.
                if (success){
                    if ("edit".equals(from)) {
                        ToastUtils.showShort("修改群公告成功");
                    }else if("add".equals(from)){
                        ToastUtils.showShort("添加群公告成功");
                    }
                    setResult(1);
                    finish();
                }else{
                    if ("edit".equals(from)) {
                        ToastUtils.showShort("修改群公告失败");
                    }else if("add".equals(from)){
                        ToastUtils.showShort("添加群公告失败");
                    }
                }
            }
        });
    }
}
