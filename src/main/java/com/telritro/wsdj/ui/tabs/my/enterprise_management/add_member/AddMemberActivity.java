/*
 * Shows the pending join approvals for one enterprise and offers three ways to invite members.
 * onCreate picks the enterprise id and name from the launching intent, or from the globally
 * selected enterprise, sets up the pending-list adapter and asks the presenter for the approval
 * list. The presenter answers through the view callbacks, and returnApprovalList replaces the
 * adapter data and the count text. The list is fetched again on pull-to-refresh, on return from
 * any invite screen (request code 131), after a successful revoke, and when an
 * ApprovalJoinUserNotifyBean event arrives. The presenter's loading state is shown on the
 * swipe-refresh spinner.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.ApprovalListAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private boolean isVisible = true;
    /**
     * Read once when the activity object is constructed, so every request from this instance sends
     * the token that was current at that moment.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Holds either the deptId extra or Constants.userSelectEnterpriseId; getApprovalList compares
     * it with the latter to decide whether to send it as an extra filter.
     */
    private String enterpriseId;
    private String enterpriseName;
    /**
     * Set only in the intent branch of onCreate and otherwise left null; it is passed on only to
     * the QR-code screen.
     */
    private String qyLogo;

    /**
     * Bound to rv_member_to_be_handle in initAdapterNew; returnApprovalList later gives it a new
     * backing list.
     */
    private ApprovalListAdapter to_do_approvalListAdapter;


    private List<ApprovalBean> approvalLists = new ArrayList<>();
    /**
     * The list the adapter is first built with; each response replaces it with a fresh copy
     * instead of changing it in place.
     */
    private List<ApprovalBean> to_do_approvalLists = new ArrayList<>();
    private List<ApprovalBean> have_done_approvalLists = new ArrayList<>();

    @BindView(com.telritro.wsdj.R.id.rl_all_ready_handled_num_tip)
    RelativeLayout rl_all_ready_handled_num_tip;

    @BindView(com.telritro.wsdj.R.id.tv_hide_has_handled)
    TextView tv_hide_has_handled;

    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_add_member;
    }

    @BindView(com.telritro.wsdj.R.id.tv_to_be_handle_num)
    TextView tv_to_be_handle_num;
    @BindView(com.telritro.wsdj.R.id.tv_all_ready_handled_num)
    TextView tv_all_ready_handled_num;

    @BindView(com.telritro.wsdj.R.id.rv_member_to_be_handle)
    RecyclerView rv_member_to_be_handle;

    @BindView(com.telritro.wsdj.R.id.rv_member_all_ready_handled)
    RecyclerView rv_member_all_ready_handled;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;


    /**
     * Kept as a field so the same instance handles deal-with and revoke taps for every row.
     */
    private ApprovalListAdapter.OnItemClickListener onItemClickListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_add_member);
        ButterKnife.bind(this);

        tvTitle.setText(com.telritro.wsdj.R.string.add_team_member);


        ivBack.setVisibility(View.VISIBLE);
        // A non-empty deptId extra means the caller chose a specific department; deptName and
        // qyLogo are then read from the same intent without checks of their own.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
            qyLogo=getIntent().getStringExtra("qyLogo");
        } else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }

        // Must run before getApprovalList, because the response callback writes into the adapter
        // created here.
        initAdapterNew();




        getApprovalList();
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getApprovalList();
            }
        });

    }

    private void getApprovalList() {
        // The second argument is always the selected enterprise; the third is empty when the
        // target is that enterprise itself. Example: selected id "10" and deptId extra "25" sends
        // ("10", "25", "0"), while no extra sends ("10", "", "0").
        if (enterpriseId.equals(Constants.userSelectEnterpriseId)) {
            mPresenter.requestApprovalList(access_token, Constants.userSelectEnterpriseId, "", "0");
        } else {
            mPresenter.requestApprovalList(access_token, Constants.userSelectEnterpriseId, enterpriseId, "0");
        }

    }

    private void initAdapterNew() {


        onItemClickListener = new ApprovalListAdapter.OnItemClickListener() {
            @Override
            public void onClickToDealWith(ApprovalBean approvalBean,String type) {

                Intent intent = new Intent(AddMemberActivity.this, DealWithApplicatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("approvalBean",approvalBean);
                bundle.putString("from",type);
                bundle.putString("deptId",enterpriseId);
                bundle.putString("deptName",enterpriseName);
                intent.putExtras(bundle);

                startActivity(intent);

            }

            @Override
            public void onClickToRevoke(ApprovalBean approvalBean) {
                // Nothing is sent unless the user confirms; the request is built only inside
                // onConfirm.
                new XPopup.Builder(AddMemberActivity.this)
                        .asConfirm("确认撤销邀请 " + approvalBean.getNickname() + " 加入团队？", "", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Maps the record into the request: applyid becomes id,
                                // applydeptid becomes deptid and the record's own id becomes
                                // iuserid, with result code "3" for this path. The reply comes
                                // back through returnApprovalJoinUser.
                                ApprovalJoinUserUploadBean approvalJoinUserUploadBean = new ApprovalJoinUserUploadBean();
                                approvalJoinUserUploadBean.setId(approvalBean.getApplyid());
                                approvalJoinUserUploadBean.setDeptid(approvalBean.getApplydeptid());
                                approvalJoinUserUploadBean.setHandlerresult("3");
                                approvalJoinUserUploadBean.setIuserid(approvalBean.getId());
                                mPresenter.requestApprovalJoinUser(access_token, approvalJoinUserUploadBean);
                            }

                        },null,false,com.telritro.wsdj.R.layout.xpopup_center_confirm).show();


            }


        };

        LogUtils.d("requestApprovalList initAdapterNew() ");

        // The adapter starts with the current to_do_approvalLists reference, which is empty until
        // the first response.
        to_do_approvalListAdapter = new ApprovalListAdapter(com.telritro.wsdj.R.layout.item_approval_to_be_deal_with, to_do_approvalLists);
        rv_member_to_be_handle.setLayoutManager(new LinearLayoutManager(this));
        rv_member_to_be_handle.setAdapter(to_do_approvalListAdapter);
        to_do_approvalListAdapter.addItemClickListener(onItemClickListener);

    }


    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_invite_code, com.telritro.wsdj.R.id.rl_phone_number, R.id.rl_qr_code,com.telritro.wsdj.R.id.tv_hide_has_handled})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.ll_back:
                this.finish();
                break;

            // All three invite screens share request code 131, so onActivityResult reloads
            // whichever of them returns.
            case com.telritro.wsdj.R.id.rl_invite_code:
                intent = new Intent(this, AddByInviteCodeActivity.class);
                intent.putExtra("deptId", enterpriseId);
                intent.putExtra("deptName", enterpriseName);
                startActivityForResult(intent, 131);
                break;

            case com.telritro.wsdj.R.id.rl_phone_number:
                intent = new Intent(this, AddByPhoneNumberActivity.class);
                intent.putExtra("deptId", enterpriseId);
                intent.putExtra("deptName", enterpriseName);
                startActivityForResult(intent, 131);
                break;

            case R.id.rl_qr_code:
                intent = new Intent(this, AddByQrCodeActivity.class);
                intent.putExtra("deptId", enterpriseId);
                intent.putExtra("deptName", enterpriseName);
                intent.putExtra("qyLogo",qyLogo);
                startActivityForResult(intent, 131);
                break;


            // Started without a request code, so coming back from the handled list does not
            // trigger a reload.
            case com.telritro.wsdj.R.id.tv_hide_has_handled:

                intent = new Intent(this,ShowHaveDoneApprovalListActivity.class);
                intent.putExtra("deptId", enterpriseId);
                intent.putExtra("deptName", enterpriseName);
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled invite screen also triggers a reload.
        if (requestCode == 131) {
            getApprovalList();
        }
    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> baseBean) {
        // Expects getData() and its list to be present on every response that reaches this
        // callback.
        List<ApprovalBean> list = baseBean.getData().getList();
        approvalLists = new ArrayList<>(list);

        // The adapter gets its own copy, and the count comes from that copy's size; for example,
        // three pending entries show "3".
        to_do_approvalLists = new ArrayList<>(list);

        to_do_approvalListAdapter.setNewData(to_do_approvalLists);
        to_do_approvalListAdapter.notifyDataSetChanged();
        tv_to_be_handle_num.setText(to_do_approvalLists.size()+"");

    }


    @Override
    public void returnApprovalJoinUser(BaseBean baseBean) {
        LogUtils.d("returnApprovalJoinUser baseBean = " + GsonUtils.toJson(baseBean));

        // On success the list is reloaded so the revoked entry disappears; on failure the server
        // message is appended to the toast.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("撤销成功");
            getApprovalList();
        } else {
            ToastUtils.showShort("撤销失败" + baseBean.getMsg());
        }
    }

    /**
     * The remaining contract callbacks serve other screens' requests, and this screen leaves them
     * empty.
     */
    @Override
    public void returnLatestInviteCode(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {
        // Guarded because the binding's unbind sets swipeRefresh to null, and a presenter callback
        // can still arrive after that.
        if (swipeRefresh!=null) {
            swipeRefresh.setRefreshing(true);

        }
    }

    @Override
    public void closeLoading() {
        if (swipeRefresh!=null) {

            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showContent() {
    }


    /**
     * Delivered on the main thread so the reload and its UI updates run there; it fires only while
     * this instance is registered with the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(ApprovalJoinUserNotifyBean appBean) {
        getApprovalList();
    }


    @Override
    public void returnInvitedByPhoneNumber(BaseBean baseBean) {

    }

    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {

    }

    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> baseBean) {

    }

    @Override
    public void returnInviteCode(BaseBean baseBean) {

    }
}
