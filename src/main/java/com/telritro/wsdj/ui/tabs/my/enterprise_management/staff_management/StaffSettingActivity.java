/*
 * Shows one staff member's enterprise profile and lets the user edit each field or change the
 * member's links to units, departments, posts and user groups. initData reads the staff record and
 * unit from the Intent extras. It wires each row's tap to a child screen opened for a result, and
 * each long press to a copy popup (or a copy-or-dial popup). It then calls RefreshData, which
 * sends four view-model requests keyed by the staff tag id, the selected enterprise id and the
 * stored token. initViewObservable fills the rows from the view-model's LiveData and re-requests
 * the affected list when an update reports success; a child screen that returns result code 1
 * triggers a full refresh.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.ClipboardUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityStaffSettingBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo.EditInfoActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.RelativeDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.RelativePostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.RelativeUnitActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.RelativeUserGroupActivity;
import com.telritro.wsdj.utils.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.UserGroupSearchBean;

public class StaffSettingActivity extends BaseActivity<ActivityStaffSettingBinding, StaffSettingVM> {

    /**
     * Request code passed to every child screen. onActivityResult never compares it, so only the
     * result code decides whether to refresh.
     */
    private int REQUEST_CODE_MODIFY_PROPERTY = 0x69;

    /**
     * Overwritten with the bean's department id each time the user-info observer runs.
     */
    private String OldsDeptId = "";
    /**
     * Read once when the activity object is created; every request in RefreshData and in the
     * observers reuses this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Replaced in initData by the "staff_info" extra, so callers must pass that extra; its tag id
     * is the user id sent to every request.
     */
    private ContactsList staff_info = new ContactsList();
    /**
     * Filled from the "deptId" extra and passed to the association screens as "unitId".
     */
    private String unitId = "";
    /**
     * Filled from the "deptName" extra; the unit row falls back to it when the fetched bean has no
     * unit name.
     */
    private String unitName = "";
    /**
     * Copied into every fetched user-info bean, so edit screens that receive the bean also receive
     * this id.
     */
    private String currentDeptid="";
    /**
     * Search criteria for the user-group list, built once in initData and reused for the first
     * load, for swipe refreshes and after each user-group change.
     */
    private UserGroupSearchBean userGroupSearchBean;
    /**
     * The success observers dismiss this dialog only when it is non-null.
     */
    CustomDialog dialog1;


    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText(R.string.staff_edit);
        binding.toolbar.llBack.setOnClickListener(v -> {
            finish();
        });
        // The extras must be read before the search bean is built and before RefreshData runs,
        // because both use staff_info's tag id.
        staff_info = (ContactsList) getIntent().getSerializableExtra("staff_info");
        unitId = getIntent().getStringExtra("deptId");
        unitName = getIntent().getStringExtra("deptName");
        currentDeptid = getIntent().getStringExtra("currentDeptid");
        LogUtils.d("传递过来的人员数据 " + GsonUtil.GsonString(staff_info));
        userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setUserid(staff_info.getTag_id());
        userGroupSearchBean.setEntid(unitId);
        // Filter type "2" is sent with the user id and unit id as part of the user-group query.
        userGroupSearchBean.setFiltertype("2");

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black));
        // A swipe re-sends all four requests; the spinner is stopped by closeLoading when list
        // results arrive.
        binding.swipeRefresh.setOnRefreshListener(this::RefreshData);

        binding.rlName.setOnClickListener(v -> {
            // Field rows open the editor only after user info has loaded. The bean travels as a
            // JSON string, and the title constant tells EditInfoActivity which field to edit.
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.Name);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlName.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the tap listener does not also open the
            // editor.
            copyStr(binding.tvName.getText().toString());
            return true;
        });
        binding.rlJobNum.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.JobNum);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlJobNum.setOnLongClickListener(v -> {
            copyStr(binding.tvJobNum.getText().toString());
            return true;
        });
        binding.rlPhone.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.Phone);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlPhone.setOnLongClickListener(v -> {
            // Phone rows offer dialing as well as copying. When the row shows the empty
            // placeholder, that placeholder text is what gets copied or dialed.
            copyOrCall(binding.tvPhone.getText().toString());
            return true;
        });
        binding.rlTelPhone.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.TEL);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlTelPhone.setOnLongClickListener(v -> {
            copyOrCall(binding.tvTelPhone.getText().toString());
            return true;
        });
        binding.rlMailbox.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.MailBox);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlMailbox.setOnLongClickListener(v -> {
            copyStr(binding.tvMailbox.getText().toString());
            return true;
        });

        binding.rlPosition.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.Position);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlPosition.setOnLongClickListener(v -> {
            copyStr(binding.tvPosition.getText().toString());
            return true;
        });

        binding.rlDuty.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.Duty);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        binding.rlDuty.setOnLongClickListener(v -> {
            copyStr(binding.tvDuty.getText().toString());
            return true;
        });

        // Association rows pass the bean as a Serializable rather than JSON, and they open without
        // the null check, so before loading finishes they carry a null bean.
        binding.rlUnit.setOnClickListener(v -> {
            Intent intent = new Intent(this, RelativeUnitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entUserInfoBean", viewModel.entUserInfoBean.getValue());
            bundle.putString("userId", staff_info.getTag_id());
            bundle.putString("unitId", unitId);
            bundle.putString("unitName", unitName);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
        });

        binding.rlDept.setOnClickListener(v -> {
            Intent intent = new Intent(this, RelativeDeptActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entUserInfoBean", viewModel.entUserInfoBean.getValue());
            bundle.putString("userId", staff_info.getTag_id());
            bundle.putString("unitId", unitId);
            bundle.putString("unitName", unitName);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
        });
        binding.rlPost.setOnClickListener(v -> {
            Intent intent = new Intent(this, RelativePostActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entUserInfoBean", viewModel.entUserInfoBean.getValue());
            bundle.putString("userId", staff_info.getTag_id());
            bundle.putString("unitId", unitId);
            bundle.putString("unitName", unitName);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
        });
        binding.rlUserGroup.setOnClickListener(v -> {
            Intent intent = new Intent(this, RelativeUserGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entUserInfoBean", viewModel.entUserInfoBean.getValue());
            bundle.putString("userId", staff_info.getTag_id());
            bundle.putString("unitId", unitId);
            bundle.putString("unitName", unitName);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
        });
        // The remark row opens the same editor; it has no long-press action.
        binding.rlRemark.setOnClickListener(v -> {
            if (viewModel.entUserInfoBean.getValue() != null) {
                Intent intent = new Intent(this, EditInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entUserInfoBean", GsonUtil.toJson(viewModel.entUserInfoBean.getValue()));
                bundle.putString("title", EditInfoActivity.Remark);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MODIFY_PROPERTY);
            }
        });
        // First load, run after all listeners are in place.
        RefreshData();
    }

    /**
     * Shows a centred list popup with one item; choosing position 0 copies the captured text to
     * the clipboard and shows a toast.
     */
    private void copyStr(String str){
        new XPopup.Builder(this).asCenterList("", new String[]{"复制"
        }, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position==0){
                    ClipboardUtils.copyText(str);
                    ToastUtils.showShort("复制成功");
                }
            }
        }).show();
    }

    /**
     * Same popup with two items: position 0 copies, position 1 hands the number to the dialer. Any
     * other position does nothing.
     */
    private void copyOrCall(String str){
        new XPopup.Builder(this).asCenterList("", new String[]{"复制"
        ,"呼叫"}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position==0){
                    ClipboardUtils.copyText(str);
                    ToastUtils.showShort("复制成功");
                }else if (position==1){
                    // ACTION_DIAL opens the dialer with the number filled in; unlike ACTION_CALL it
                    // needs no CALL_PHONE permission, which the app doesn't hold.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));//传入服务，parse（）解析号码
                    startActivity(intent); //通知操作系统去拨这个号码；
                }
            }
        }).show();
    }

    /**
     * The four requests are independent and have no required order. Each answer arrives through
     * its own LiveData observed in initViewObservable, and all of them use the globally selected
     * enterprise id rather than unitId.
     */
    private void RefreshData() {
        viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, staff_info.getTag_id(), access_token);
        viewModel.requestDeptListByEntUserId(staff_info.getTag_id(), Constants.userSelectEnterpriseId, "", access_token);
        viewModel.requestPostListByEntUserId(staff_info.getTag_id(), Constants.userSelectEnterpriseId, access_token);
        viewModel.requestUserGroupListByEntUserId(userGroupSearchBean, access_token);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //修改属性更新详情后展示
        viewModel.entUserInfoBean.observe(this, entUserInfoBean -> {
            if (entUserInfoBean != null) {
                // Mutates the bean held by the LiveData, so later taps that serialize it pass
                // currentDeptid to the child screen.
                entUserInfoBean.setCurrentDeptid(currentDeptid);
                OldsDeptId = entUserInfoBean.getDeptid();
                binding.tvName.setText(entUserInfoBean.getNickname());

                binding.tvPhone.setText(TextUtils.isEmpty(entUserInfoBean.getPhone()) ? "暂无" : entUserInfoBean.getPhone());

                binding.tvTelPhone.setText(TextUtils.isEmpty(entUserInfoBean.getTel()) ? "暂无" : entUserInfoBean.getTel());

                binding.tvMailbox.setText(TextUtils.isEmpty(entUserInfoBean.getEmail()) ? "暂无" : entUserInfoBean.getEmail());
                binding.tvDuty.setText(TextUtils.isEmpty(entUserInfoBean.getDuties()) ? "暂无" : entUserInfoBean.getDuties());
                binding.tvPosition.setText(TextUtils.isEmpty(entUserInfoBean.getPositions()) ? "暂无" : entUserInfoBean.getPositions());

                binding.tvJobNum.setText(TextUtils.isEmpty(entUserInfoBean.getCaid()) ? "暂无" : entUserInfoBean.getCaid());

                binding.tvUnit.setText(TextUtils.isEmpty(entUserInfoBean.getSsdwname()) ? unitName : entUserInfoBean.getSsdwname());
                binding.tvDept.setText(TextUtils.isEmpty(entUserInfoBean.getDeptname()) ? "" : entUserInfoBean.getDeptname());

                if (StringUtil.isNotEmpty(entUserInfoBean.getRemark())) {
                    // A non-empty remark goes through setSpanText with a new Handler instead of
                    // plain setText.
                    binding.tvRemark.setSpanText(new Handler(), entUserInfoBean.getRemark(), true);
                } else {
                    binding.tvRemark.setText("暂无");

                }


            }
        });
        // After a field update, only the department list is re-requested; the user-info bean
        // itself is not fetched again here. The dialog is dismissed whether or not the update
        // succeeded.
        viewModel.isUpdateEntUserInfoSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.requestDeptListByEntUserId(staff_info.getTag_id(), Constants.userSelectEnterpriseId, "", access_token);
                ToastUtils.showShort("修改用户信息成功");
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });

        // The department list only stops the spinner; the department row text comes from the
        // user-info bean.
        viewModel.relativeDeptLists.observe(this, newDeptBeans -> {
            closeLoading();
        });
        // A successful department change re-requests the department list, as a field update does.
        viewModel.isRequestRelativeDeptSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.requestDeptListByEntUserId(staff_info.getTag_id(), Constants.userSelectEnterpriseId, "", access_token);

                ToastUtils.showShort("修改关联部门成功");
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });

        // Shows the post whose ismaster is "1". The loop does not break, so the last match wins:
        // for posts [A "0", B "1", C "1"] the row shows C. With no match it shows the first post,
        // and an empty list shows the no-post text.
        viewModel.relativePostLists.observe(this, postBeans -> {
            closeLoading();
            boolean isContains = false;
            for (PostBean mst : viewModel.relativePostLists.getValue()) {
                if (mst.getIsmaster().equals("1")) {//是否为岗位主要岗位 0 否，1是
                    binding.tvPost.setText(mst.getPostname());
                    isContains = true;
                }
            }
            if (!isContains) {
                if (postBeans.size() > 0) {
                    binding.tvPost.setText(postBeans.get(0).getPostname());
                } else {
                    binding.tvPost.setText("暂无岗位信息");
                }
            }
        });
        // A successful post change reloads only the post list, which repaints the post row through
        // the observer above.
        viewModel.isRequestRelativePostSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.requestPostListByEntUserId(staff_info.getTag_id(), Constants.userSelectEnterpriseId, access_token);
                ToastUtils.showShort("修改关联岗位成功");
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });

        // The row shows a count, not names: three groups display as "3".
        viewModel.relativeUserGroupLists.observe(this, userGroupEntities -> {
            binding.tvUserGroup.setText("" + userGroupEntities.size());

            closeLoading();
        });
        // A successful user-group change reloads the group list with the same search bean, which
        // updates the count.
        viewModel.isRequestRelativeUserGroupSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.requestUserGroupListByEntUserId(userGroupSearchBean, access_token);
                ToastUtils.showShort("修改关联用户组成功");
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });
        // A unit change can affect every row, so it triggers a full RefreshData instead of one
        // list request.
        viewModel.isUpdateSsDeptSuccess.observe(this, aBoolean -> {
            if (aBoolean) {

                ToastUtils.showShort("修改用户信息成功");
                RefreshData();

            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });

    }

    /**
     * Called by each list observer, so the spinner stops as soon as the first of the dept, post or
     * user-group lists arrives, even if the others are still loading.
     */
    public void closeLoading() {
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 refreshes. A cancelled child screen (result 0) or any other code
        // leaves the shown data unchanged, whatever the request code.
        if (resultCode == 1) {
            RefreshData();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout from which the generated ActivityStaffSettingBinding is built.
        return R.layout.activity_staff_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
