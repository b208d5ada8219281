/*
 * Shows the team named in a scanned QR payload and lets the user apply to join it. init reads
 * invitedCode and enterpriseId from the JSON in the "data" extra and asks the presenter for the
 * team's info. returnDeptInfo fills in the name, short name, number and logo. Tapping apply sends
 * the saved invite code, and returnJoinEnterprise shows the reply, posts
 * ApprovalJoinUserNotifyBean and closes the screen. The back row, the back key and a finished join
 * all post that same event, and most other view callbacks are left empty.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.InvitedUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码申请加入团队
 */
public class JoinByQrCodeActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_short_name)
    TextView tv_team_short_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_number)
    TextView tv_team_number;
    @BindView(com.telritro.wsdj.R.id.iv_team_logo)
    ImageView iv_team_logo;
    @BindView(com.telritro.wsdj.R.id.tv_tip_message)
    TextView tv_tip_message;
    /**
     * Field initializers run when the activity is built, before init, so the token and user id are
     * read once here; getUserInfo() must return an object at that point.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    /**
     * Stays empty until init parses invitedCode, and the apply click does nothing while it is
     * empty.
     */
    private String inviteCode = "";
    private NewDeptBean newDeptList;

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        // The activity passes itself as the view, so the presenter's results come back through the
        // ApplyAndJoinContract.View methods below.
        return new ApplyAndJoinPresenter(mContext,this);
    }
    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_join_by_qr_code;
    }
    @Override
    protected void init() {
        tvTitle.setText("加入团队");
        ivBack.setVisibility(View.VISIBLE);


        try {
            // Expects a JSON object with string fields, e.g.
            // {"invitedCode":"A1","enterpriseId":"42"}. If enterpriseId is missing, inviteCode has
            // already been set but no team info is requested.
            String data = getIntent().getStringExtra("data");
            JSONObject jsonObject = new JSONObject(data);
            inviteCode = jsonObject.getString("invitedCode");
            String enterpriseId = jsonObject.getString("enterpriseId");
            // Sent only after both keys parse; the answer arrives in returnDeptInfo.
            mPresenter.requestDeptInfo(access_token,enterpriseId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Subscribers are told the screen is closing before finish runs, the same as with
                // the back key and a finished join.
                EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_apply:
                if (!TextUtils.isEmpty(inviteCode)) {
                    InvitedUploadBean upload = new InvitedUploadBean();
                    // The method is sent as the string "3", the code comes from the QR payload,
                    // and deptid is sent empty.
                    upload.setApplymethod("3");
                    upload.setCode(inviteCode);
                    upload.setIuserid(userInfoId);
                    upload.setDeptid("");
                    mPresenter.requestJoinEnterprise(access_token, upload, tv_tip_message);
                }
                break;
        }
    }

    /**
     * This screen needs only the team info and the join result, so this callback and the other
     * empty ones below do nothing.
     */
    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnJoinEnterprise(BaseBean baseBean) {
        LogUtils.d("requestJoinEnterprise111 returnJoinEnterprise baseBean = "+GsonUtils.toJson(baseBean));
        // getData() must not be null here, since its toString() is shown as the toast text before
        // the event and finish.
        ToastUtils.showShort(baseBean.getData().toString());
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
        finish();
    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> newDeptBean) {
        LogUtils.d("returnDeptInfo 获取到的团队信息 ： " + GsonUtils.toJson(newDeptBean));
        // The views are filled only when data is present; if not, they keep whatever the layout
        // shows.
        newDeptList = newDeptBean.getData();
        if (newDeptList != null) {
            tv_team_name.setText(newDeptList.getDeptname());
            tv_team_short_name.setText(newDeptList.getAbbrname());
            tv_team_number.setText(newDeptList.getTyxydm());
            // The token is read again here instead of using access_token, so the URL uses the
            // value stored at response time.
            String token = MmkvUtil.getInstance().getToken();
            // Built by plain concatenation with no encoding, e.g. logo "f9" and token "t1" give
            // base + "api/downloadDeptLogo?fileId=f9&access_token=t1".
            String url = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + newDeptList.getLogo() + "&access_token=" + token;
            GlideUtils.setEnterpriseCircleImage(mContext, url, iv_team_logo);
        }
    }

    @Override
    public void returnApprovalJoinUser(BaseBean baseBean, String adopt) {
    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> baseBean) {

    }

    @Override
    public void returnTextIllegal(boolean isIllegal) {

    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean baseBean) {

    }

    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnImageIllegal(boolean isIllegal) {

    }

    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> baseBean) {

    }

    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> baseBean, boolean getData) {

    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> baseBeanList) {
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
    public void returnMyCreateEnterpriseNum(BaseBean baseBean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void onBackPressed() {
        // super runs first and closes the screen, then the same notification as the back row is
        // posted.
        super.onBackPressed();
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
    }
}
