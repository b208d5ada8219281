/*
 * Screen for adding a team administrator or editing an existing one, chosen by the "from" intent
 * extra. In add mode the user picks one member through SelectContactActivity, and the result comes
 * back in onActivityResult. In edit mode the admin passed in the intent is shown and cannot be
 * changed. Five permission rows are toggled, and after each toggle checkAuthority rebuilds the
 * shared authority string (for example "1,3,5") and syncs the select-all icon. Saving sends the
 * admin and that string to ManagementPresenter, whose add or update callback closes the loading
 * dialog and finishes the screen on success.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddOrEditAdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 添加、编辑管理员
 *
 */

public class AddAdminActivity extends BaseNoTitleActivity<ManagementPresenter> implements ManagementContract.View {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    /**
     * Mode of this screen, read once in init from the "from" extra; it must equal ADD_ADMIN or
     * EDIT_ADMIN, otherwise save and member picking do nothing.
     */
    private String from;
    /**
     * Mode values the caller puts in the "from" extra; compared with equals, so any other string
     * leaves the screen unconfigured.
     */
    public static String ADD_ADMIN = "ADD_ADMIN";
    public static String EDIT_ADMIN = "EDIT_ADMIN";

    //已经被选择的の成员
    private HashMap<String,String> alreadySelectedAdminMap = new HashMap<>();
    //已经被选择的超级管理员成员
    private HashMap<String,String> alreadySelectedSuperAdminMap = new HashMap<>();

    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.iv_img_header)
    ImageView ivImgHeader;
    @BindView(R.id.iv_team_name_tip)
    ImageView ivTeamNameTip;

    /**
     * Request code for the member picker; onActivityResult only handles results carrying this
     * code.
     */
    private int SELECT_CONTACT = 109;//选人结果页
    /**
     * Holds the picker's result list; only its first element is used, because the picker is opened
     * in single-select mode.
     */
    private List<ContactsList> selectAdminLists = new ArrayList<>();
    /**
     * Set only by onActivityResult in add mode; an empty value blocks saving with a "member cannot
     * be empty" toast.
     */
    private String selectedUserid;
    private String selectedUserName;
    private String selectedUserImgurl;
    @BindView(R.id.rl_application)
    RelativeLayout rlApplication;
    @BindView(R.id.rl_dept)
    RelativeLayout rlDept;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.rl_user_group)
    RelativeLayout rlUserGroup;
    @BindView(R.id.rl_post)
    RelativeLayout rlPost;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.iv_application_check)
    ImageView ivApplicationCheck;
    @BindView(R.id.iv_dept_check)
    ImageView ivDeptCheck;
    @BindView(R.id.iv_people_check)
    ImageView ivPeopleCheck;
    @BindView(R.id.iv_user_group_check)
    ImageView ivUserGroupCheck;
    @BindView(R.id.iv_post_check)
    ImageView ivPostCheck;
    /**
     * Comma-separated permission codes "1" to "5" in fixed ascending order, kept in step with the
     * five rows by checkAuthority and sent as managescope on save.
     */
    private String authority = "";
    /**
     * Admin being edited, read from the intent only in edit mode; it supplies id, userid, name and
     * image for the update request.
     */
    private AdminBean adminBean;

    /**
     * Makes the header visible and loads the image centre-cropped with Glide; the portrait icon
     * shows while loading and on error, and results are cached on disk. Called from edit-mode init
     * and after a member is picked.
     */
    private void setSuperAdminHeader(String headUrl){
        ivImgHeader.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(this,headUrl,ivImgHeader,options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_admin;
    }

    @Override
    protected void init() {
        tvTitle.setText(R.string.team_manager);
        ivBack.setVisibility(View.VISIBLE);

        // Read before any other setup, because every later branch here and in onClick depends on
        // the mode.
        from = getIntent().getStringExtra("from");


        if (ADD_ADMIN.equals(from)) {
            ivTeamNameTip.setVisibility(View.VISIBLE);
            // These two maps come from the caller and replace the empty maps the fields started
            // with; afterwards alreadySelectedAdminMap holds both sets and is handed to the
            // picker.
            alreadySelectedAdminMap = (HashMap<String, String>) getIntent().getSerializableExtra("alreadySelectedAdminMap");
            alreadySelectedSuperAdminMap = (HashMap<String, String>) getIntent().getSerializableExtra("alreadySelectedSuperAdminMap");
            //将超管和管理员合并为一个集合，这样可以防止加其中一项时不判重
            alreadySelectedAdminMap.putAll(alreadySelectedSuperAdminMap);
        } else if (EDIT_ADMIN.equals(from)) {
            ivTeamNameTip.setVisibility(View.GONE);
            adminBean = (AdminBean) getIntent().getSerializableExtra("adminBean");
            setSuperAdminHeader(adminBean.getImgurl());
            tvAdmin.setText(adminBean.getUsername());
            tvAdmin.setTextColor(getResources().getColor(R.color.black));

            //根据已有的管理范围恢复各项权限的选中状态
            authority = adminBean.getManagescope();
            if (TextUtils.isEmpty(authority)) {
                return;
            }
            if (authority.contains("1")) {
                rlApplication.setSelected(true);
                ivApplicationCheck.setVisibility(View.VISIBLE);
            }
            if (authority.contains("2")) {
                rlDept.setSelected(true);
                ivDeptCheck.setVisibility(View.VISIBLE);
            }
            if (authority.contains("3")) {
                rlPeople.setSelected(true);
                ivPeopleCheck.setVisibility(View.VISIBLE);

            }
            if (authority.contains("4")) {
                rlUserGroup.setSelected(true);
                ivUserGroupCheck.setVisibility(View.VISIBLE);
            }
            if (authority.contains("5")) {
                rlPost.setSelected(true);
                ivPostCheck.setVisibility(View.VISIBLE);
            }
            //判断是否都选择了
            checkAuthority();
        }
    }

    @Override
    protected ManagementPresenter getPresenter() {
        return new ManagementPresenter(mContext,this);
    }

    /**
     * One handler for every clickable view; each permission toggle ends with checkAuthority so
     * authority never lags behind the rows.
     */
    @OnClick({R.id.btn_save, R.id.rl_select_admin, R.id.iv_select_all, com.zx.dmxd.R.id.ll_back, R.id.rl_application, R.id.rl_dept, R.id.rl_people, R.id.rl_user_group, R.id.rl_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                //快速点击判断
                if (OnSingleClickListener.isFastClick()){
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                //保存
                if (ADD_ADMIN.equals(from)) {
                    //添加
                    if (TextUtils.isEmpty(selectedUserid)) {
                        ToastUtils.showShort("人员不能为空");
                        return;
                    } else if (TextUtils.isEmpty(authority)) {
                        ToastUtils.showShort("至少选择一项权限");
                        return;
                    }
                    //组装数据，准备提交
                    List<AddOrEditAdminBean> addOrEditAdminBeans = new ArrayList<>();
                    AddOrEditAdminBean addAdminBean = new AddOrEditAdminBean();
                    addAdminBean.setUserid(selectedUserid);
                    addAdminBean.setUsername(selectedUserName);
                    addAdminBean.setImgurl(selectedUserImgurl);
                    // The enterprise id comes from the global Constants state, not from this
                    // screen.
                    addAdminBean.setQyid(Constants.userSelectEnterpriseId);
                    addAdminBean.setManagescope(authority);
                    addOrEditAdminBeans.add(addAdminBean);
                    mPresenter.requestAddManagerInBatch(addOrEditAdminBeans);
                    // The dialog is shown after the request is issued;
                    // returnAddManagerInBatchResult or returnUpdateManagerInBatchResult closes it.
                    showLoadingDialog();
                    LogUtils.d("添加管理员 addAdminBean = " + GsonUtil.toJson(addAdminBean));
                }else if (EDIT_ADMIN.equals(from)){
                    //修改
                    if (adminBean == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(authority)) {
                        ToastUtils.showShort("至少选择一项权限");
                        return;
                    }
                    //组装数据，准备提交
                    AddOrEditAdminBean addAdminBean = new AddOrEditAdminBean();
                    // Only managescope changes here; id, userid, name and image are copied
                    // unchanged from the admin passed in.
                    addAdminBean.setId(adminBean.getId());
                    addAdminBean.setUserid(adminBean.getUserid());
                    addAdminBean.setUsername(adminBean.getUsername());
                    addAdminBean.setQyid(Constants.userSelectEnterpriseId);
                    addAdminBean.setManagescope(authority);
                    addAdminBean.setImgurl(adminBean.getImgurl());
                    mPresenter.requestUpdateManagerInBatch(addAdminBean);
                    showLoadingDialog();
                    LogUtils.d("编辑管理员 addAdminBean = " + GsonUtil.toJson(addAdminBean));
                }
                break;
            case R.id.iv_select_all:
                // Toggles all five rows through selectAll. The following checkAuthority recomputes
                // authority from the rows and gives the same value selectAll set: "1,2,3,4,5" or
                // an empty string.
                if (ivSelectAll.isSelected()) {
                    //取消全选
                    selectAll(false);
                    ivSelectAll.setSelected(false);
                    ivSelectAll.setBackground(getDrawable(R.mipmap.icon_is_owner_dimission_not_checked));
                } else {
                    selectAll(true);
                    ivSelectAll.setSelected(true);
                    ivSelectAll.setBackground(getDrawable(R.mipmap.icon_is_owner_dimission_checked));
                }
                checkAuthority();
                break;
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.rl_application:
                if (rlApplication.isSelected()) {
                    //取消选中
                    rlApplication.setSelected(false);
                    ivApplicationCheck.setVisibility(View.GONE);
                }else {
                    //选中
                    rlApplication.setSelected(true);
                    ivApplicationCheck.setVisibility(View.VISIBLE);
                }
                checkAuthority();
                break;
            case R.id.rl_dept:
                if (rlDept.isSelected()) {
                    rlDept.setSelected(false);
                    ivDeptCheck.setVisibility(View.GONE);
                }else {
                    //选中
                    rlDept.setSelected(true);
                    ivDeptCheck.setVisibility(View.VISIBLE);
                }
                checkAuthority();
                break;
            case R.id.rl_people:
                if (rlPeople.isSelected()) {
                    rlPeople.setSelected(false);
                    ivPeopleCheck.setVisibility(View.GONE);
                }else {
                    //选中
                    rlPeople.setSelected(true);
                    ivPeopleCheck.setVisibility(View.VISIBLE);
                }
                checkAuthority();
                break;
            case R.id.rl_user_group:
                if (rlUserGroup.isSelected()) {
                    rlUserGroup.setSelected(false);
                    ivUserGroupCheck.setVisibility(View.GONE);
                }else {
                    //选中
                    rlUserGroup.setSelected(true);
                    ivUserGroupCheck.setVisibility(View.VISIBLE);
                }
                checkAuthority();
                break;
            case R.id.rl_post:
                if (rlPost.isSelected()) {
                    rlPost.setSelected(false);
                    ivPostCheck.setVisibility(View.GONE);
                }else {
                    //选中
                    rlPost.setSelected(true);
                    ivPostCheck.setVisibility(View.VISIBLE);
                }
                checkAuthority();
                break;
            case R.id.rl_select_admin:
                //选择，添加情况
                if (ADD_ADMIN.equals(from)) {
                    //单选管理员，已经选定的成员不能在选择中取消
                    ConstantUtil.createGroup = false;
                    Intent intent = new Intent(this, SelectContactActivity.class);
                    intent.putExtra("isSingleSelect", true);
                    intent.putExtra("type", "dept_in_charge");
                    intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                    intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                    // The merged admin and super-admin map is passed as already selected, and the
                    // picker is told not to let the user cancel those entries.
                    intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);

                    Bundle selectBundle = new Bundle();
                    selectBundle.putSerializable("alreadySelectMap", alreadySelectedAdminMap);
                    intent.putExtras(selectBundle);
                    startActivityForResult(intent, SELECT_CONTACT);
                }
                break;
        }
    }

    /**
     * Sets all five rows and their check marks together and writes authority directly; callers
     * still run checkAuthority afterwards to sync the select-all icon.
     */
    private void selectAll(boolean isAll){
        if (isAll){
            rlApplication.setSelected(true);
            ivApplicationCheck.setVisibility(View.VISIBLE);
            rlDept.setSelected(true);
            ivDeptCheck.setVisibility(View.VISIBLE);
            rlPost.setSelected(true);
            ivPostCheck.setVisibility(View.VISIBLE);
            rlUserGroup.setSelected(true);
            ivUserGroupCheck.setVisibility(View.VISIBLE);
            rlPeople.setSelected(true);
            ivPeopleCheck.setVisibility(View.VISIBLE);
            authority = "1,2,3,4,5";
        }else {
            rlApplication.setSelected(false);
            ivApplicationCheck.setVisibility(View.GONE);
            rlDept.setSelected(false);
            ivDeptCheck.setVisibility(View.GONE);
            rlPost.setSelected(false);
            ivPostCheck.setVisibility(View.GONE);
            rlUserGroup.setSelected(false);
            ivUserGroupCheck.setVisibility(View.GONE);
            rlPeople.setSelected(false);
            ivPeopleCheck.setVisibility(View.GONE);
            authority = "";
        }
    }
    /**
     * Builds the code list in the fixed order 1 to 5, whatever order the rows were tapped in.
     * Selecting post and then dept gives "2,5". Five codes check the select-all icon; fewer
     * uncheck it; an empty list gives an empty string, which save rejects.
     */
    private void checkAuthority(){
        List<String> list = new ArrayList<>();
        if (rlApplication.isSelected()){
            list.add("1");
        }
        if (rlDept.isSelected()){
            list.add("2");
        }
        if (rlPeople.isSelected()){
            list.add("3");
        }
        if (rlUserGroup.isSelected()){
            list.add("4");
        }
        if (rlPost.isSelected()){
            list.add("5");
        }
        authority = StringUtils.join(list,",");
        authority = replaceBlank(authority);
        if (!ivSelectAll.isSelected() && list.size() == 5){
            ivSelectAll.setSelected(true);
            ivSelectAll.setBackground(getDrawable(R.mipmap.icon_is_owner_dimission_checked));
        }
        if (list.size() < 5){
            ivSelectAll.setSelected(false);
            ivSelectAll.setBackground(getDrawable(R.mipmap.icon_is_owner_dimission_not_checked));
        }
        LogUtils.d("添加管理员 authority = " + authority);
    }
    /**
     * Removes tabs, carriage returns, newlines and any other whitespace; null gives "". For "2,5"
     * the result is "2,5", since joined codes and commas contain no whitespace.
     */
    private String replaceBlank(String text){
        if (text != null) {
            Pattern compile = Pattern.compile("\t|\r|\n|\\s*");
            Matcher matcher = compile.matcher(text);
            return matcher.replaceAll("");
        }
        return "";
    }

    /**
     * Left empty: this screen only issues add and update requests, so only those two result
     * callbacks act.
     */
    @Override
    public void returnManagerLists(BaseBean<List<AdminBean>> baseBean) {

    }

    /**
     * Always closes the loading dialog first. On success it returns result code 1 to the caller
     * and finishes; on failure it shows the server message and keeps the form open for another
     * try.
     */
    @Override
    public void returnAddManagerInBatchResult(BaseBean<List<AdminBean>> baseBean) {
        closeLoadingDialog();
        LogUtils.d("添加管理员 baseBean = " + GsonUtil.toJson(baseBean.getData()));
        if (baseBean.isSuccess()){
            ToastUtils.showShort("添加成功");
            setResult(1);
            finish();
        }else {
            ToastUtils.showShort("添加失败，" + baseBean.getMsg());
        }
    }

    @Override
    public void returnDeleteManagerInBatchResult(BaseBean baseBean) {

    }

    /**
     * Same flow as the add callback: close the dialog, then return result code 1 and finish on
     * success, or show the server message on failure.
     */
    @Override
    public void returnUpdateManagerInBatchResult(BaseBean baseBean) {
        closeLoadingDialog();
        if (baseBean.isSuccess()){
            ToastUtils.showShort("修改成功");
            setResult(1);
            finish();
        }else {
            ToastUtils.showShort("修改失败，" + baseBean.getMsg());
        }
    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> deptBeanBaseBean) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> listBaseBean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String s) {

    }

    @Override
    public void returnAddDeptLeaderResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptLeaderResult(BaseBean baseBean, String s) {

    }

    @Override
    public void returntSortMangerResult(BaseBean baseBean) {

    }

    @Override
    public void returnModifyLeaderSortResult(BaseBean baseBean) {

    }

    /**
     * Left empty; this screen shows progress with showLoadingDialog and closeLoadingDialog instead
     * of these contract hooks.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }


    /**
     * Handles only the picker's request code with result code 123. The selection is read from the
     * ContactSingle singleton rather than from the returned Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CONTACT) {
            if (resultCode == 123) {
                //成员集合返回
                selectAdminLists = ContactSingle.INSTANCE.getSelects();
                // An empty selection keeps any member picked earlier. Otherwise the first
                // contact's tag id, nickname and image become the admin to add, and the header and
                // name are refreshed.
                if (selectAdminLists.size() > 0) {
                    selectedUserid = selectAdminLists.get(0).getTag_id();
                    selectedUserName = selectAdminLists.get(0).getNickname();
                    selectedUserImgurl = selectAdminLists.get(0).getImgurl();
                    setSuperAdminHeader(selectedUserImgurl);
                    tvAdmin.setText(selectAdminLists.get(0).getNickname());
                    tvAdmin.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }
}
