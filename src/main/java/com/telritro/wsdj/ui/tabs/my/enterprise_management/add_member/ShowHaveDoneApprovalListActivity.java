/*
 * Shows the list of already-handled approvals for either a department or the globally selected
 * enterprise, with pull-to-refresh and a tap-through to the detail screen. onCreate picks the
 * scope from intent extras or else from Constants, sets up the adapter, and calls getApprovalList.
 * getApprovalList asks the presenter for the list with the argument "1". The presenter replies
 * through returnApprovalList, which replaces the backing list and updates the count label. The
 * same reload runs on a swipe, on an ApprovalJoinUserNotifyBean event, and on one specific
 * activity result. Loading state is shown only through the refresh spinner, and the other contract
 * callbacks shown here do nothing.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.ApprovalListAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowHaveDoneApprovalListActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The token is read once, when the activity object is constructed, so a token change during
     * this screen's life is not seen here.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    @BindView(com.telritro.wsdj.R.id.rv_member_all_ready_handled)
    RecyclerView rv_member_all_ready_handled;
    private ApprovalListAdapter have_done_approvalListAdapter;
    /**
     * Each response replaces this field with a new list that is also handed to the adapter. The
     * item click handler indexes this same field, so positions match the list on screen.
     */
    private List<ApprovalBean> have_done_approvalLists = new ArrayList<>();
    @BindView(com.telritro.wsdj.R.id.tv_all_ready_handled_num)
    TextView tv_all_ready_handled_num;
    /**
     * Holds either the deptId extra or the selected enterprise id. getApprovalList compares it
     * against Constants.userSelectEnterpriseId to choose the request scope.
     */
    private String enterpriseId;
    private String enterpriseName;

    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_show_have_done_approval_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the views it looks up already exist.
        setContentView(com.telritro.wsdj.R.layout.activity_show_have_done_approval_list);
        ButterKnife.bind(this);
        // A missing or empty deptId falls back to the selected enterprise, and the name is then
        // also taken from Constants instead of from the extras.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
        }else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }

        tvTitle.setText("已处理列表");
        ivBack.setVisibility(View.VISIBLE);
        // The adapter is created before the first request because returnApprovalList calls
        // setNewData on it.
        initAdapterNew();
        getApprovalList();

        //设置颜色
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        // A swipe repeats the same request. closeLoading stops the spinner when the presenter
        // reports that loading has finished.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //一旦下拉刷新 进行数据初始化
                getApprovalList();
            }
        });
    }


    private void getApprovalList() {
        // If enterpriseId equals the selected enterprise, including the fallback case or a deptId
        // extra that happens to match it, an empty department id is sent to get the
        // enterprise-wide list. For example, deptId "A" with selected enterprise "B" sends ("B",
        // "A", "1").
        if(enterpriseId.equals(Constants.userSelectEnterpriseId)){
            //全局下审批列表
            mPresenter.requestApprovalList(access_token, Constants.userSelectEnterpriseId, "","1");
        }else {
            //二级部门消息审批的列表
            mPresenter.requestApprovalList(  access_token, Constants.userSelectEnterpriseId, enterpriseId,"1");
        }
    }

    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        // Only ll_back is bound to this method, so any other id does nothing.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void initAdapterNew() {
        have_done_approvalListAdapter = new ApprovalListAdapter(com.telritro.wsdj.R.layout.item_approval_to_be_deal_with, have_done_approvalLists);
        rv_member_all_ready_handled.setLayoutManager(new LinearLayoutManager(this));
        rv_member_all_ready_handled.setAdapter(have_done_approvalListAdapter);
        have_done_approvalListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                try {
                    // The tapped approval, the marker from=showRecord and this screen's scope are
                    // passed to DealWithApplicatActivity. Any exception here, such as an
                    // out-of-range position, is logged and the tap is ignored.
                    Intent intent = new Intent(ShowHaveDoneApprovalListActivity.this, DealWithApplicatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("approvalBean", have_done_approvalLists.get(position));
                    bundle.putString("from", "showRecord");
                    bundle.putString("deptId", enterpriseId);
                    bundle.putString("deptName", enterpriseName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("点击事件 error e.getMessage() = " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> data) {
        // The response list is copied into a new ArrayList that becomes both the backing list and
        // the adapter data.
        have_done_approvalLists = new ArrayList<>(data.getData().getList());
        have_done_approvalListAdapter.setNewData(have_done_approvalLists);
        have_done_approvalListAdapter.notifyDataSetChanged();
        // Prepending "" turns the size into a String. This avoids setText(int), which would treat
        // the number as a resource id. For example, three items show "3".
        tv_all_ready_handled_num.setText("" + have_done_approvalLists.size());
    }

    @Override
    public void returnInvitedByPhoneNumber(BaseBean baseBean) {

    }

    @Override
    public void returnInviteCode(BaseBean baseBean) {

    }

    @Override
    public void returnLatestInviteCode(BaseBean baseBean) {

    }

    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> baseBean) {

    }

    @Override
    public void returnApprovalJoinUser(BaseBean baseBean) {

    }

    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {
        // swipeRefresh is nulled when the view binding is unbound, so a presenter callback that
        // arrives later must skip the spinner.
        if(swipeRefresh!=null)
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        if(swipeRefresh!=null)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Runs on the main thread, so reloading from an EventBus post is safe for the views it
     * touches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(ApprovalJoinUserNotifyBean approvalJoinUserNotifyBean) {
        getApprovalList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list reloads only for request code 131 with result code 123, and only when a
        // selected enterprise id is set.
        if (requestCode == 131 && resultCode == 123) {
            LogUtils.d("returnInvitedByPhoneNumber baseBean 返回刷新");
            if (!"".equals(Constants.userSelectEnterpriseId)) {
                getApprovalList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, this posts ApprovalJoinUserNotifyBean so any subscribed screens, which
        // handle it as onRefreshData does here, reload their lists.
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
    }
}
