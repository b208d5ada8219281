/*
 * Management hub for an organisation unit: it shows the unit's name, abbreviation, credit code and
 * logo, and opens the management sub-screens the current user may use. init picks the unit and the
 * role flags either from a deptId extra or from the globally selected enterprise, sets which rows
 * are visible, then asks ManagementPresenter for the unit's details. returnDeptInfo stores the
 * result in newDeptList and fills the views. onClick refuses everything except back until that
 * field is set, then forwards the loaded id and abbreviation to the chosen screen. Editors started
 * for a result cause another fetch when they return code 1.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddMemberActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.DeptManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.ManagerListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info.ModifyEntLogoActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info.ModifyEntNameActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostTypeListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacySettingActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffManagementActivity;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.util.List;

/**
 * 单位管理
 */
public class ManagementActivity extends BaseNoTitleActivity<ManagementPresenter> implements ManagementContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rl_manager)
    RelativeLayout rl_manager;
    @BindView(com.telritro.wsdj.R.id.rl_dept_management)
    RelativeLayout rl_dept_management;
    @BindView(com.telritro.wsdj.R.id.rl_staff_management)
    RelativeLayout rl_staff_management;
    @BindView(com.telritro.wsdj.R.id.rl_post)
    RelativeLayout rl_post;
    @BindView(com.telritro.wsdj.R.id.rl_user_group)
    RelativeLayout rl_user_group;
    @BindView(com.telritro.wsdj.R.id.rl_team_number)
    RelativeLayout rl_team_number;
    @BindView(com.telritro.wsdj.R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_name_tip)
    TextView tv_team_name_tip;
    @BindView(com.telritro.wsdj.R.id.tv_team_short_name_tip)
    TextView tv_team_short_name_tip;
    @BindView(com.telritro.wsdj.R.id.tv_team_short_name)
    TextView tv_team_short_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_number)
    TextView tv_team_number;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in showLoading and dismissed in closeLoading; it is null until the first
     * showLoading.
     */
    CustomDialog dialog;

    /**
     * The role flags stay false when the screen is launched with a deptId, so neither visibility
     * branch in init runs and the rows keep their layout defaults.
     */
    private boolean isFzr = false;
    private boolean isSuperAdmin = false;
    private boolean isAdmin = false;
    /**
     * A string of digits; init checks each digit with contains to decide one or two rows.
     */
    private String admin_managescope = "";


    @BindView(com.telritro.wsdj.R.id.iv_team_logo)
    ImageView iv_team_logo;
    @BindView(com.telritro.wsdj.R.id.rl_add_member)
    RelativeLayout rl_add_member;
    @BindView(com.telritro.wsdj.R.id.rl_team_logo)
    RelativeLayout rl_team_logo;

    /**
     * Null until returnDeptInfo receives data; onClick uses it as the gate for every row except
     * back.
     */
    private NewDeptBean newDeptList;

    private String enterpriseId;
    private String enterpriseName;
    /**
     * Read once when the activity object is built; it is used for every request and inside the
     * logo URL.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * All three codes are accepted by onActivityResult; the team-name code is not used to start an
     * editor here, because that row only shows a toast.
     */
    private int REQUEST_MODIFY_TEAM_NAME = 109;
    private int REQUEST_MODIFY_TEAM_ABBR_NAME = 110;
    private int REQUEST_MODIFY_TEAM_LOGO = 111;


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_management2;
    }

    @Override
    protected ManagementPresenter getPresenter() {
        return new ManagementPresenter(mContext, this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        tvTitle.setText(com.telritro.wsdj.R.string.team_management);
        ivBack.setVisibility(View.VISIBLE);

        // A non-empty deptId selects the specific-unit mode. The unit comes from the extras, the
        // credit-code and logo rows are hidden, the two labels get unit wording, and no role flags
        // are read.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            enterpriseId = getIntent().getStringExtra("deptId"); //单位ID
            enterpriseName = getIntent().getStringExtra("deptName"); //单位简称


            rl_team_number.setVisibility(View.GONE);//单位统一信用代码
            rl_team_logo.setVisibility(View.GONE); //单位logo
            tv_team_name_tip.setText("单位名称");
            tv_team_short_name_tip.setText("单位简称");

        }else {
            isFzr = getIntent().getBooleanExtra("isFzr", false);
            isSuperAdmin = getIntent().getBooleanExtra("isSuperAdmin", false);
            isAdmin = getIntent().getBooleanExtra("isAdmin", false);
            admin_managescope = getIntent().getStringExtra("admin_managescope");

            // Otherwise the unit is the enterprise currently selected in Constants, and the role
            // flags come from the extras.
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseAbbrName;

        }


        //管理员和负责人
        if (isFzr || isSuperAdmin) {
            // Either full-access flag shows every management row, including the manager list and
            // add-member.
            rl_manager.setVisibility(View.VISIBLE);
            rl_dept_management.setVisibility(View.VISIBLE);
            rl_staff_management.setVisibility(View.VISIBLE);
            rl_post.setVisibility(View.VISIBLE);
            rl_user_group.setVisibility(View.VISIBLE);
            rl_add_member.setVisibility(View.VISIBLE);

        } else if (isAdmin){

            // Each row follows one digit of the scope. For example, "2,5" shows department
            // management and posts but hides staff management, add-member and user groups. Digit 3
            // controls two rows, and rl_manager is left at its layout visibility.
            rl_dept_management.setVisibility(admin_managescope.contains("2") ? View.VISIBLE : View.GONE);
            rl_staff_management.setVisibility(admin_managescope.contains("3") ? View.VISIBLE : View.GONE);
            rl_add_member.setVisibility(admin_managescope.contains("3") ? View.VISIBLE : View.GONE);
            rl_post.setVisibility(admin_managescope.contains("5") ? View.VISIBLE : View.GONE);
            rl_user_group.setVisibility(admin_managescope.contains("4") ? View.VISIBLE : View.GONE);

        }


        // The fetch runs only when a unit id is known. If it does not run, newDeptList stays null
        // and every row except back only shows the waiting toast.
        if (enterpriseId != null){
            LogUtils.d("returnDeptInfo 获取到的团队信息 ： "+ enterpriseName + " " + enterpriseId);
            mPresenter.requestDeptInfo(access_token, enterpriseId);
        }


    }


    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_team_name, com.telritro.wsdj.R.id.rl_team_short_name, com.telritro.wsdj.R.id.rl_privacy_setting,
            com.telritro.wsdj.R.id.rl_team_logo,
            com.telritro.wsdj.R.id.rl_manager, com.telritro.wsdj.R.id.rl_dept_management, com.telritro.wsdj.R.id.rl_staff_management, com.telritro.wsdj.R.id.rl_post, com.telritro.wsdj.R.id.rl_user_group, com.telritro.wsdj.R.id.rl_team_number,
            com.telritro.wsdj.R.id.rl_add_member})
    public void onClick(View view) {
        // Every row except ll_back is blocked until department data has loaded. Until then a
        // tap only shows the waiting toast.
        if (newDeptList == null && view.getId() != R.id.ll_back){
            ToastUtils.showShort("请稍等，数据加载中");
        }else {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;

                case com.telritro.wsdj.R.id.rl_manager: //管理人员
                    Intent intent1 = new Intent(ManagementActivity.this, ManagerListsActivity.class);
                    // Sub-screens receive the id and abbreviation from the loaded bean, not the
                    // values init took from the extras or Constants.
                    intent1.putExtra("deptId", newDeptList.getId());
                    intent1.putExtra("deptName", newDeptList.getAbbrname());
                    startActivity(intent1);
                    break;

                case com.telritro.wsdj.R.id.rl_dept_management: //部门管理
                    Intent intent2 = new Intent(ManagementActivity.this, DeptManagementActivity.class);
                    intent2.putExtra("deptId", newDeptList.getId());
                    intent2.putExtra("deptName", newDeptList.getAbbrname());
                    // Department management also receives the unit type from the bean.
                    intent2.putExtra("dwtype", newDeptList.getDwtype());
                    startActivity(intent2);

                    break;
                case com.telritro.wsdj.R.id.rl_staff_management://人员管理
                    Intent intent3 = new Intent(ManagementActivity.this, StaffManagementActivity.class);
                    intent3.putExtra("deptId", newDeptList.getId());
                    intent3.putExtra("deptName", newDeptList.getAbbrname());
                    LogUtils.d("0 人员管理 deptId = " + newDeptList.getId() + " deptName = " + newDeptList.getAbbrname());
                    startActivity(intent3);

                    break;

                case com.telritro.wsdj.R.id.rl_team_name: //单位名称
                    ToastUtils.showShort("不可修改");

                    break;

                case com.telritro.wsdj.R.id.rl_team_logo: //单位logo

                    // Logo and abbreviation editing are limited to the two full-access roles.
                    // Admins, and the deptId mode where both flags stay false, get a toast
                    // instead.
                    if (isFzr || isSuperAdmin) {
                        Intent intent6 = new Intent(ManagementActivity.this, ModifyEntLogoActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("newDeptList", newDeptList);
                        intent6.putExtras(bundle);
                        startActivityForResult(intent6,REQUEST_MODIFY_TEAM_LOGO);
                    }else {
                        ToastUtils.showShort("不可修改");
                    }

                    break;

                case com.telritro.wsdj.R.id.rl_team_short_name: //单位简称

                    if (isFzr || isSuperAdmin) {
                        Intent intent4 = new Intent(ManagementActivity.this, ModifyEntNameActivity.class);
                        Bundle bundle2=new Bundle();
                        bundle2.putSerializable("newDeptList", newDeptList);
                        // The "team_abbr_name" marker tells the shared editor it is changing a
                        // unit's abbreviation, while the department screen sends "dept_abbr_name".
                        bundle2.putString("from","team_abbr_name");
                        intent4.putExtras(bundle2);
                        startActivityForResult(intent4,REQUEST_MODIFY_TEAM_ABBR_NAME);
                    }else {
                        ToastUtils.showShort("不可修改");
                    }

                    break;

                case com.telritro.wsdj.R.id.rl_team_number:
                    ToastUtils.showShort("不可修改");

                    break;

                case com.telritro.wsdj.R.id.rl_add_member:
                    Intent intent10 = new Intent(ManagementActivity.this, AddMemberActivity.class);
                    intent10.putExtra("deptId",newDeptList.getId());
                    intent10.putExtra("deptName",newDeptList.getAbbrname());
                    intent10.putExtra("qyLogo",newDeptList.getLogo());
                    startActivity(intent10);


                    break;

                case com.telritro.wsdj.R.id.rl_post: //岗位设置

                    // Unlike the other rows, the post-type list opens without any unit extras.
                    ActivityUtils.startActivity(PostTypeListsActivity.class);
                    break;

                case com.telritro.wsdj.R.id.rl_user_group://用户群管理

                    ARouter.getInstance().build("/userGroup/userGroupManager").withString("deptId",newDeptList.getId()).withString("deptName",newDeptList.getAbbrname()).navigation();
                    break;

                case com.telritro.wsdj.R.id.rl_privacy_setting://隐私设置

                    Intent intent8 = new Intent(ManagementActivity.this, PrivacySettingActivity.class);
                    // The "From" extra, with a capital F, tells the privacy screen that it was
                    // opened from here.
                    intent8.putExtra("From","Management");
                    startActivity(intent8);

                    break;

            }
        }

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> newDeptBeanBaseBean) {
        LogUtils.d("returnDeptInfo 获取到的团队信息 ： " + GsonUtils.toJson(newDeptBeanBaseBean));
         // The field is overwritten even when the data is null, so a response without data blocks
         // the rows again and leaves the labels unchanged.
         newDeptList = newDeptBeanBaseBean.getData();

        if (newDeptList != null){
            tv_team_name.setText(newDeptList.getDeptname()); //单位名称
            tv_team_short_name.setText(newDeptList.getAbbrname()); //单位简称
            tv_team_number.setText(newDeptList.getTyxydm());
            // The logo URL joins the user-resource base address, the logo file id and the access
            // token as query parameters, and Glide loads it into the circular logo view.
            String url = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + newDeptList.getLogo() + "&access_token=" + access_token;
             GlideUtils.setEnterpriseCircleImage(mContext,url,iv_team_logo);
        }



    }

    @Override
    public void showLoading() {
        // Each call replaces the reference, so closeLoading dismisses only the most recently
        // created dialog.
        dialog = new CustomDialog(ManagementActivity.this, "请求数据中");

    }

    @Override
    public void closeLoading() {

        // The null check covers closeLoading being called before any showLoading.
        if ( dialog != null)
                dialog.dismiss();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 from any of the three editors reloads the unit, and the refreshed bean
        // then replaces newDeptList through returnDeptInfo.
        if ((requestCode == REQUEST_MODIFY_TEAM_NAME || requestCode == REQUEST_MODIFY_TEAM_ABBR_NAME || requestCode == REQUEST_MODIFY_TEAM_LOGO)  && resultCode == 1){
            mPresenter.requestDeptInfo(access_token, enterpriseId);
        }

    }


    /**
     * This callback and all the ones below it have empty bodies, so any leader, post, manager or
     * sort results delivered to this screen are ignored.
     */
    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String deptId) {

    }

    @Override
    public void returnAddDeptLeaderResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptLeaderResult(BaseBean baseBean, String userIds) {

    }

    @Override
    public void returnModifyLeaderSortResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }



    @Override
    public void returnManagerLists(BaseBean<List<AdminBean>> baseBean) {

    }

    @Override
    public void returnAddManagerInBatchResult(BaseBean<List<AdminBean>> baseBean) {

    }

    @Override
    public void returnUpdateManagerInBatchResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteManagerInBatchResult(BaseBean baseBean) {

    }

    @Override
    public void returntSortMangerResult(BaseBean baseBean) {

    }


    @Override
    public void showContent() {

    }


}
