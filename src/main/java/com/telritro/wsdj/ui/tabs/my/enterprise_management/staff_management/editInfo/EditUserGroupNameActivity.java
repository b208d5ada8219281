/*
 * Edits either the name or the remark of a user group, depending on the "from" extra. Confirm
 * builds an UpdateUserGroupBean that carries the group id, the department id and only the edited
 * field, and sends it through StaffSettingVM. When isUpdateUserGroupInfoSuccess reports true, the
 * screen returns the new value to the caller under "newName" or "newRemark" with result code 1;
 * when it reports false, a failure toast is shown.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityEditUserGroupNameBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.InputUtils;

/**
 * 修改用户组名称或描述
 */
public class EditUserGroupNameActivity extends BaseActivity<ActivityEditUserGroupNameBinding, StaffSettingVM> {
    private String access_token = MmkvUtil.getInstance().getToken();
    public static String edit_user_group_name = "edit_user_group_name";
    public static String edit_user_group_remark = "edit_user_group_remark";

    private String userGroupId, deptId;
    private String userGroupName;
    private String remark;

    /**
     * Starts as "" and is set only when a name is saved. It is what the caller receives under
     * "newName".
     */
    private String newUserGroupName = "";
    private String from = "";

    @Override
    public void initData() {

        //返回
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes without calling setResult, so the caller sees the default
                // RESULT_CANCELED rather than 1.
                finish();
            }
        });

        // getStringExtra returns null for a missing key. An unknown "from" leaves the box
        // unconfigured, and confirm then sends only the id and deptid.
        from = getIntent().getStringExtra("from");
        userGroupId = getIntent().getStringExtra("userGroupId");
        deptId = getIntent().getStringExtra("deptId");

        if (edit_user_group_name.equals(from)) {
            userGroupName = getIntent().getStringExtra("userGroupName");
            binding.tvTitle.setText("用户组名称");
            binding.edContent.setText(userGroupName);
            binding.toolbar.tvTitle.setText("修改用户组名称");
            // The filter is set after setText, so an existing name over 20 characters is shown
            // uncut. In the remark branch the filter comes first, so an existing remark over 300
            // characters is cut when it is shown.
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.edContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String charSequence = binding.edContent.getText().toString();
                    //过滤输入的字符
                    String resultStr = InputUtils.stringFilter(charSequence.toString());
                    // Comparing before calling setText stops the recursion, because the re-fired
                    // afterTextChanged finds text that is already filtered.
                    if (!charSequence.equals(resultStr)) {
                        binding.edContent.setText(resultStr);
                        //光标移动到末尾
                        binding.edContent.setSelection(resultStr.length());
                    }
                }
            });
        }else if (edit_user_group_remark.equals(from)){
            remark = getIntent().getStringExtra("remark");
            binding.tvTitle.setText("用户组描述");
            binding.edContent.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dp_100));
            binding.edContent.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.dp_150));
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            binding.edContent.setText(remark);
            binding.toolbar.tvTitle.setText("修改用户组描述");
        }

        //保存修改信息
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = binding.edContent.getText().toString();
                // Empty text does nothing and shows no message, so neither the name nor the remark
                // can be cleared from this screen.
                if (!TextUtils.isEmpty(content)) {
                    UpdateUserGroupBean updateUserGroupBean = new UpdateUserGroupBean();
                    updateUserGroupBean.setId(userGroupId);
                    updateUserGroupBean.setDeptid(deptId);
                    if (edit_user_group_name.equals(from)){
                        // These fields are set before the request returns. If it fails they still
                        // hold the attempted text, which the next confirm overwrites.
                        userGroupName = content;
                        newUserGroupName = content;
                        updateUserGroupBean.setGroupname(userGroupName);
                    }else if (edit_user_group_remark.equals(from)){
                        remark = content;
                        updateUserGroupBean.setRemark(remark);
                    }

                    LogUtils.d("上传参数 updateUserGroupBean = " + GsonUtil.toJson(updateUserGroupBean));
                    viewModel.requestUpdateUserGroup(updateUserGroupBean, access_token);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_user_group_name;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.isUpdateUserGroupInfoSuccess.observe(EditUserGroupNameActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("修改成功");
                    Intent intent = new Intent();
                    // The extra key depends on the mode, so the caller reads "newName" after a
                    // name edit and "newRemark" after a remark edit.
                    if (edit_user_group_name.equals(from)){
                        intent.putExtra("newName", newUserGroupName);
                    }else if (edit_user_group_remark.equals(from)){
                        intent.putExtra("newRemark",remark);
                    }
                    setResult(1, intent);
                    finish();
                } else {
                    // On failure the screen stays open with the user's text, so they can retry.
                    ToastUtils.showShort("修改失败");
                }
            }
        });
    }
}
