/*
 * Shows the teams the signed-in user has joined and lets them pick one, or a personal mode, before
 * entering the main screen. onCreate fills the header with the user's nickname and portrait, sets
 * up the list and asks the presenter for joined departments. The presenter answers through
 * getJoinDept, which replaces the list and decides whether the personal-mode entry is shown.
 * Picking a row or the personal entry records the choice with saveEntInfo in both AccountUtil and
 * static Constants fields. goMain then opens the main screen, or the VPN login route when
 * Constants.IS_VPN is set; back goes to login the same way.
 */
package com.telritro.wsdj.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.coremodule.view.LoadingDialogView;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptListAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.presenter.NewContactContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.presenter.NewContactPresenter;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

public class SelectEnterpriseActivity extends BaseNoTitleActivity<NewContactPresenter> implements NewContactContract.View {

    /**
     * Read once when the activity instance is constructed and sent with the department query in
     * onCreate, together with userInfoId below.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    private DeptListAdapter deptListAdapter;
    /**
     * Backs the adapter; getJoinDept swaps this reference for a fresh copy, and the click handler
     * reads this field, so a clicked position indexes into the latest list.
     */
    private List<NewDeptBean> newDeptLists = new ArrayList<>();
    @BindView(com.telritro.wsdj.R.id.ll_show_select_enterprise)
    LinearLayout llShowSelectEnterprise;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.rv_contact)
    RecyclerView rvContact;

    @BindView(com.telritro.wsdj.R.id.tv_say_hello)
    TextView tvSayHello;

    @BindView(com.telritro.wsdj.R.id.iv_user_portrait)
    ImageView ivUserPortrait;

    @BindView(com.telritro.wsdj.R.id.ll_persional_version)
    LinearLayout ll_persional_version;


    /**
     * Snapshot taken at construction; onCreate reads the nickname and portrait URL from it.
     */
    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_select_enterprise);
        ButterKnife.bind(this);
        // Skips ChatUtilsKt.useDb when no user is stored or the stored id is empty.
        if(AccountUtil.getInstance().getUserInfo()!=null&&!TextUtils.isEmpty(AccountUtil.getInstance().getUserInfo().getUserInfoId())){
            ChatUtilsKt.useDb(AccountUtil.getInstance().getUserInfo().getUserInfoId());
        }
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择团队");

        String nickName = userInfo.getNickname();
        String imgUrl = userInfo.getImgurl();
        tvSayHello.setText(nickName + "，你好！");
        Glide.with(mContext).load(imgUrl).into(ivUserPortrait);
        initAdapterNew();
        // The answer comes back through getJoinDept, which fills the list.
        mPresenter.queryJoinDept(userInfoId, access_token);
        // For one specific package name the personal-version entry starts hidden; getJoinDept
        // repeats this check when it sets the entry's visibility.
        if (AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            ll_persional_version.setVisibility(View.GONE);
        }

    }

    /**
     * 选择个人版本
     */
    private void selectPersionVersion() {
        // Personal mode sets the flag to true, leaves the enterprise id empty, and uses the same
        // label for both name and abbreviation.
        saveEntInfo(true, "", "个人版", "个人版");
        goMain();
    }


    /**
     * Back leads to the login route rather than simply closing this screen.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.ll_persional_version})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                goLogin();
                break;
            case com.telritro.wsdj.R.id.ll_persional_version:
                selectPersionVersion();
                break;
            default:
                break;
        }
    }

    @Override
    protected NewContactPresenter getPresenter() {
        return new NewContactPresenter(mContext, this);
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    private void initAdapterNew() {
        // The adapter starts with the initial empty list; getJoinDept later hands it the fetched
        // rows.
        deptListAdapter = new DeptListAdapter(com.telritro.wsdj.R.layout.item_dept_new, newDeptLists);
        rvContact.setLayoutManager(new LinearLayoutManager(this));
        rvContact.setAdapter(deptListAdapter);
        /**
         * 选择团队
         *   选择组织机构后进入主界面
         */
        deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is shown before branching, and every branch below closes it again.
                showLoadingDialog();
                NewDeptBean bean = newDeptLists.get(position);
                LogUtils.d("点击第" + position + "一个组织机构，组织机构id = " + bean.getId()
                        + "组织机构名称 = " + bean.getDeptname() + "组织机构简称 = " + bean.getAbbrname()
                        + " 组织机构上级机构id = " + bean.getParentid());
                // When Constants asks for a token refresh on switching, the token is refreshed for
                // the chosen dept id before leaving; on error a toast is shown, nothing is saved
                // and the user stays here to pick again.
                if (Constants.isRefreshTokenWhenSwitchQy()) {
                    AccountUtil.getInstance().RefreshTokenUserInfo(bean.getId(),
                            new TokenUtils.TokenCallBack() {
                                @Override
                                public void onSuccess() {
                                    // In this branch navigation is started first and the selection
                                    // recorded after it, while the branch below records first.
                                    closeLoadingDialog();
                                    goMain();
                                    saveEntInfo(false, bean.getId(), bean.getDeptname(), bean.getAbbrname());
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    closeLoadingDialog();
                                    ToastUtils.showShort("获取token出错");
                                }
                            });
                } else {
                    closeLoadingDialog();
                    saveEntInfo(false, bean.getId(), bean.getDeptname(), bean.getAbbrname());
                    goMain();
                }
            }
        });
    }

    /**
     * Writes the same four values twice, through the AccountUtil setters and into the static
     * Constants fields, so the two copies hold the same selection; for example, picking personal
     * mode stores true, "", "个人版", "个人版" in both.
     */
    private void saveEntInfo(boolean userSelectVersion, String userSelectEnterpriseId, String userSelectEnterpriseName, String userSelectEnterpriseAbbrName) {
        AccountUtil.getInstance().setUserSelectVersion(userSelectVersion);
        AccountUtil.getInstance().setUserSelectEnterpriseId(userSelectEnterpriseId);
        AccountUtil.getInstance().setUserSelectEnterpriseName(userSelectEnterpriseName);
        AccountUtil.getInstance().setUserSelectEnterpriseAbbrname(userSelectEnterpriseAbbrName);

        Constants.isPersionalVersion = userSelectVersion;
        Constants.userSelectEnterpriseId = userSelectEnterpriseId;
        Constants.userSelectEnterpriseName = userSelectEnterpriseName;
        Constants.userSelectEnterpriseAbbrName = userSelectEnterpriseAbbrName;
    }

    /**
     * Creates the dialog with the CustomDialog style on first use and reuses that instance
     * afterwards.
     */
    @Override
    protected synchronized void showLoadingDialog() {
        if (loadingDialogView == null) {
            synchronized (LoadingDialogView.class) {
                loadingDialogView = new LoadingDialogView(this, com.telritro.wsdj.R.style.CustomDialog);
            }
        }
        loadingDialogView.show();
    }

    @Override
    protected synchronized void closeLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this twice, or before any
        // show, does nothing.
        if (loadingDialogView != null && loadingDialogView.isShowing()) {
            loadingDialogView.dismiss();
        }
    }

    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> deptBeanBaseResp) {
        List<NewDeptBean> newDeptLists = deptBeanBaseResp.getData();//用户加入的组织机构
        // A copy, so the adapter holds its own list apart from the response object.
        this.newDeptLists = new ArrayList<>(newDeptLists);
        deptListAdapter.setNewData(this.newDeptLists);
        deptListAdapter.notifyDataSetChanged();
        if(newDeptLists.size()>0){
            LogUtils.d("组织机构信息非空");
            for (int i = 0; i < newDeptLists.size(); i++) {
                LogUtils.d(i + " getJoinDept 获取组织机构信息： "
                        + "\n\t\t组织机构id = " + newDeptLists.get(i).getId()
                        + "\n\t\t组织机构名称 = " + newDeptLists.get(i).getDeptname()
                        + "\n\t\t组织机构简称 = " + newDeptLists.get(i).getAbbrname()
                        + "\n\t\t上级机构id = " + newDeptLists.get(i).getParentid()
                        + "\n\t\t组织机构经营范围 = " + newDeptLists.get(i).getJyfwhzhn()
                        + "\n\t\t组织机构logo = " + newDeptLists.get(i).getLogo()
                        + "\n\t\t用户id = " + userInfoId);
            }
            this.newDeptLists = new ArrayList<>(newDeptLists);
            deptListAdapter.setNewData(this.newDeptLists);
            deptListAdapter.notifyDataSetChanged();
            llShowSelectEnterprise.setVisibility(View.VISIBLE);
            if (AppUtils.getAppPackageName().equals("com.zx.zxt")) {
                ll_persional_version.setVisibility(View.GONE);
            } else {
                ll_persional_version.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Reached only when the user has joined no team.
        llShowSelectEnterprise.setVisibility(View.VISIBLE);
        LogUtils.d("组织机构信息为空");
        ll_persional_version.setVisibility(View.VISIBLE);
    }



    /**
     * In VPN mode this defers to the VPN login route with the main screen as the destination.
     * Otherwise a stored user is required; without one it falls back to login.
     */
    private void goMain() {


        if (Constants.IS_VPN) {
            goVpn(true);
            return;
        }
        if (AccountUtil.getInstance().getUserInfo() != null) {
            ChatUtilsKt.useDb(AccountUtil.getInstance().getUserInfo().getUserInfoId());
            // This screen is closed after MainActivity starts, so back from the main screen does
            // not return here.
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            goLogin();
        }
    }

    private void goLogin() {
        if (Constants.IS_VPN) {
            goVpn(false);
        } else {
            ActivityUtils.startActivity(UserActivity.class);
            finish();
        }
    }

    private void goVpn(boolean isMain) {
        // The chosen destination is passed to the "/vpn/login" route as the "go_path" extra; for
        // example, isMain true sends "/app/main".
        String path = isMain ? "/app/main" : "/app/login";
        // ARouter debug mode is switched on only when the app runs under one particular package
        // name.
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            ARouter.openDebug();
        }
        // This screen is closed before routing, so it is not left on the back stack.
        finish();
        ARouter.getInstance().build("/vpn/login").withString("go_path", path).navigation();
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_select_enterprise;
    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeptLists(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }
}
