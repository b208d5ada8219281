package com.telritro.wsdj.ui.tabs.my.switch_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter.EnterpriseManagementAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换团队：列出用户加入的团队（带各团队的未读消息数）和个人版，点选后切换当前团队。
 */
public class SwitchTeamActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.rv_contact)
    RecyclerView rvContact;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(com.telritro.wsdj.R.id.rl_persional_version)
    RelativeLayout rl_persional_version;

    @BindView(com.telritro.wsdj.R.id.iv_persional_version_icon_get)
    ImageView iv_persional_version_icon_get;

    @BindView(com.telritro.wsdj.R.id.tv_unread_message_count)
    TextView tv_unread_message_count;

    private String access_token = MmkvUtil.getInstance().getToken();
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    private EnterpriseManagementAdapter enterpriseAdapter;
    private List<NewDeptBean> joinEnterpriseLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_switch_team;
    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        return new ApplyAndJoinPresenter(mContext, this);
    }

    @Override
    protected void init() {
        tvTitle.setText("切换团队");
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tv_unread_message_count.setVisibility(View.GONE);
        // 该包名没有个人版
        if (AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            rl_persional_version.setVisibility(View.GONE);
        }
        iv_persional_version_icon_get.setVisibility(Constants.isPersionalVersion ? View.VISIBLE : View.GONE);

        enterpriseAdapter = new EnterpriseManagementAdapter(com.telritro.wsdj.R.layout.item_enterprise_management, joinEnterpriseLists, EnterpriseManagementAdapter.SwitchTeam);
        rvContact.setLayoutManager(new LinearLayoutManager(this));
        rvContact.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewDeptBean bean = enterpriseAdapter.getData().get(position);
            // 已是当前团队：不必切换
            if (!Constants.isPersionalVersion && bean.getId().equals(Constants.userSelectEnterpriseId)) {
                finish();
                return;
            }
            switchTeam(bean);
        });
        swipeRefresh.setOnRefreshListener(this::requestTeams);
    }

    @Override
    protected void initData() {
        requestTeams();
    }

    private void requestTeams() {
        mPresenter.queryJoinDept(userInfoId, "");
    }

    /**
     * 切换到所选团队；需要时先为该团队刷新 token，成功后保存选择并通知各页面刷新当前团队。
     */
    private void switchTeam(NewDeptBean bean) {
        LogUtils.d("切换团队 id = " + bean.getId() + " 名称 = " + bean.getDeptname() + " 简称 = " + bean.getAbbrname());
        if (Constants.isRefreshTokenWhenSwitchQy()) {
            showLoadingDialog();
            AccountUtil.getInstance().RefreshTokenUserInfo(bean.getId(), new TokenUtils.TokenCallBack() {
                @Override
                public void onSuccess() {
                    closeLoadingDialog();
                    saveEntInfo(false, bean.getId(), bean.getDeptname(), bean.getAbbrname());
                    finishSwitch();
                }

                @Override
                public void onError(Throwable throwable) {
                    closeLoadingDialog();
                    ToastUtils.showShort("获取token出错");
                }
            });
        } else {
            saveEntInfo(false, bean.getId(), bean.getDeptname(), bean.getAbbrname());
            finishSwitch();
        }
    }

    /**
     * 选择个人版本
     */
    private void selectPersionVersion() {
        if (Constants.isPersionalVersion) {
            finish();
            return;
        }
        saveEntInfo(true, "", "个人版", "个人版");
        finishSwitch();
    }

    private void finishSwitch() {
        EventBus.getDefault().post(new RefreshPresentEnterprise());
        finish();
    }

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

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_persional_version})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == com.telritro.wsdj.R.id.rl_persional_version) {
            selectPersionVersion();
        }
    }

    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> bean) {
        swipeRefresh.setRefreshing(false);
        List<NewDeptBean> data = bean.getData();
        joinEnterpriseLists = data == null ? new ArrayList<>() : new ArrayList<>(data);
        for (NewDeptBean dept : joinEnterpriseLists) {
            dept.isSelected = !Constants.isPersionalVersion && dept.getId().equals(Constants.userSelectEnterpriseId);
        }
        enterpriseAdapter.setList(joinEnterpriseLists);
        // 各团队的未读消息数在列表到达后再取，以便写入对应的行
        mPresenter.getAllEnterpriseUnreadMessage(userInfoId);
    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> list) {
        if (list == null) {
            return;
        }
        for (QyUnReadMsgCountBean count : list) {
            if (count.getQyid() == null) {
                continue;
            }
            int position = enterpriseAdapter.getDeptUnread(count.getQyid(), count.getCount());
            if (position >= 0) {
                enterpriseAdapter.notifyItemChanged(position, enterpriseAdapter.getData().get(position));
            }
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
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> bean) {
    }

    @Override
    public void returnJoinEnterprise(BaseBean bean) {
    }

    @Override
    public void returnApprovalJoinUser(BaseBean bean, String content) {
    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> bean) {
    }

    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> bean, boolean isShowLoading) {
    }

    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> bean) {
    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean bean) {
    }

    @Override
    public void returnImageIllegal(boolean isValid) {
    }

    @Override
    public void returnTextIllegal(boolean isValid) {
    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean bean) {
    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> bean) {
    }

    @Override
    public void returnMyCreateEnterpriseNum(BaseBean bean) {
    }
}
