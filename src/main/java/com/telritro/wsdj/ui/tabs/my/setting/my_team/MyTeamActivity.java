/*
 * Shows the current user's teams in two lists. Created teams are paged through
 * ApplyAndJoinPresenter, with pull-to-refresh and automatic load-more. Joined teams are fetched
 * whole through TransferOperationViewModel. Tapping a created team asks for confirmation and then
 * opens SelectContactActivity in single-select mode. The contact picked there arrives in
 * onActivityResult and is sent as a transfer request with state "0". Tapping a joined team asks
 * for confirmation and sends an exit request with state "4". Transfer and exit results come back
 * as LiveData, show a toast and reload the affected list. pageNum and refreshPending keep paged
 * replies consistent with reloads.
 */
package com.telritro.wsdj.ui.tabs.my.setting.my_team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.contact.xpopup.CustomCenterDeletePopupView;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter.EnterpriseManagementAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter.MyCreateEnterpriseAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.EntTransferOperationBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.OperationRecordBean;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zx.dmxd.R;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(com.telritro.wsdj.R.id.iv_more)
    ImageView iv_more;

    @BindView(com.telritro.wsdj.R.id.rv_my_create_team)
    RecyclerView rvMyCreateTeam;

    @BindView(com.telritro.wsdj.R.id.rv_my_join_team)
    RecyclerView rvMyJoinTeam;


    @BindView(com.telritro.wsdj.R.id.tv_my_create_team)
    TextView tvMyCreateTeam;

    @BindView(com.telritro.wsdj.R.id.tv_my_create_team_num)
    TextView tvMyCreateTeamNum;

    @BindView(com.telritro.wsdj.R.id.tv_my_join_team_num)
    TextView tvMyJoinTeamNum;


    /*公司*/
    private MyCreateEnterpriseAdapter myCreateEnterpriseAdapter;
    /**
     * Holds the joined-teams list, which is replaced whole on every joinTeamLists reply.
     */
    private EnterpriseManagementAdapter myJoinEnterpriseAdapter;
    /**
     * Read once when the activity object is built; every presenter and view model request reuses
     * this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();



    /**
     * Passed to the created-teams adapter at construction; a reload replaces this reference with
     * the reply's list.
     */
    private List<NewDeptBean> myCreateEnterpriseLists = new ArrayList<>();
    private List<NewDeptBean> myJoinEnterpriseLists = new ArrayList<>();
    /**
     * Read once at construction. It is the requesting user in transfer and exit requests and is
     * preselected in the contact picker.
     */
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    /**
     * Next page of created teams to request. A reload resets it to 1, and it only increments when
     * a reply shows more rows remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    // True while a page-1 reload is awaiting its reply; load-more replies that arrive then are stale.
    // A load-more sent later (after a reload that never answered) is current again.
    private boolean refreshPending = false;

    //转让团队
    private int REQUEST_CODE_SELECT_TRANSFER = 110;
    /**
     * Filled from ContactSingle after the picker returns; only the first entry is used as the
     * transfer recipient.
     */
    private List<ContactsList> selectedCreaterLists = new ArrayList<>(); //选中的联系人
    /**
     * The transfer fields are stored on tap because they are needed later in onActivityResult and
     * in the result toast.
     */
    private String transferTeamName;
    private String transferAccepterName;
    private String transferTeamId;
    private String transferAccepterId;
    /**
     * The exit fields are kept so that the exitOperationResult observer can name the team in its
     * toast.
     */
    private String exitTeamName;
    private String exitTeamId;

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes.
     */
    TransferOperationViewModel transferOperationVM;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_my_team);
        // Views must be bound before initView and initAdapter touch them.
        ButterKnife.bind(this);
        transferOperationVM = new ViewModelProvider(this).get(TransferOperationViewModel.class);
        initView();
        // initAdapter runs before initObserve because the join-list observer writes into
        // myJoinEnterpriseAdapter.
        initAdapter();
        initObserve();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新企业列表
                requestMyCreateDeptLists(false);
                // Both reply handlers call setRefreshing(false), so the spinner stops at whichever
                // reply arrives first.
                transferOperationVM.requestDeptListsByUserId(userInfoId,true,access_token);
            }
        });
        // Initial load requests page 1 of created teams, then the joined list, after all views and
        // observers are ready.
        requestMyCreateDeptLists(false);
        transferOperationVM.requestDeptListsByUserId(userInfoId,true,access_token);

    }

    //初始化视图
    private void initView() {
        tvTitle.setText("我的团队");
        ivBack.setVisibility(View.VISIBLE);
        iv_more.setVisibility(View.VISIBLE);
        rvMyCreateTeam.setVisibility(View.VISIBLE);

    }

    private void initObserve() {
        transferOperationVM.joinTeamLists.observe(this, new Observer<BaseBean<List<NewDeptBean>>>() {
            @Override
            public void onChanged(BaseBean<List<NewDeptBean>> listBaseBean) {
                // The reply's list replaces the field and the adapter data, and the count shows
                // its size.
                myJoinEnterpriseLists = listBaseBean.getData();
                tvMyJoinTeamNum.setText(myJoinEnterpriseLists.size()+"");
                myJoinEnterpriseAdapter.setList(myJoinEnterpriseLists);
                swipeRefresh.setRefreshing(false);

            }
        });

        transferOperationVM.transferOperationResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // On success the created list is reloaded from page 1, so the tapped team's
                // updated state is fetched.
                if (baseBean.isSuccess()){
                    requestMyCreateDeptLists(false);
                    ToastUtils.showShort("已申请团队 "+transferTeamName+" 转让与 "+transferAccepterName);
                }else {
                    // The failure toast appends the server's msg after the team and recipient
                    // names.
                    ToastUtils.showLong("团队 "+transferTeamName+" 转让与 "+transferAccepterName+" 失败"+baseBean.getMsg());

                }

            }
        });

        transferOperationVM.exitOperationResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean.isSuccess()){
                    ToastUtils.showShort("企业 "+exitTeamName+" 退出成功");
                    // Only the joined list is reloaded after a successful exit; the created list
                    // is unchanged.
                    transferOperationVM.requestDeptListsByUserId(userInfoId,true,access_token);
                }else {
                    ToastUtils.showLong("企业 "+exitTeamName+" 退出失败"+baseBean.getMsg());
                }
            }
        });
    }


    private void initAdapter() {
        myCreateEnterpriseAdapter = new MyCreateEnterpriseAdapter(com.telritro.wsdj.R.layout.item_my_create_enterprise, myCreateEnterpriseLists, MyCreateEnterpriseAdapter.MyTeam);
        // Load-more triggers automatically near the list end, even when the first page does not
        // fill the screen.
        myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCreateEnterpriseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the current pageNum without resetting it.
                requestMyCreateDeptLists(true);
            }
        });

        myCreateEnterpriseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewDeptBean newDeptBean = (NewDeptBean) adapter.getData().get(position);
                // An operationflag of "1" blocks another transfer: a toast is shown and no dialog
                // opens.
                if ("1".equals(newDeptBean.getOperationflag())){
                    ToastUtils.showShort("该团队已在转让状态");
                    return;
                }
                transferTeamName = newDeptBean.getAbbrname();
                transferTeamId = newDeptBean.getId();
                CustomCenterDeletePopupView deletePopupView = new CustomCenterDeletePopupView(mContext);
                deletePopupView.setTitleContent("提示", "您将要转让团队 " + transferTeamName + " ，是否继续？", "取消", "确认", "", "");
                deletePopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {//设置已选择的联系人的数据

                        // The current user's id is the map key with an empty value, and it goes to
                        // the picker as alreadySelectMap.
                        HashMap<String, String> alreadySelectMap = new HashMap<>();
                        alreadySelectMap.put(userInfoId, "");

                        // Resets the app-wide static flag before the picker is launched.
                        ConstantUtil.createGroup=false;
                        Intent intent = new Intent(MyTeamActivity.this, SelectContactActivity.class);
                        intent.putExtra("deptId", transferTeamId);
                        intent.putExtra("deptName", transferTeamName);
                        intent.putExtra("isSingleSelect", true);
                        intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("alreadySelectMap", alreadySelectMap);
                        intent.putExtras(bundle);
                        // The reply comes back to onActivityResult under
                        // REQUEST_CODE_SELECT_TRANSFER.
                        startActivityForResult(intent, REQUEST_CODE_SELECT_TRANSFER);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Clearing the id makes the TextUtils.isEmpty check in onActivityResult
                        // fail, so a late picker result sends no transfer.
                        transferTeamName="";
                        transferTeamId="";
                    }
                });

                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(deletePopupView)
                        .show();

            }
        });


        rvMyCreateTeam.setLayoutManager(new LinearLayoutManager(this));
        rvMyCreateTeam.setAdapter(myCreateEnterpriseAdapter);


        myJoinEnterpriseAdapter = new EnterpriseManagementAdapter(com.telritro.wsdj.R.layout.item_enterprise_management_2, myJoinEnterpriseLists, EnterpriseManagementAdapter.MyTeam);
        rvMyJoinTeam.setLayoutManager(new LinearLayoutManager(this));
        rvMyJoinTeam.setAdapter(myJoinEnterpriseAdapter);

        myJoinEnterpriseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                NewDeptBean newDeptBean = (NewDeptBean) adapter.getData().get(position);
                exitTeamName = newDeptBean.getAbbrname();
                exitTeamId = newDeptBean.getId();
                CustomCenterDeletePopupView deletePopupView = new CustomCenterDeletePopupView(mContext);
                deletePopupView.setTitleContent("提示", "您将要退出团队 " + exitTeamName + " ，是否继续？", "取消", "确认", "", "");
                deletePopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                        entTransferOperationBean.setEntid(exitTeamId);
                        entTransferOperationBean.setIuserid(userInfoId);
                        // State "4" marks an exit; the transfer request uses "0".
                        entTransferOperationBean.setState("4");
                        transferOperationVM.requestExitEntOperation(entTransferOperationBean);
                        LogUtils.d("退出团队 entTransferOperationBean = "+ GsonUtil.toJson(entTransferOperationBean));
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });

                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(deletePopupView)
                        .show();

            }
        });

    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        // The presenter reports back through the ApplyAndJoinContract.View methods below.
        return new ApplyAndJoinPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_my_team;
    }

    /**
     * Back finishes the activity, and the more icon opens the operation record list.
     */
    @OnClick({com.telritro.wsdj.R.id.iv_more, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.iv_more://操作记录
                ActivityUtils.startActivity(OperationRecordListsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Loading callbacks are left empty; the swipe spinner is the only progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }


    /**
     * Apart from returnMyCreateDeptLists, the contract callbacks in this class have empty bodies
     * on this screen.
     */
    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> result) {

    }


    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> result, boolean loadMore) {

        // Logs the data before the stale check, so dropped replies are logged as well.
        LogUtils.d("loadTest 拿到的数据 " + result.getData().toString());
        // Drops a load-more reply that was sent before a pending reload. For example, if page 2 is
        // requested and then a pull-to-refresh sets pageNum to 1 and refreshPending to true, the
        // page-2 reply is ignored and the page-1 reply clears the flag.
        if (loadMore && refreshPending) {
            return;
        }
        swipeRefresh.setRefreshing(false);
        if (loadMore) {
            // Page 1 with loadMore happens when a reload got no reply and a later load-more asked
            // for page 1 again. The old rows are cleared before adding, so the list is not
            // duplicated.
            if (pageNum == 1) {
                myCreateEnterpriseLists.clear();
            }
            // addData appends after the rows already shown.
            myCreateEnterpriseAdapter.addData(result.getData().getList());
        } else {
            // A reload reply ends the pending state and makes the reply's list the adapter's new
            // backing list.
            refreshPending = false;
            myCreateEnterpriseLists.clear();
            myCreateEnterpriseLists = result.getData().getList();
            myCreateEnterpriseAdapter.setNewInstance(myCreateEnterpriseLists);
        }

        //判断之后还有没有数据
        if (result.getData().getEndRow() < result.getData().getTotal()) {
            pageNum++;
            myCreateEnterpriseAdapter.getLoadMoreModule().loadMoreComplete();
            myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else { //没有更多数据
            myCreateEnterpriseAdapter.getLoadMoreModule().loadMoreEnd();
            myCreateEnterpriseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Shows the number of rows loaded so far, not the server total.
        tvMyCreateTeamNum.setText(myCreateEnterpriseAdapter.getData().size() + "");
    }


    private void requestMyCreateDeptLists(boolean loadMore) {
        // A reload always restarts from page 1; a load-more keeps the current page.
        if (!loadMore) {
            pageNum = 1;
        }
        // Any new request updates the flag, so a load-more sent after an unanswered reload clears
        // it and its reply is used.
        refreshPending = !loadMore;
        mPresenter.requestMyCreateDeptLists(pageNum, pageSize, "", "", access_token, loadMore);
    }

    @Override
    public void returnJoinEnterprise(BaseBean result) {

    }

    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> result) {

    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean result) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean result) {

    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> result) {

    }

    @Override
    public void returnApprovalJoinUser(BaseBean result, String approvalUserId) {

    }

    @Override
    public void returnTextIllegal(boolean isIllegal) {

    }

    @Override
    public void returnImageIllegal(boolean isIllegal) {

    }

    @Override
    public void returnMyCreateEnterpriseNum(BaseBean result) {
    }

    //更新我创建的企业列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyCreateEnt(OperationRecordBean operationRecordBean) {

        //刷新我创建的企业列表
        requestMyCreateDeptLists(false);


    }


    //选择转让成员
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with resultCode 123 is handled; other codes leave the transfer
        // fields unchanged.
        if (requestCode == REQUEST_CODE_SELECT_TRANSFER && resultCode == 123) { //获取转让人ID
            selectedCreaterLists.clear();
            selectedCreaterLists.addAll(ContactSingle.INSTANCE.getSelects());
            // The first selected contact's tag_id and nickname become the transfer recipient.
            transferAccepterId = selectedCreaterLists.get(0).getTag_id();
            transferAccepterName = selectedCreaterLists.get(0).getNickname();
            // After a cancel the team id is "", so no transfer request is sent.
            if (!TextUtils.isEmpty(transferTeamId) && !TextUtils.isEmpty(userInfoId)){
                EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                entTransferOperationBean.setEntid(transferTeamId);
                entTransferOperationBean.setIuserid(userInfoId);
                entTransferOperationBean.setTransferuserid(transferAccepterId);
                // State "0" marks a transfer request, while exit uses "4".
                entTransferOperationBean.setState("0");
                transferOperationVM.requestSaveEntTransferOperation(entTransferOperationBean);
                LogUtils.d("转让团队 entTransferOperationBean = "+ GsonUtil.toJson(entTransferOperationBean));
            }
        }
    }


    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> result) {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> result) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> result) {

    }
}
