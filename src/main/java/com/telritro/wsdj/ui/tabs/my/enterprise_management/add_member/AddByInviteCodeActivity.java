/*
 * Shows the team invite code for an enterprise or department and keeps a valid one on screen. init
 * picks the target id from the launching intent or from the global selection, fills the header and
 * asks the presenter for the latest code. returnLatestInviteCode shows that code and its expiry.
 * When there is no code or it has lapsed, getInviteCode asks for a new one valid for 1440 minutes,
 * and returnInviteCode then requests the latest code again, closing the loop. The reset button
 * skips the expiry check and always requests a new code, and both exits post
 * ApprovalJoinUserNotifyBean on EventBus.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddByInviteCodeActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_invite_code)
    TextView tv_team_invite_code;
    @BindView(com.telritro.wsdj.R.id.ln_reset)
    LinearLayout ln_reset;
    @BindView(com.telritro.wsdj.R.id.tv_not_join_enterprise)
    TextView tv_not_join_enterprise;
    @BindView(com.telritro.wsdj.R.id.tv_how_to_use_tip)
    TextView tv_how_to_use_tip;
    @BindView(com.telritro.wsdj.R.id.rl_my_invite_code)
    RelativeLayout rl_my_invite_code;
    @BindView(com.telritro.wsdj.R.id.tv_qr_code_disable_time)
    TextView tv_qr_code_disable_time;

    /**
     * Read once, when the activity object is constructed, so a token changed later is not seen by
     * this screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String enterpriseId;
    private String enterpriseName;
    private String expireTime = "";
    /**
     * Both timestamps start at construction time and are overwritten by returnLatestInviteCode:
     * expiredate holds the server's expiry in epoch milliseconds, and presentdate holds the moment
     * it was checked.
     */
    private Long expiredate = System.currentTimeMillis();
    private Long presentdate = System.currentTimeMillis();

    @Override
    protected void init() {
        ButterKnife.bind(this);
        tvTitle.setText("团队码");
        ivBack.setVisibility(View.VISIBLE);

        // A non-empty "deptId" extra means a department was chosen; otherwise the globally
        // selected enterprise supplies both the id and the name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
        } else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }

        LogUtils.d("当前单位 " + enterpriseName + " " + enterpriseId);
        LogUtils.d("当前企业 " + Constants.userSelectEnterpriseName + " " + Constants.userSelectEnterpriseId);

        // An empty id means no enterprise is joined, so the code views are hidden and the notice
        // is shown instead.
        if(!"".equals(enterpriseId)){
            if (enterpriseId.equals(Constants.userSelectEnterpriseId)) {
                tv_dept_name.setText(enterpriseName);
            } else {
                // A department that is not the selected enterprise itself is shown below the
                // enterprise name, on a second line.
                tv_dept_name.setText(Constants.userSelectEnterpriseName+"\n"+enterpriseName);
            }
            tv_not_join_enterprise.setVisibility(View.GONE);
        }else{
            tv_how_to_use_tip.setVisibility(View.GONE);
            rl_my_invite_code.setVisibility(View.GONE);
            tv_not_join_enterprise.setVisibility(View.VISIBLE);
        }
        // Sent in both branches; with an empty id, getInviteCode later does nothing, so no code is
        // generated.
        mPresenter.requestLatestInviteCode(access_token, enterpriseId);
    }


    /**
     * Formats now plus the given minutes as "yyyy-MM-dd HH:mm:ss" in GMT+08. For example, 1440
     * minutes adds 1440*60*1000 = 86,400,000 ms, which gives the same clock time one day later.
     */
    public String getExpireTime(int minutes) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String expireTime =  sdf.format(new Date(System.currentTimeMillis() + minutes*1000*60));
        return expireTime;
    }


    private void getInviteCode() {
        if(!"".equals(enterpriseId)){
            if(!TextUtils.isEmpty(expiredate+"") && !TextUtils.isEmpty(presentdate+"")){
                // An expiry at or before the check time counts as lapsed. Both call paths in
                // returnLatestInviteCode leave presentdate at or after expiredate, so they always
                // take this branch.
                if(expiredate<=presentdate){
                    expireTime = getExpireTime(1440);
                    // Keeps the expiry string in expireTime and sends it with the fixed "8"
                    // argument; the reply arrives in returnInviteCode.
                    mPresenter.requestGenerateInviteCode(access_token,enterpriseId,"8",expireTime);
                }else{
                    ToastUtils.showShort("当前邀请码仍在有效期");
                }
            }else{
                ToastUtils.showShort("请稍等，正在获取数据");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_add_by_invite_code;
    }

    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @OnClick({R.id.ll_back,com.telritro.wsdj.R.id.tv_team_invite_code,com.telritro.wsdj.R.id.ln_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_team_invite_code:
                copyText((tv_team_invite_code.getText().toString()));
                break;
            case com.telritro.wsdj.R.id.ln_reset:
                try{
                    // Unlike getInviteCode, this runs no expiry check, so every tap requests a
                    // fresh code valid for one day.
                    mPresenter.requestGenerateInviteCode(access_token,enterpriseId,"8",getExpireTime(1440));//刷新
                } catch (Exception e) {
                  e.printStackTrace();
                }
                break;
        }
    }

    //复制到粘贴板
    private void copyText(String copyText) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText(null,copyText);
        //添加ClipData对象到剪切板中
        cmb.setPrimaryClip(clipData);
        // The toast echoes the copied text itself.
        ToastUtils.showShort("已复制：" + copyText);
    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> baseBean) {

    }

    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {

    }

    @Override
    public void returnInvitedByPhoneNumber(BaseBean baseBean) {

    }

    @Override
    public void returnInviteCode(BaseBean baseBean) {
        // Serves both automatic generation and the reset button. On success the latest code is
        // fetched again, so the label and expiry come from the server rather than from the local
        // expireTime.
        if(baseBean.isSuccess()){
            ToastUtils.showShort("刷新成功");
            mPresenter.requestLatestInviteCode(access_token, enterpriseId);
        }else{
            ToastUtils.showShort("重置失败");
        }
    }

    @Override
    public void returnApprovalJoinUser(BaseBean baseBean) {

    }

    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> baseBean) {

    }

    @Override
    public void returnLatestInviteCode(BaseBean baseBean) {

        LogUtils.d("获取最新邀请码 baseBean = " + GsonUtils.toJson(baseBean));
        try {
            // The untyped data is serialized back to JSON so that its fields can be read by name.
            // A missing "code" or "expiredate" key throws JSONException, which is caught and
            // leaves the screen unchanged.
            String json = GsonUtils.toJson(baseBean.getData());
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.getString("code");

            // Both the literal text "null" and an empty string count as no code.
            if (!"null".equals(code) && !TextUtils.isEmpty(code)) {
                tv_team_invite_code.setText(code);
                expiredate = jsonObject.getLong("expiredate");
                presentdate = System.currentTimeMillis();
                if(expiredate>=presentdate){
                    // This formatter uses the device's default time zone, whereas getExpireTime
                    // uses GMT+08.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String expireData = sdf.format(new Date(expiredate));
                    String nowData = sdf.format(new Date(presentdate));
                    tv_qr_code_disable_time.setText(expireData);
                    LogUtils.d("获取最新邀请码 "+"邀请码有效时间 "+expiredate+" "+expireData+" 当前时间 "+presentdate+" "+nowData);
                }else{
                    getInviteCode();
                }
            }else{
                // Setting expiredate first and presentdate second makes presentdate no earlier
                // than expiredate, so getInviteCode generates a code instead of showing the
                // still-valid toast.
                expiredate = System.currentTimeMillis();
                presentdate = System.currentTimeMillis();
                getInviteCode();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling, so listeners refresh the same way as when
        // leaving through ll_back.
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
    }
}
