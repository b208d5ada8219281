/*
 * Lets the user edit one of four values (team name, team abbreviation, department name or
 * department abbreviation), picked by the "from" intent extra, and sends the whole NewDeptBean
 * from the "newDeptList" extra to DeptPresenter.requestUpdateDept. init must run first: it reads
 * both extras, fills in the title, label, hint and starting text for the chosen mode, and adds a
 * watcher that rewrites the field through InputUtils.stringFilter. Tapping save stores the entered
 * text in the name field and in the matching bean property before sending the request. When the
 * reply arrives, returnUpdateDeptResult reads that same name to refresh the cached team values in
 * AccountUtil and Constants, then closes the screen with result code 1.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.InputUtils;

import java.util.List;

/**
 * Edits a team or department name or abbreviation, chosen by the "from" extra
 * (team_name, team_abbr_name, dept_name, dept_abbr_name).
 */
public class ModifyEntNameActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View {

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.zx.dmxd.R.id.tv_enterprise_name)
    TextView tv_enterprise_name;
    @BindView(R.id.ed_enterprise_name)
    EditText ed_enterprise_name;

    /**
     * Starts as an empty string, so the mode checks in onClick and returnUpdateDeptResult match
     * nothing until init assigns it. A missing extra gives null, which also matches no mode,
     * because a literal's equals(null) returns false.
     */
    private String from = "";
    /**
     * The token is read once, when the activity object is constructed, and reused for the update
     * request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Comes from the caller. Save changes it in place and sends it as the update payload, so both
     * team and department modes update this one record.
     */
    private NewDeptBean newDeptList;
    /**
     * Set only when save is tapped. returnUpdateDeptResult reads it back, so the cache gets the
     * text that was sent, not whatever the field holds when the reply comes.
     */
    private String name;

    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_ent_name;
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(mContext, this);
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();


        newDeptList = (NewDeptBean) extras.getSerializable("newDeptList");

        from = extras.getString("from");

        // Team modes start from the values cached in Constants and department modes from the bean.
        // All four modes limit input to 20 characters. An unknown "from" keeps the layout defaults
        // and adds no length filter.
        if ("team_name".equals(from)) {
            tvTitle.setText("修改团队名称");
            tv_enterprise_name.setText("团队名称");
            ed_enterprise_name.setHint("请输入团队名称");
            ed_enterprise_name.setText(Constants.userSelectEnterpriseName);
            ed_enterprise_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        } else if ("team_abbr_name".equals(from)) {
            tvTitle.setText("修改团队简称");
            tv_enterprise_name.setText("团队简称");
            ed_enterprise_name.setHint("请输入团队简称");
            ed_enterprise_name.setText(Constants.userSelectEnterpriseAbbrName);
            ed_enterprise_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        } else if ("dept_name".equals(from)) {
            tvTitle.setText("修改部门名称");
            tv_enterprise_name.setText("部门名称");
            ed_enterprise_name.setHint("请输入部门名称");
            ed_enterprise_name.setText(newDeptList.getDeptname());
            ed_enterprise_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        } else if ("dept_abbr_name".equals(from)) {
            tvTitle.setText("修改部门简称");
            tv_enterprise_name.setText("部门简称");
            ed_enterprise_name.setHint("请输入部门简称");
            ed_enterprise_name.setText(newDeptList.getAbbrname());
            ed_enterprise_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        //获取焦点
        ed_enterprise_name.requestFocus();

        ed_enterprise_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the filter changes the text, the filtered text replaces the field and the
                // cursor moves to its end. That setText fires this watcher again; the repeat pass
                // stops once the filter leaves the text unchanged.
                String name = ed_enterprise_name.getText().toString();
                String name_regex = InputUtils.stringFilter(name.toString());
                if (!name.equals(name_regex)) {
                    ed_enterprise_name.setText(name_regex);
                    ed_enterprise_name.setSelection(name_regex.length());
                }
            }
        });
    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String orgcode) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {
        LogUtils.d("returnUpdateDeptResult 修改单位结果 baseBean = " + GsonUtils.toJson(baseBean));
        // On success, team modes copy the new value into AccountUtil and Constants, so the next
        // time init runs it shows the new value. Department modes skip this because their starting
        // text comes from the bean. On failure the screen stays open and the server message is
        // appended to the toast.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("修改成功");
            if ("team_name".equals(from)) {
                AccountUtil.getInstance().setUserSelectEnterpriseName(name);
                //更新下 Constants 中的信息
                Constants.userSelectEnterpriseName = name;
            } else if ("team_abbr_name".equals(from)) {
                AccountUtil.getInstance().setUserSelectEnterpriseAbbrname(name);
                //更新下 Constants 中的信息
                Constants.userSelectEnterpriseAbbrName = name;
            }

            // Result code 1 is set and the activity finishes only after a successful update.
            setResult(1);
            finish();
        } else {
            ToastUtils.showShort("修改信息失败" + baseBean.getMsg());
        }
    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    /**
     * The three loading callbacks are empty, so no loading state is shown while the update request
     * runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Back sets the same result code 1 that a successful save uses.
                setResult(1);
                finish();
                break;
            case R.id.tv_save:
                name = ed_enterprise_name.getText().toString();
                // Empty text never reaches the presenter; a toast for the current mode is shown
                // instead. Whitespace-only text is sent, because TextUtils.isEmpty only checks for
                // length zero.
                if (!TextUtils.isEmpty(name)) {

                    // Team and department names both go through setDeptname, and both
                    // abbreviations through setAbbrname, so the same update call serves all four
                    // modes.
                    if ("team_name".equals(from) || "dept_name".equals(from)) {
                        newDeptList.setDeptname(name);
                        mPresenter.requestUpdateDept(access_token, newDeptList);
                    } else if ("team_abbr_name".equals(from) || "dept_abbr_name".equals(from)) {
                        newDeptList.setAbbrname(name);
                        mPresenter.requestUpdateDept(access_token, newDeptList);
                    }

                } else {
                    if ("team_name".equals(from)) {
                        ToastUtils.showShort("团队名称不能为空");
                    } else if ("team_abbr_name".equals(from)) {
                        ToastUtils.showShort("团队简称不能为空");
                    } else if ("dept_name".equals(from)) {
                        ToastUtils.showShort("部门名称不能为空");
                    } else if ("dept_abbr_name".equals(from)) {
                        ToastUtils.showShort("部门简称不能为空");
                    }
                }
                break;
        }
    }
}
