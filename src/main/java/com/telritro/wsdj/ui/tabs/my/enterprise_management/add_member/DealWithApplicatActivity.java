/*
 * Shows one membership application passed in through the intent and lets the reviewer approve it,
 * refuse it, or give the applicant a department and post. onCreate reads the extras, initView sets
 * which rows are visible from the "from" mode, and initAdapter first fetches a department short
 * name through ZxUserresourceServerManager; only then does it build the history adapter and ask
 * the presenter for the handling history. Department and post picks come back from
 * SelectDeptActivity and SelectPostActivity through onActivityResult into the selectDept and
 * selectPost fields, which onClick reads when it builds upload requests. On success, the presenter
 * callbacks post an ApprovalJoinUserNotifyBean on EventBus and close the screen.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.select.select_post.SelectPostActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.DealWithProcessAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.AssignDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class DealWithApplicatActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {
    /**
     * The application read from the "approvalBean" extra in onCreate; every later step
     * dereferences it, so the screen cannot work without that extra.
     */
    private ApprovalBean approvalBean;
    /**
     * Created only inside the department-name callback; the history request is sent after this is
     * assigned, because returnApplyDealWithProcess writes into it.
     */
    private DealWithProcessAdapter dealWithProcessAdapter;
    /**
     * A fresh dialog is made on each agree or refuse click, then dismissed when validation fails
     * or when the presenter answers.
     */
    private CustomDialog dialog;
    private String enterpriseId;
    private String enterpriseName;
    /**
     * Mode from the extras: "user", "admin" and "showRecord" choose which rows initView shows and
     * which request the agree button sends.
     */
    private String from;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.ln_assign_dept)
    LinearLayout ln_assign_dept;
    @BindView(com.telritro.wsdj.R.id.ln_comfirm_operation)
    LinearLayout ln_comfirm_operation;
    @BindView(com.telritro.wsdj.R.id.ln_select_operation)
    LinearLayout ln_select_operation;
    @BindView(com.telritro.wsdj.R.id.rl_is_assign_dept)
    RelativeLayout rl_is_assign_dept;
    @BindView(com.telritro.wsdj.R.id.rv_record)
    RecyclerView rv_record;
    @BindView(com.telritro.wsdj.R.id.sb_is_assign_dept)
    SwitchButton sb_is_assign_dept;
    /**
     * Filled by onActivityResult from the department picker; while empty, it blocks an assigning
     * approval, an admin assignment and opening the post picker.
     */
    private String selectDeptId;
    private String selectDeptName;
    private String selectPostId;
    private String selectPostName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_applicat)
    TextView tv_applicat;
    @BindView(com.telritro.wsdj.R.id.tv_approval_method)
    TextView tv_approval_method;
    @BindView(com.telritro.wsdj.R.id.tv_refuse)
    TextView tv_refuse;
    @BindView(com.telritro.wsdj.R.id.tv_select_dept_name)
    TextView tv_select_dept_name;
    @BindView(com.telritro.wsdj.R.id.tv_select_post_name)
    TextView tv_select_post_name;
    /**
     * The two request codes let onActivityResult tell the department picker's result from the post
     * picker's.
     */
    private int REQUEST_CODE_SELECT_DEPT = 101;
    private int REQUEST_CODE_SELECT_POST = 102;
    /**
     * Read once when the activity object is built and attached to every request made here.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    /**
     * Defaults to an empty string and stays empty when the application carries no unit id;
     * emptiness chooses which id names the history header and what the department picker receives.
     */
    private String applyunitid = "";
    private List<DealWithProcessBean> dealWithProcessList = new ArrayList();
    /**
     * Replaced whole by each post-picker result.
     */
    private HashMap<String, String> selectedPostMap = new HashMap<>();

    /**
     * Returns the same layout that onCreate also sets directly.
     */
    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_deal_with_applicat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_deal_with_applicat);
        // Views must be bound before initView and initAdapter touch them.
        ButterKnife.bind(this);
        this.tvTitle.setText("办理");
        this.ivBack.setVisibility(View.VISIBLE);
        this.approvalBean = (ApprovalBean) getIntent().getSerializableExtra("approvalBean");
        this.from = getIntent().getExtras().getString("from");
        this.enterpriseId = getIntent().getExtras().getString("deptId");
        this.enterpriseName = getIntent().getExtras().getString("deptName");
        // Keeps the empty default when the application has no unit id, so later isEmpty checks
        // treat "absent" and "blank" alike.
        if (!TextUtils.isEmpty(this.approvalBean.getApplyunitid())) {
            this.applyunitid = this.approvalBean.getApplyunitid();
        }
        LogUtils.d("接收传递过来的 userId = " + this.userId);
        LogUtils.d("接收传递过来的 approvalBean = " + GsonUtil.toJson(this.approvalBean));
        LogUtils.d("接收传递过来的 企业 approvalBean.getApplyentid() = " + this.approvalBean.getApplyentid());
        LogUtils.d("接收传递过来的 单位 approvalBean.getApplyunitid() = " + this.approvalBean.getApplyunitid());
        LogUtils.d("接收传递过来的 部门 approvalBean.getApplydeptid() = " + this.approvalBean.getApplydeptid());
        initView();
        initAdapter();
    }

    /**
     * Looks up the department short name for the history header: with no unit id it uses the
     * enterprise id from the extras, otherwise the unit id. Both callbacks then do the same three
     * steps: build the adapter with the applicant's nickname, that name and the unit id; attach
     * it; and request the handling history for Constants.userSelectEnterpriseId and the
     * applicant's user id. On error, only a toast appears, and no adapter is built and no history
     * is requested.
     */
    private void initAdapter() {
        this.rv_record.setLayoutManager(new LinearLayoutManager(this));
        LogUtils.d("requestDeptInfo enterpriseId " + this.enterpriseId + " applyunitid = " + this.applyunitid);
        if (TextUtils.isEmpty(this.applyunitid)) {
            getDeptName(this.enterpriseId, new DealWithProcessAdapter.returnDeptNameCallback() {
                @Override
                public void returnDeptName(String deptName) {
                    DealWithApplicatActivity.this.dealWithProcessAdapter = new DealWithProcessAdapter(com.telritro.wsdj.R.layout.item_apply_deal_with_process, DealWithApplicatActivity.this.dealWithProcessList, DealWithApplicatActivity.this.approvalBean.getNickname(), deptName, DealWithApplicatActivity.this.applyunitid);
                    DealWithApplicatActivity.this.rv_record.setAdapter(DealWithApplicatActivity.this.dealWithProcessAdapter);
                    DealWithApplicatActivity.this.mPresenter.requestApplyDealWithProcess(DealWithApplicatActivity.this.access_token, Constants.userSelectEnterpriseId, DealWithApplicatActivity.this.approvalBean.getUserid());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort("请求数据出错 " + msg);
                }
            });
        } else {
            getDeptName(this.applyunitid, new DealWithProcessAdapter.returnDeptNameCallback() {
                @Override
                public void returnDeptName(String deptName) {
                    DealWithApplicatActivity.this.dealWithProcessAdapter = new DealWithProcessAdapter(com.telritro.wsdj.R.layout.item_apply_deal_with_process, DealWithApplicatActivity.this.dealWithProcessList, DealWithApplicatActivity.this.approvalBean.getNickname(), deptName, DealWithApplicatActivity.this.applyunitid);
                    DealWithApplicatActivity.this.rv_record.setAdapter(DealWithApplicatActivity.this.dealWithProcessAdapter);
                    DealWithApplicatActivity.this.mPresenter.requestApplyDealWithProcess(DealWithApplicatActivity.this.access_token, Constants.userSelectEnterpriseId, DealWithApplicatActivity.this.approvalBean.getUserid());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort("请求数据出错 " + msg);
                }
            });
        }
    }

    /**
     * Bridges the RxJava department-info request to the adapter's callback interface. onError
     * turns the throwable into a message through ExceptionUtil and passes it on.
     */
    private void getDeptName(String enterpriseId, final DealWithProcessAdapter.returnDeptNameCallback callback) {
        new ZxUserresourceServerManager().requestDeptInfo(this.access_token, enterpriseId).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                LogUtils.d("requestDeptInfo onError " + responseThrowable.message);
                callback.onError(responseThrowable.message);
            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> response) {
                LogUtils.d("requestDeptInfo onNext " + GsonUtils.toJson(response.body()));
                // returnDeptName fires only when both the HTTP status and the body code are 200,
                // and it passes getAbbrname from the data. A body code other than 200 shows the
                // server message. A non-200 status or a null body does nothing, and the callback
                // is never invoked.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        callback.returnDeptName(response.body().getData().getAbbrname());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        });
    }

    private void initView() {
        // "user" can refuse and toggle assignment, "admin" cannot refuse, and "showRecord" hides
        // both operation rows. Any other value keeps the layout defaults.
        if ("user".equals(this.from)) {
            this.rl_is_assign_dept.setVisibility(View.VISIBLE);
            this.ln_assign_dept.setVisibility(View.GONE);
            this.tv_refuse.setVisibility(View.VISIBLE);
        } else if ("admin".equals(this.from)) {
            this.rl_is_assign_dept.setVisibility(View.GONE);
            this.tv_refuse.setVisibility(View.GONE);
        } else if ("showRecord".equals(this.from)) {
            this.ln_select_operation.setVisibility(View.GONE);
            this.ln_comfirm_operation.setVisibility(View.GONE);
        }
        // The avatar is loaded into a circle crop, and the nickname is the applicant's display
        // name.
        GlideUtils.setCircleImage(this, this.approvalBean.getImgurl(), this.iv_header);
        this.tv_applicat.setText(this.approvalBean.getNickname());
        // Application method codes "1" to "4" each map to a fixed description; any other value
        // leaves the text view as the layout set it.
        if ("1".equals(this.approvalBean.getApplymethod())) {
            this.tv_approval_method.setText("通过输入团队码申请");
        } else if ("3".equals(this.approvalBean.getApplymethod())) {
            this.tv_approval_method.setText("通过扫描团队二维码申请");
        } else if ("4".equals(this.approvalBean.getApplymethod())) {
            this.tv_approval_method.setText("用户申请加入团队");
        } else if ("2".equals(this.approvalBean.getApplymethod())) {
            this.tv_approval_method.setText("管理员通过输入手机号邀请");
        }
    }

    /**
     * Parses s as epoch milliseconds and formats it as month/day hours:minutes:seconds in the
     * device's default time zone; under UTC, "0" gives "01/01 00:00:00". Text that is not a number
     * makes the Long constructor throw NumberFormatException.
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss");
        Long timestamp = new Long(s);
        return simpleDateFormat.format(new Date(timestamp.longValue()));
    }

    /**
     * One handler for six views: back finishes, the switch shows or hides the assignment row,
     * agree and refuse send requests, and the two rows open the pickers.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_agree, com.telritro.wsdj.R.id.tv_refuse, com.telritro.wsdj.R.id.rl_select_dept, com.telritro.wsdj.R.id.rl_select_post, com.telritro.wsdj.R.id.sb_is_assign_dept})
    public void onClick(View view) {
        ApprovalJoinUserUploadBean approvalJoinUserUploadBean;
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else {
            // The switch is handled before the switch statement and returns at once, so toggling
            // it never reaches the request code.
            if (id == com.telritro.wsdj.R.id.sb_is_assign_dept) {
                if (this.sb_is_assign_dept.isChecked()) {
                    this.ln_assign_dept.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.ln_assign_dept.setVisibility(View.GONE);
                    return;
                }
            }
            switch (id) {
                case com.telritro.wsdj.R.id.tv_agree:
                    // Agree in "user" mode with assignment on needs a department: it sends handler
                    // result "4" with the application id, the chosen department, the post if one
                    // was picked, and the bean's id as iuserid. With assignment off it sends "1"
                    // with no department. "admin" mode instead sends an AssignDeptBean through
                    // requestDistributeDeptAndPost. Any other mode sends nothing.
                    this.dialog = new CustomDialog(this, "数据上传中");
                    if ("user".equals(this.from)) {
                        LogUtils.d("接收到的数据： approvalBean = " + GsonUtil.toJson(this.approvalBean));
                        LogUtils.d("接收到的数据： approvalBean.getUserid() = " + this.approvalBean.getUserid());
                        LogUtils.d("接收到的数据： approvalBean.getApplyid() = " + this.approvalBean.getApplyid());
                        LogUtils.d("接收到的数据： sb_is_assign_dept.isChecked() = " + this.sb_is_assign_dept.isChecked());
                        if (this.sb_is_assign_dept.isChecked()) {
                            ApprovalJoinUserUploadBean assignUploadBean = new ApprovalJoinUserUploadBean();
                            if (!TextUtils.isEmpty(this.selectDeptId)) {
                                assignUploadBean.setId(this.approvalBean.getApplyid());
                                assignUploadBean.setDeptid(this.selectDeptId);
                                if (!TextUtils.isEmpty(this.selectPostId)) {
                                    assignUploadBean.setPostid(this.selectPostId);
                                }
                                assignUploadBean.setHandlerresult("4");
                                assignUploadBean.setIuserid(this.approvalBean.getId());
                                this.mPresenter.requestApprovalJoinUser(this.access_token, assignUploadBean);
                                LogUtils.d("接收到的数据： approvalJoinUserBean = " + GsonUtil.toJson(assignUploadBean));
                                return;
                            }
                            // No department was chosen, so the dialog is dismissed, a toast is
                            // shown and no request goes out.
                            this.dialog.dismiss();
                            ToastUtils.showShort("部门不能为空");
                            return;
                        }
                        approvalJoinUserUploadBean = new ApprovalJoinUserUploadBean();
                        approvalJoinUserUploadBean.setId(this.approvalBean.getApplyid());
                        approvalJoinUserUploadBean.setHandlerresult("1");
                        approvalJoinUserUploadBean.setIuserid(this.approvalBean.getId());
                        this.mPresenter.requestApprovalJoinUser(this.access_token, approvalJoinUserUploadBean);
                        LogUtils.d("接收到的数据： approvalJoinUserBean = " + GsonUtil.toJson(approvalJoinUserUploadBean));
                        return;
                    } else if ("admin".equals(this.from)) {
                        // The admin path also needs a department and carries the globally selected
                        // enterprise id and the applicant's user id, not the application id.
                        if (!TextUtils.isEmpty(this.selectDeptId)) {
                            AssignDeptBean assignDeptBean = new AssignDeptBean();
                            assignDeptBean.setEntId(Constants.userSelectEnterpriseId);
                            assignDeptBean.setSsDept(this.selectDeptId);
                            assignDeptBean.setUserId(this.approvalBean.getUserid());
                            if (!TextUtils.isEmpty(this.selectPostId)) {
                                assignDeptBean.setPostId(this.selectPostId);
                            }
                            LogUtils.d("分配部门岗位： assignDeptBean = " + GsonUtil.toJson(assignDeptBean));
                            this.mPresenter.requestDistributeDeptAndPost(this.access_token, assignDeptBean);
                            return;
                        }
                        this.dialog.dismiss();
                        ToastUtils.showShort("部门不能为空");
                        return;
                    } else {
                        return;
                    }
                // Refuse sends handler result "2" with the applicant's own requested department.
                // It breaks out of the switch to the shared call at the end, the only branch that
                // reaches it.
                case com.telritro.wsdj.R.id.tv_refuse:
                    this.dialog = new CustomDialog(this, "数据上传中");
                    approvalJoinUserUploadBean = new ApprovalJoinUserUploadBean();
                    approvalJoinUserUploadBean.setId(this.approvalBean.getApplyid());
                    approvalJoinUserUploadBean.setDeptid(this.approvalBean.getApplydeptid());
                    approvalJoinUserUploadBean.setHandlerresult("2");
                    approvalJoinUserUploadBean.setIuserid(this.approvalBean.getId());
                    break;
                default:
                    switch (id) {
                        // When the extras' enterprise matches the globally selected one, an
                        // application with no unit id opens the picker on the enterprise with
                        // showDeptType "1", and one with a unit id opens on that unit with "0",
                        // keeping the enterprise name as label. A different enterprise is passed
                        // with no showDeptType.
                        case com.telritro.wsdj.R.id.rl_select_dept:
                            Intent intent = new Intent(this, SelectDeptActivity.class);
                            if (this.enterpriseId.equals(Constants.userSelectEnterpriseId)) {
                                if (TextUtils.isEmpty(this.applyunitid)) {
                                    LogUtils.d("这条记录是申请加入企业的 选部门");
                                    intent.putExtra("deptId", this.enterpriseId);
                                    intent.putExtra("deptName", this.enterpriseName);
                                    intent.putExtra("showDeptType", "1");
                                } else {
                                    LogUtils.d("这条记录是申请加入企业下的单位的 选部门");
                                    intent.putExtra("deptId", this.applyunitid);
                                    intent.putExtra("deptName", this.enterpriseName);
                                    intent.putExtra("showDeptType", "0");
                                }
                            } else {
                                intent.putExtra("deptId", this.enterpriseId);
                                intent.putExtra("deptName", this.enterpriseName);
                            }
                            startActivityForResult(intent, this.REQUEST_CODE_SELECT_DEPT);
                            return;
                        // Posts are chosen within the picked department with sub-departments
                        // hidden, but when the extras' enterprise differs from the global
                        // selection, the enterprise id and name are passed instead.
                        case com.telritro.wsdj.R.id.rl_select_post:
                            if (TextUtils.isEmpty(this.selectDeptId)) {
                                ToastUtils.showShort("请先分配部门");
                                return;
                            }
                            Intent postIntent = new Intent(this, SelectPostActivity.class);
                            if (this.enterpriseId.equals(Constants.userSelectEnterpriseId)) {
                                if (TextUtils.isEmpty(this.applyunitid)) {
                                    LogUtils.d("这条记录是申请加入企业的 选岗位");
                                    postIntent.putExtra("deptId", this.selectDeptId);
                                    postIntent.putExtra("deptName", this.selectDeptName);
                                    postIntent.putExtra("showDeptType", "0");
                                    postIntent.putExtra("isShowSubDept", false);
                                } else {
                                    LogUtils.d("这条记录是申请加入企业下的单位的 选岗位");
                                    postIntent.putExtra("deptId", this.selectDeptId);
                                    postIntent.putExtra("deptName", this.selectDeptName);
                                    postIntent.putExtra("showDeptType", "0");
                                    postIntent.putExtra("isShowSubDept", false);
                                }
                            } else {
                                postIntent.putExtra("deptId", this.enterpriseId);
                                postIntent.putExtra("deptName", this.enterpriseName);
                            }
                            startActivityForResult(postIntent, this.REQUEST_CODE_SELECT_POST);
                            return;
                        default:
                            return;
                    }
            }
            // Reached only from the refuse case, with the bean it built.
            this.mPresenter.requestApprovalJoinUser(this.access_token, approvalJoinUserUploadBean);
        }
    }

    /**
     * The presenter gets this activity both as context and as the contract view that receives the
     * return callbacks below.
     */
    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(this, this);
    }

    /**
     * These contract hooks have empty bodies, so the presenter's loading signals change nothing on
     * this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void showContent() {
    }

    /**
     * Only a result code of 1 counts as a selection. The "map" extra is read as a HashMap from id
     * to name; the loop keeps whichever entry comes last in iteration order, so with one entry
     * that entry becomes the selection. An empty map leaves the earlier department in place, and a
     * previously chosen post is kept when the department changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.REQUEST_CODE_SELECT_DEPT && resultCode == 1) {
            Bundle bundle = data.getExtras();
            for (Map.Entry<String, String> entry : ((HashMap<String, String>) bundle.getSerializable("map")).entrySet()) {
                this.selectDeptId = entry.getKey();
                this.selectDeptName = entry.getValue();
            }
            this.tv_select_dept_name.setText(this.selectDeptName);
            LogUtils.d("接收到的数据： selectDeptId = " + this.selectDeptId + " selectDeptName = " + this.selectDeptName);
        }
        // The post label is set inside the loop, so an empty map leaves both the label and the
        // earlier selection untouched.
        if (requestCode == this.REQUEST_CODE_SELECT_POST && resultCode == 1) {
            this.selectedPostMap = (HashMap) data.getExtras().getSerializable("map");
            for (Map.Entry<String, String> postEntry : this.selectedPostMap.entrySet()) {
                this.selectPostId = postEntry.getKey();
                this.selectPostName = postEntry.getValue();
                this.tv_select_post_name.setText(this.selectPostName);
            }
            LogUtils.d("接收到的数据： selectPostId = " + this.selectPostId + " selectPostName = " + this.selectPostName);
        }
    }

    /**
     * This activity sends none of the matching requests, so these invite callbacks have no work to
     * do.
     */
    @Override
    public void returnInviteCode(BaseBean baseBean) {
    }

    @Override
    public void returnLatestInviteCode(BaseBean baseBean) {
    }

    @Override
    public void returnInvitedByPhoneNumber(BaseBean baseBean) {
    }

    /**
     * The dialog is dismissed first. Success shows the returned data as text, tells listeners
     * through EventBus and closes the screen; failure shows the server message and keeps the
     * screen open for another try.
     */
    @Override
    public void returnApprovalJoinUser(BaseBean baseBean) {
        LogUtils.d("returnApprovalJoinUser 接收到的数据： baseBean = " + GsonUtil.toJson(baseBean));
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (baseBean.isSuccess()) {
            ToastUtils.showShort(baseBean.getData().toString());
            EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    /**
     * Same outcome handling as returnApprovalJoinUser, but the dialog is dismissed after finish
     * has been called on success.
     */
    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {
        LogUtils.d("returnDistributeDeptAndPost 接收到的数据： baseBean = " + GsonUtil.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort(baseBean.getData().toString());
            EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> baseBean) {
    }

    /**
     * Replaces the adapter's data with a copy of the returned history and redraws it; it also
     * posts the same EventBus notification as a successful approval.
     */
    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> baseBean) {
        LogUtils.d("returnApplyDealWithProcess 处理过程： baseBean = " + GsonUtil.toJson(baseBean));
        this.dealWithProcessList = new ArrayList(baseBean.getData());
        this.dealWithProcessAdapter.setNewInstance(this.dealWithProcessList);
        this.dealWithProcessAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
        // The dialog is null unless agree or refuse was clicked before the history arrived.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
