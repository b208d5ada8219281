/*
 * Lets the user pick one enterprise, then opens TBSActivity with xpurl, name and that enterprise's
 * token. initData requests the user's enterprises with the stored token, and getEnterprise marks
 * the one matching Constants.userSelectEnterpriseId as preselected. Tapping another row moves the
 * single selection, clears qyToken and requests that enterprise's token, which getEnterpriseToken
 * then stores. Confirm proceeds only when both an id and a token are present.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.databinding.ActivityAppManagerLayoutBinding;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.workspace.adapter.EnterPriseAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.ChooseEnterprisePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ToastUtils;

import java.util.List;

public class ChooseEnterPriseActivity extends BaseNoTitleActivity<WorkspaceView.IEnterprisePresenter> implements WorkspaceView.IEnterpriseView {
    private ActivityAppManagerLayoutBinding binding;
    /**
     * This field and qyToken are both read once, when the activity is constructed and before init
     * runs.
     */
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    /**
     * Index of the row currently marked selected, or -1 when none. It is kept so that a new tap
     * can clear the old row.
     */
    private int preSelectionPosition = -1;
    private EnterPriseAdapter enterPriseAdapter;
    /**
     * Starts as the stored token. With the preselected enterprise and no new tap, confirm opens
     * with this token.
     */
    private String qyToken = MmkvUtil.getInstance().getToken();
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager_layout;
    }

    @Override
    protected void init() {
        super.init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_manager_layout);
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.tvTitle.setText("选择企业");
        binding.toolbar.tvConfirm.setVisibility(View.VISIBLE);

        binding.toolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs both a selected enterprise and a non-empty token; the token is
                // cleared on each new pick until that enterprise's token arrives.
                if (TextUtils.isEmpty(selectedId)||TextUtils.isEmpty(qyToken)){
                    ToastUtils.showShort("请选择企业");
                    return;
                }
                TBSActivity.startActivity(ChooseEnterPriseActivity.this,xpurl,name, qyToken);
            }
        });

        // xpurl and name are read after the confirm listener is set, but the listener uses them
        // only at click time, so they are in place by then.
        if (getIntent() != null) {
            xpurl = getIntent().getStringExtra("xpurl");
            name = getIntent().getStringExtra("name");

        }


    }

    private String selectedId;
    private String xpurl;

    @Override
    protected void initData() {
        super.initData();
        mPresenter.requestEnterpriseList(userInfoId, qyToken);
        enterPriseAdapter = new EnterPriseAdapter(R.layout.item_visiable_object_layout);
        enterPriseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (preSelectionPosition == position) {
                    //重复选择的拦截
                    return;
                }
                // The bounds check skips clearing the old row when the list no longer reaches that
                // index.
                if (preSelectionPosition != -1 && preSelectionPosition < adapter.getItemCount()) {
                    NewDeptBean preSelectedItem = (NewDeptBean) adapter.getItem(preSelectionPosition);
                    preSelectedItem.setSelected(false);
                    // Passing the item as payload lets the adapter rebind only part of that row.
                    enterPriseAdapter.notifyItemChanged(preSelectionPosition, preSelectedItem);
                }
                NewDeptBean currentSelectedItem = (NewDeptBean) adapter.getItem(position);
                currentSelectedItem.setSelected(!currentSelectedItem.isSelected());
                enterPriseAdapter.notifyItemChanged(position, currentSelectedItem);
                selectedId = currentSelectedItem.getId();
                preSelectionPosition = position;
                // Until getEnterpriseToken delivers a non-null result for this pick, qyToken stays
                // null and confirm keeps showing the toast.
                qyToken = null;
                //其中获取到的id，请求企业token
                mPresenter.requestEnterpriseToken(selectedId);


            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(enterPriseAdapter);
    }

    @Override
    protected ChooseEnterprisePresenter getPresenter() {
        return new ChooseEnterprisePresenter(this, this);
    }


    @Override
    public void getEnterprise(List<NewDeptBean> bean) {
        // Every entry whose id equals the saved enterprise id is marked. With duplicates, the last
        // match sets preSelectionPosition and selectedId; with no match, both keep their earlier
        // values.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getId().equals(Constants.userSelectEnterpriseId)) {
                bean.get(i).setSelected(true);
                preSelectionPosition = i;
                selectedId = bean.get(i).getId();
            }
        }
        // setList runs after the flags are set, so rows bind already showing the preselection.
        enterPriseAdapter.setList(bean);
    }

    @Override
    public void getEnterpriseToken(TokenUserinfo tokenEnterpriseBean) {
        // A null response leaves qyToken unchanged, which after a tap means it stays null.
        if (tokenEnterpriseBean != null) {
            qyToken = tokenEnterpriseBean.getTokeninfo().getAccess_token();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }


    @Override
    public void showContent() {

    }
}
