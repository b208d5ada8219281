/*
 * Shows the join-or-create team screen: buttons to create or join a team, and a paged,
 * pull-to-refresh list of the teams the user created. Page requests go through
 * requestMyCreateDeptLists to the presenter, and the reply arrives in returnMyCreateDeptLists;
 * pageNum, refreshPending and the adapter's load-more state are shared between those two methods.
 * A refresh (on startup, on swipe, or after a create result of 1) restarts at page 1 with
 * load-more off, and the reply decides whether to switch load-more back on. A first-run guide
 * popup may open on top; exiting it counts a step, posts a GuideEvent and leaves the screen.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.coremodule.view.LoadingDialogView;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.GuideEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.guide.GuideMainDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter.MyCreateEnterpriseAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.create.ApplyCreateActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join.ApplyJoinActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入或者创建团队页面
 **/
public class JoinOrCreateActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter>
    implements ApplyAndJoinContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.ll_contact)
    LinearLayout llContact;
    @BindView(com.telritro.wsdj.R.id.rv_my_create_team)
    RecyclerView rvMyCreateTeam;
    @BindView(com.telritro.wsdj.R.id.tv_my_create_team)
    TextView tvMyCreateTeam;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(com.telritro.wsdj.R.id.rl_create_enterprise)
    RelativeLayout rl_create_enterprise;
    /**
     * Read once when the activity object is constructed; userInfoId and access_token below are
     * captured the same way, so every request from this instance sends the token held at that
     * moment.
     */
    TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
    private String access_token = MmkvUtil.getInstance().getToken();    //accessToken值
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();   //用户id值
    private MyCreateEnterpriseAdapter myCreateEnterpriseAdapter;
    private List<NewDeptBean> myCreateEnterpriseLists = new ArrayList<>();
    /**
     * Request code passed to ApplyCreateActivity and matched again in onActivityResult.
     */
    private int REQUEST_CREATE_ENTERPRISE = 142; //申请创建企业
    /**
     * Next page to request; it is reset to 1 on refresh and advanced only after a reply shows that
     * more rows remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    // True while a page-1 reload is awaiting its reply; load-more replies that arrive then are stale.
    private boolean refreshPending = false;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_management;
    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        return new ApplyAndJoinPresenter(mContext, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_management);
        ButterKnife.bind(this);
        tvTitle.setText("加入或创建团队");
        ivBack.setVisibility(View.VISIBLE);
        llContact.setVisibility(View.VISIBLE);
        rvMyCreateTeam.setVisibility(View.VISIBLE);
        // Must run before the first request, because requestMyCreateDeptLists reaches into the
        // adapter's load-more module.
        initAdapterNew();   //初始化我创建的团队列表
        requestMyCreateDeptLists(false);     //请求我创建的团队列表
        //这两个包名不显示创建团队
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            // The create-team entry is hidden for two specific application package names and shown
            // for every other build.
            rl_create_enterprise.setVisibility(View.GONE);
        } else {
            rl_create_enterprise.setVisibility(View.VISIBLE);
        }
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyCreateDeptLists(false);
            }
        });

        // The guide flag defaults to true, so the guide opens whenever the flag was never stored.
        if (MmkvUtil.getInstance().getBoolean(MmkvUtil.SHOW_GUIDE, true)) {
            doGuide(0);
        }


        LogUtils.d("用户信息 用户id = " + userInfo.getUserInfoId());
    }

    /**
     * Starts a list request: false restarts at page 1, and true asks for the current pageNum.
     * refreshPending is taken from the kind of the latest request, so a load-more request clears
     * it.
     */
    private void requestMyCreateDeptLists(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
            // Load-more stays off until the page-1 response decides whether more pages exist.
            myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        refreshPending = !isLoadMore;
        // isLoadMore is passed through so the reply can tell which kind of request it answers.
        mPresenter.requestMyCreateDeptLists(pageNum, pageSize, "", "", access_token, isLoadMore);
    }

    /**
     * Opens the guide as a custom popup that ignores back presses and drag and is destroyed on
     * dismiss; distanceLayoutY is handed to the dialog before it is shown.
     */
    public void doGuide(int distanceLayoutY) {
        GuideMainDialog guideMainDialog = new GuideMainDialog(this, JoinOrCreateActivity.class.getSimpleName());
        guideMainDialog.setDistanceLayoutY(distanceLayoutY);
        guideMainDialog.setOnListenClick(new GuideMainDialog.OnListenClick() {
            @Override
            public void onClickNext(int index) {

            }

            @Override
            public void onClickExit() {
                //计算是指引第几步
                int count = MmkvUtil.getInstance().getInt("guideCounts", 0);
                count += 1;
                Logger.d("指引数：" + count);
                MmkvUtil.getInstance().putInt("guideCounts", count);
                if (count >= ConstantUtil.guideCounts) {//指引结束
                    EventBus.getDefault().post(new GuideEvent(""));
                } else {
                    EventBus.getDefault().post(new GuideEvent("finishGuideJoinOrCreateActivity"));
                }
                // Exiting the guide leaves this screen whichever event was posted.
                onBackPressed();
            }
        });
        final XPopup.Builder builder = new XPopup.Builder(this);
        builder.isDestroyOnDismiss(true).popupAnimation(PopupAnimation.NoAnimation).dismissOnBackPressed(false).enableDrag(false).asCustom(guideMainDialog).show();
    }

    private void initAdapterNew() {
        myCreateEnterpriseAdapter = new MyCreateEnterpriseAdapter(com.telritro.wsdj.R.layout.item_my_create_enterprise, myCreateEnterpriseLists, MyCreateEnterpriseAdapter.JoinOrCreate);
        // Load-more fires automatically when the end of the list is reached, even if the first
        // page does not fill the screen; each trigger requests the page held in pageNum.
        myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestMyCreateDeptLists(true);
            }
        });
        rvMyCreateTeam.setLayoutManager(new LinearLayoutManager(this));
        rvMyCreateTeam.setAdapter(myCreateEnterpriseAdapter);

    }

    @Override
    protected synchronized void showLoadingDialog() {
        // Creates the dialog on first use and reuses it on later calls; both dialog methods are
        // synchronized on the activity.
        if (loadingDialogView == null) {
            synchronized (LoadingDialogView.class) {
                loadingDialogView = new LoadingDialogView(JoinOrCreateActivity.this, com.telritro.wsdj.R.style.CustomDialog);
            }
        }
        loadingDialogView.show();
    }

    @Override
    protected synchronized void closeLoadingDialog() {
        if (loadingDialogView != null && loadingDialogView.isShowing()) {
            loadingDialogView.dismiss();
        }
    }


    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_create_enterprise, com.telritro.wsdj.R.id.rl_join_enterprise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_create_enterprise:
                // Started for a result so that a successful create can refresh the list in
                // onActivityResult.
                ActivityUtils.startActivityForResult(this, ApplyCreateActivity.class, REQUEST_CREATE_ENTERPRISE);
                break;
            case com.telritro.wsdj.R.id.rl_join_enterprise:
                ActivityUtils.startActivity(ApplyJoinActivity.class);
                break;
        }
    }

    /**
     * Of the data callbacks, only returnMyCreateDeptLists does any work on this screen; the rest
     * are left empty.
     */
    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> bean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> bean) {

    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> listBean) {

    }

    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> bean) {

    }

    @Override
    public void returnApprovalJoinUser(BaseBean bean, String count) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean bean) {

    }

    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> result) {

    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean result) {

    }

    @Override
    public void returnJoinEnterprise(BaseBean bean) {

    }

    @Override
    public void returnMyCreateEnterpriseNum(BaseBean result) {

    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> result) {

    }

    @Override
    public void returnTextIllegal(boolean data) {

    }

    @Override
    public void returnImageIllegal(boolean data) {

    }

    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> bean, boolean isLoadMore) {
        LogUtils.d("loadTest 拿到的数据 " + bean.getData().toString());
        // Drops a load-more reply that arrives while a page-1 reload is outstanding, so rows from
        // the old paging are not appended to the new list.
        if (isLoadMore && refreshPending) {
            return;
        }
        if (isLoadMore) {
            // A load-more reply for page 1 replaces the rows instead of appending: the backing
            // list is cleared before the rows are added.
            if (pageNum == 1) {
                myCreateEnterpriseLists.clear();
            }
            myCreateEnterpriseAdapter.addData(bean.getData().getList());
        } else {
            // The awaited page-1 reply has arrived, so load-more replies are accepted again.
            refreshPending = false;
            myCreateEnterpriseLists.clear();
            // The field now points at the reply's list, and that list is handed to the adapter
            // with setNewInstance.
            myCreateEnterpriseLists = bean.getData().getList();
            myCreateEnterpriseAdapter.setNewInstance(myCreateEnterpriseLists);
        }
        // More pages exist while endRow is below total. Example with pageSize 10 and total 25:
        // replies with endRow 10 and 20 each advance pageNum (to 2, then 3) and re-enable
        // load-more; the reply with endRow 25 calls loadMoreEnd and turns load-more off.
        if (bean.getData().getEndRow() < bean.getData().getTotal()) {
            pageNum++;
            myCreateEnterpriseAdapter.getLoadMoreModule().loadMoreComplete();
            myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            myCreateEnterpriseAdapter.getLoadMoreModule().loadMoreEnd();
            myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared the view field.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; RESULT_OK (-1) and RESULT_CANCELED (0) leave the
        // list as it is.
        if (requestCode == REQUEST_CREATE_ENTERPRISE && resultCode == 1) {
            //创建团队成功了，刷新  加入或创建团队页面
            requestMyCreateDeptLists(false);
        }
    }
}
