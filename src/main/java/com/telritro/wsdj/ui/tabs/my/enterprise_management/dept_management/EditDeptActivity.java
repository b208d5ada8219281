/*
 * Edits an existing department or unit. init reads the department id, name and unit scope from the
 * launching intent and starts several requests, and their callbacks fill the form as each reply
 * arrives. Each row opens a selector or management screen. Its reply comes back through
 * onActivityResult, which either updates local state (the in-charge user, the parent department)
 * or asks again for a count. Saving checks three text fields, copies the form into the shared
 * deptInfo bean and sends it through the presenter. deptInfo and deptTypeLists are filled by
 * separate callbacks in no fixed order, so both returnDeptInfo and returnResourceType map the
 * stored type code to its display name.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptMemberActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptPostListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptUserGroupListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.Constants;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 编辑部门信息
 * 如果是企业编辑企业信息时，隐藏上级部门
 */
public class EditDeptActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View {
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dept_name)
    EditText et_dept_name;
    @BindView(R.id.et_dept_abbrname)
    EditText et_dept_abbrname;
    @BindView(R.id.tv_dept_type)
    TextView tv_dept_type;
    @BindView(R.id.et_dept_description)
    EditText et_dept_description;
    @BindView(R.id.tv_dept_in_charge)
    TextView tv_dept_in_charge;
    @BindView(R.id.tv_dept_leader_num)
    TextView tv_dept_leader_num;
    @BindView(R.id.tv_dept_member)
    TextView tv_dept_member;
    @BindView(R.id.tv_dept_post)
    TextView tv_dept_post;
    @BindView(R.id.rl_parent_dept)
    RelativeLayout rl_parent_dept;
    @BindView(R.id.tv_parent_dept)
    TextView tv_parent_dept;
    @BindView(R.id.tv_dept_user_group)
    TextView tv_dept_user_group;
    @BindView(R.id.ed_dept_number)
    EditText ed_dept_number;
    /**
     * Id of the department being edited, from the "deptid" extra. It drives every request and the
     * delete call, becomes deptInfo's id on save, and is compared with the selected enterprise id
     * to decide whether the parent row is shown.
     */
    private String recept_deptid;
    private String recept_deptname;
    /**
     * Only picks the title: 1 gives the unit title, and any other value, including the default 0
     * when the extra is absent, gives the department title.
     */
    private int recept_dwType;
    /**
     * Read once when the activity is constructed and passed to every request, so a token change
     * while this screen is open is not picked up.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Kept so the dialog's button handlers can dismiss it. It is replaced each time
     * showSingleAlertDialog builds a new dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Replaced wholesale by returnResourceType. Until then it is empty, and showSingleAlertDialog
     * treats empty as "no types defined".
     */
    private List<DeptTypeBean> deptTypeLists = new ArrayList<>();
    private String deptType;
    /**
     * Type code chosen in the dialog. While it is null, save keeps the type already in deptInfo.
     */
    private String deptTypeCode;
    private String deptName;
    private String deptAbbrName;
    private String deptDecription;
    /**
     * User id of the person in charge. It comes from the last entry of the type "1" leader list or
     * from the contact picker, is preselected in that picker, and is written into deptInfo on
     * save.
     */
    private String fzrUserid;
    private String fzrUsername;
    private int REQUEST_SELECT_DEPT_CHARGE = 118;
    private int REQUEST_ADD_DEPT_TYPE = 119;
    private List<ContactsList> selectFzrLists = new ArrayList<>();
    /**
     * Replaced by the map returned from SelectDeptActivity, keyed by department id with the name
     * as value.
     */
    private HashMap selectedDeptMap = new HashMap<>();
    private int REQUEST_CODE_SELECT_DEPT = 101;
    private int REQUEST_SHOW_DEPT_MEMBER = 102;
    private int REQUEST_SHOW_DEPT_LEDAER = 103;
    private int REQUEST_SHOW_DEPT_POST = 104;
    private int REQUEST_SHOW_DEPT_USER_GROUP = 104;
    /**
     * Starts as an empty bean and is swapped for the server's copy in returnDeptInfo. Save writes
     * the form onto whichever instance is current, so fields not on this form keep their loaded
     * values.
     */
    private NewDeptBean deptInfo = new NewDeptBean();
    /**
     * Parent id loaded with the details and changed only by the parent picker. Save sends it as
     * parentid.
     */
    private String parentDeptId;
    private String parentDeptName;
    private String customid;
    /**
     * Scope for the contact picker, the department picker and adding types. init replaces these
     * defaults with the intent extras or with the selected enterprise.
     */
    private String unitId = "";
    private String unitName = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dept;
    }

    @Override
    protected void init() {
        tvTitle.setVisibility(View.VISIBLE);
        recept_deptid = getIntent().getStringExtra("deptid");
        recept_deptname = getIntent().getStringExtra("deptname");
        recept_dwType = getIntent().getIntExtra("dwType", 0);  // 0 部门 1单位

        // When the edited id is the selected enterprise itself, the parent row is hidden, so its
        // parent can only be the one loaded with the details.
        if (Constants.userSelectEnterpriseId.equals(recept_deptid)) {
            rl_parent_dept.setVisibility(View.GONE);
        } else {
            rl_parent_dept.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(recept_dwType == 1 ? "编辑单位" : "编辑部门");

        //单位 id 和 name
        if (!TextUtils.isEmpty(getIntent().getStringExtra("unitId"))) {
            unitId = getIntent().getStringExtra("unitId");
            unitName = getIntent().getStringExtra("unitName");
        } else {
            unitId = Constants.userSelectEnterpriseId;
            unitName = Constants.userSelectEnterpriseName;
        }

        LogUtils.d("接受的数据 recept_deptname = " + recept_deptname + " unitName = " + unitName);
        // These requests are all started here without waiting for each other, so the replies may
        // come back in any order. Arguments such as "3", "0" and the filter type are passed
        // through as given.
        mPresenter.requestDeptInfo(access_token, recept_deptid);
        mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "3");
        // Type "1" fills the person in charge and type "2" fills the leader count, as handled in
        // returnDeptLeaderAndChaege.
        mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "1");
        mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "2");
        requestDeptMember(access_token, recept_deptid, "0");
        requestDeptPostLists(access_token, recept_deptid, "0");
        // The user group count is filtered to this department by its id, with filter type "2".
        UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setFiltertype("2");
        userGroupSearchBean.setEntid(recept_deptid);
        requestUserGroupList(userGroupSearchBean, access_token);
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this, this);
    }

    @OnClick({2131363315, 2131364047, 2131362426, 2131364039, 2131364913, 2131365218, 2131364122, 2131364042,
            2131364040, 2131364045, 2131364048})
    public void onClick(View view) {
        // The clicked view's id picks the branch. The back button only finishes and sends no
        // result.
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.rl_dept_in_charge:    //  选择联系人
                // The current in-charge id, with an empty value, is sent as alreadySelectMap. The
                // map is empty when no one is in charge yet.
                HashMap map = new HashMap<>();
                if (!TextUtils.isEmpty(fzrUserid)) {
                    map.put(fzrUserid, "");
                }
                Intent intent1 = new Intent(EditDeptActivity.this, SelectContactActivity.class);
                intent1.putExtra("isSingleSelect", true);   // 控制选择多人还是单人，false多人
                intent1.putExtra("type", "dept_in_charge");
                // The picker is scoped to the unit, not to the edited department, so the person in
                // charge can come from anywhere in the unit.
                intent1.putExtra("deptId", unitId);
                intent1.putExtra("deptName", unitName);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("alreadySelectMap", map);
                intent1.putExtras(bundle1);
                intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // The picker answers with result code 123, and the chosen contact is read from
                // ContactSingle in onActivityResult.
                startActivityForResult(intent1, REQUEST_SELECT_DEPT_CHARGE);
                break;
            case R.id.rl_dept_type: //  选择部门类型
                showSingleAlertDialog();
                break;
            case R.id.tv_delete_dept:    //  删除部门
                // Nothing is sent until the user confirms. The reply is handled in
                // returnDeleteDeptResult.
                new XPopup.Builder(this).asConfirm("是否删除部门" + recept_deptname + "?", "", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.requestDeleteDept(recept_deptid, access_token);
                            }
                        }, null, false, R.layout.xpopup_center_confirm).show();

                break;
            case R.id.tv_save_info:  //  保存信息
                // Name, abbreviation and number are required, and the first empty one shows a
                // toast and stops the save. The description may be empty.
                deptName = et_dept_name.getText().toString();
                deptAbbrName = et_dept_abbrname.getText().toString();
                deptDecription = et_dept_description.getText().toString();
                customid = ed_dept_number.getText().toString();
                if (TextUtils.isEmpty(deptName)) {
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(deptAbbrName)) {
                    ToastUtils.showShort("简称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(customid)) {
                    ToastUtils.showShort("编号不能为空");
                    return;
                }
                deptInfo.setId(recept_deptid);
                deptInfo.setDeptname(deptName);
                deptInfo.setAbbrname(deptAbbrName);
                // A null deptTypeCode means the type dialog was never opened, or was cancelled, so
                // the loaded type is kept.
                deptInfo.setType(deptTypeCode != null ? deptTypeCode : deptInfo.getType());
                deptInfo.setFzrUserId(fzrUserid);
                deptInfo.setRemark(deptDecription);
                // Every save sends status false, whatever the loaded status was.
                deptInfo.setStatus(false);
                deptInfo.setParentid(parentDeptId);
                deptInfo.setCustomid(customid);
                LogUtils.d("更新部门详情 tv_save_info deptInfo = " + GsonUtils.toJson(deptInfo));
                // The reply is handled in returnUpdateDeptResult, which closes the screen only on
                // success.
                mPresenter.requestUpdateDept(access_token, deptInfo);
                break;
            case R.id.rl_dept_leader:   //  选择部门领导
                // The leader screen also gets the current in-charge id. Its result code 1 triggers
                // a recount of the leaders.
                Intent intent = new Intent(EditDeptActivity.this, DeptLeaderActivity.class);
                intent.putExtra("deptid", recept_deptid);
                intent.putExtra("deptname", recept_deptname);
                intent.putExtra("fzrUserid", fzrUserid);
                startActivityForResult(intent, REQUEST_SHOW_DEPT_LEDAER);
                break;
            case R.id.rl_dept_member:   //  选择部门员工
                // The member screen answers with 123 to have the member count fetched again.
                intent = new Intent(EditDeptActivity.this, DeptMemberActivity.class);
                intent.putExtra("deptId", recept_deptid);
                intent.putExtra("deptName", recept_deptname);
                startActivityForResult(intent, REQUEST_SHOW_DEPT_MEMBER);
                break;
            case R.id.rl_dept_post:   //  岗位管理
                // Result code 1 from this screen fetches the post count again.
                intent = new Intent(EditDeptActivity.this, DeptPostListsActivity.class);
                intent.putExtra("deptId", recept_deptid);
                intent.putExtra("deptName", recept_deptname);
                startActivityForResult(intent, REQUEST_SHOW_DEPT_POST);
                break;
            case R.id.rl_dept_user_group:   //  用户组
                // Result code 1 from this screen fetches the user group count again.
                intent = new Intent(EditDeptActivity.this, DeptUserGroupListsActivity.class);
                intent.putExtra("deptId", recept_deptid);
                intent.putExtra("deptName", recept_deptname);
                startActivityForResult(intent, REQUEST_SHOW_DEPT_USER_GROUP);
                break;
            case R.id.rl_parent_dept:  //  选择上级部门
                intent = new Intent(EditDeptActivity.this, SelectDeptActivity.class);
                // Single selection. The current parent is sent as alreadySelectMap only when one
                // is known, and the reply carries a "map" extra with result code 1.
                intent.putExtra("isSelectMulti", false);
                intent.putExtra("deptId", unitId);
                intent.putExtra("deptName", unitName);
                if (!TextUtils.isEmpty(parentDeptId)) {
                    HashMap m = new HashMap<>();
                    m.put(parentDeptId, "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("alreadySelectMap", m);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, REQUEST_CODE_SELECT_DEPT);
                break;
        }

    }

    /**
     * 选择部门类型
     */
    public void showSingleAlertDialog() {
        // With no types loaded, no dialog opens. At enterprise level the user is offered
        // AddDeptTypeActivity, whose result 123 reloads the types. Any other unit only gets a
        // toast.
        if (deptTypeLists.size() == 0) {
            if (Constants.userSelectEnterpriseId.equals(unitId)) {    //  企业管理员
                new XPopup.Builder(this).asConfirm("部门类型为空，是否先增加部门类型？", "", "取消",
                        "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(EditDeptActivity.this, AddDeptTypeActivity.class);
                                intent.putExtra("deptId", unitId);
                                intent.putExtra("deptName", unitName);
                                startActivityForResult(intent, REQUEST_ADD_DEPT_TYPE);

                            }
                        }, null, false, R.layout.xpopup_center_confirm).show();
            } else {
                ToastUtils.showShort("部门类型为空，请联系企业管理员新增部门类型");
            }
            return;
        }

        // 创建一个字符串数组
        String[] items = new String[deptTypeLists.size()];
        // selects is the index whose code matches deptInfo's type. If nothing matches or the type
        // is empty, it stays 0. For example, with codes [a, b, c] and type "c", selects is 2; with
        // type "x", the first item is checked.
        int selects = 0;
        for (int i = 0; i < deptTypeLists.size(); i++) {
            items[i] = deptTypeLists.get(i).getTypename();
            if (!TextUtils.isEmpty(deptInfo.getType())) {
                if (deptInfo.getType().equals(deptTypeLists.get(i).getTypecode())) {
                    selects = i;
                }
            }
        }

        // The fields are overwritten with the preselected item before the dialog opens, so
        // pressing OK without tapping keeps the checked item. The old values are saved here so
        // that cancel, back and the negative button can restore them.
        final String prevDeptType = deptType;
        final String prevDeptTypeCode = deptTypeCode;
        deptType = items[selects];
        deptTypeCode = deptTypeLists.get(selects).getTypecode();
        // 创建一个条目式列表的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择部门类型");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                deptType = prevDeptType;
                deptTypeCode = prevDeptTypeCode;
            }
        });
        builder.setSingleChoiceItems(items, selects, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // A tap only updates the fields. The label changes only when OK is pressed.
                deptType = deptTypeLists.get(i).getTypename();
                deptTypeCode = deptTypeLists.get(i).getTypecode();
                LogUtils.d("选择部门类型 i = " + i + " items[" + i + "] = " + items[i]);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 设置文本
                tv_dept_type.setText(deptType);
                alertDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deptType = prevDeptType;
                deptTypeCode = prevDeptTypeCode;
                alertDialog.dismiss();
            }
        });
        // 创建并显示对话框
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {
        LogUtils.d("获取部门详情 returnDeptInfo newDeptList = " + GsonUtils.toJson(baseBean));
        // The server copy replaces deptInfo, so later saves start from the loaded fields.
        deptInfo = baseBean.getData();
        et_dept_name.setText(deptInfo.getDeptname());
        et_dept_abbrname.setText(deptInfo.getAbbrname());
        // At first this shows the raw type code. It is replaced by the type name below if the
        // types have already arrived, or later by returnResourceType.
        tv_dept_type.setText(deptInfo.getType());
        ed_dept_number.setText(deptInfo.getCustomid());
        et_dept_description.setText(deptInfo.getRemark());
        // The loaded parent is kept so that save sends it unchanged unless the picker replaces it.
        parentDeptId = deptInfo.getParentid();
        parentDeptName = deptInfo.getParentdeptname();
        tv_parent_dept.setText(deptInfo.getParentdeptname());

        if (deptTypeLists.size() > 0 && deptInfo != null && !TextUtils.isEmpty(deptInfo.getType())) {
            for (DeptTypeBean deptTypeBean : deptTypeLists) {
                if (deptInfo.getType().equals(deptTypeBean.getTypecode())) {
                    tv_dept_type.setText(deptTypeBean.getTypename());
                    break;
                }
            }
        }
    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {
        LogUtils.d("更新部门详情 returnUpdateDeptResult baseBean = " + GsonUtils.toJson(baseBean));
        // On success, result 1 tells the caller something changed and the screen closes. On
        // failure, the server message is shown and the form stays as typed.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("修改成功");
            setResult(1);
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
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
    public void returnResourceType(BaseBean<List<DeptTypeBean>> baseBean) {
        deptTypeLists.clear();
        // The server list replaces the field. The mapping below covers the case where the details
        // arrived first; otherwise returnDeptInfo does it.
        deptTypeLists = baseBean.getData();
        if (deptTypeLists.size() > 0 && deptInfo != null && !TextUtils.isEmpty(deptInfo.getType())) {
            for (DeptTypeBean deptTypeBean : deptTypeLists) {
                if (deptInfo.getType().equals(deptTypeBean.getTypecode())) {
                    tv_dept_type.setText(deptTypeBean.getTypename());
                    break;
                }
            }
        }
    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {
        LogUtils.d("删除部门详情 baseBean =" + GsonUtils.toJson(baseBean));
        // Same handling as the update reply: result 1 and finish on success, the server message
        // otherwise.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("删除成功");
            setResult(1);
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String type) {
        LogUtils.d("获取部门负责人 lists =" + GsonUtils.toJson(baseBean.getData()));
        // For type "1" the last list entry is taken as the person in charge. For example, with [A,
        // B], B's nickname is shown and B's userid stored. An empty or null list leaves the
        // previous value.
        if ("1".equals(type)) {
            List<DeptLeaderAndCharge> lists = new ArrayList<>();
            lists = baseBean.getData();
            // 部门可能还没有负责人
            if (lists != null && !lists.isEmpty()) {
                tv_dept_in_charge.setText(lists.get(lists.size() - 1).getNickname());
                fzrUserid = lists.get(lists.size() - 1).getUserid();
            }
        }
        if ("2".equals(type)) {
            // Type "2" only shows how many leaders there are. For example, three entries show "3
            // 个".
            tv_dept_leader_num.setText(baseBean.getData().size() + " 个");
        }
    }

    /**
     * 获取部门员工
     *
     * @param access_token 用户token
     * @param entid        部门id
     * @param status       员工状态
     */
    public void requestDeptMember(String access_token, String entid, String status) {
        // When offline, a NetworkChangeEvent(false) is posted and the count is left as it was,
        // with no retry.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager retrofitManager = new ZxUserresourceServerManager();
        retrofitManager.requestDeptMember(access_token, entid, status).subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptMember onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<ContactsList>>> response) {
                // Only HTTP 200 with a body is handled. Body code 200 shows the member count, and
                // any other code shows the server message. Other HTTP codes are ignored, and
                // onError only logs.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        tv_dept_member.setText(response.body().getData().size() + " 个");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }

            }
        });
    }

    /**
     * 部门岗位管理
     */
    public void requestDeptPostLists(String access_token, String entid, String status) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager retrofitManager = new ZxUserresourceServerManager();
        retrofitManager.requestDeptPost(access_token, entid, status).subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptPostLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<Post>>> response) {
                LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(response.body()));
                // Same pattern as the member count, applied to the post list size.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        tv_dept_post.setText(response.body().getData().size() + " 个");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }

            }
        });
    }


    /**
     * 获取用户组列表
     */
    public void requestUserGroupList(UserGroupSearchBean userGroupSearchBean, String access_token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }

        ZxUserresourceServerManager retrofitManager = new ZxUserresourceServerManager();
        retrofitManager.requestUserGroupList(userGroupSearchBean, access_token).subscribe(new Subscriber<Response<BaseBean<List<UserGroupEntity>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<UserGroupEntity>>> response) {
                // Same pattern again, applied to the user group list size.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        tv_dept_user_group.setText(response.body().getData().size() + " 个");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks both the request code and the result code. The member, contact and
        // add-type screens answer with 123; the department picker, leader, post and user group
        // screens answer with 1.
        if (requestCode == REQUEST_SHOW_DEPT_MEMBER && resultCode == 123) {
            requestDeptMember(access_token, recept_deptid, "0");
        }
        if (requestCode == REQUEST_SELECT_DEPT_CHARGE && resultCode == 123) {
            //   选择联系人回调
            selectFzrLists = ContactSingle.INSTANCE.getSelects();
            fzrUserid = selectFzrLists.get(selectFzrLists.size() - 1).getTag_id();
            fzrUsername = selectFzrLists.get(selectFzrLists.size() - 1).getNickname();
            tv_dept_in_charge.setText(fzrUsername);
            LogUtils.d("选择的部门负责人 selectFzrLists = " + GsonUtils.toJson(selectFzrLists));
        }
        if (requestCode == REQUEST_ADD_DEPT_TYPE && resultCode == 123) {
            // Types are fetched again after one was added, so the dialog can offer it.
            mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "3");
        }
        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {  //选择上级部门回调
            selectedDeptMap.clear();
            // The map from the picker replaces the previous selection.
            selectedDeptMap = (HashMap) data.getExtras().getSerializable("map");
            if (selectedDeptMap.size() > 0) {
                // With several entries, the last one that differs from the edited department
                // becomes the parent.
                for (Map.Entry<String, String> entry : ((Map<String, String>) selectedDeptMap).entrySet()) {
                    String mapKey = entry.getKey();
                    // A department cannot be its own parent. A matching id is rejected, and the
                    // previous parent stays. This compares against the department id received in
                    // the intent.
                    if (!TextUtils.equals(recept_deptid, mapKey)) {
                        parentDeptId = mapKey;
                        parentDeptName = entry.getValue();
                        tv_parent_dept.setText(parentDeptName);
                    } else {
                        ToastUtils.showShort("上级部门不能跟本部门相同!");
                    }
                }
            }
        }
        if (requestCode == REQUEST_SHOW_DEPT_LEDAER && resultCode == 1) {
            // Only the leader count (type "2") is fetched again. The person in charge shown here
            // stays as it was.
            mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "2");
        }
        if (requestCode == REQUEST_SHOW_DEPT_POST && resultCode == 1) {
            requestDeptPostLists(access_token, recept_deptid, "0");
        }
        if (requestCode == REQUEST_SHOW_DEPT_USER_GROUP && resultCode == 1) {
            // This builds the same department filter as init before fetching the user group count
            // again.
            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
            userGroupSearchBean.setFiltertype("2");
            userGroupSearchBean.setEntid(recept_deptid);
            requestUserGroupList(userGroupSearchBean, access_token);
        }
    }

}
