/*
 * Lets the user pick application administrators from the enterprise's manager list and hands the
 * picks back to the caller. initData reads already chosen admins from the "adminData" extra and
 * asks the presenter for managers. The reply in returnManagerLists becomes a list of unchecked
 * entities, and those matching an existing admin by object id are pre-checked. Row and checkbox
 * taps toggle the checked flag, the search button and text field filter the same list by name, and
 * the confirm button returns the adapter's selections as "dataBack" with RESULT_OK.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAuthorityLayoutBinding;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.bean.UserInfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.workspace.adapter.VisiableObjectAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.AuthorityVisiblePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AppUserPermissions;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddAppAdminActivity extends BaseNoTitleActivity<AuthorityVisiblePresenter> implements WorkspaceView.IAuthorityVisibleView {
    private ActivityAuthorityLayoutBinding binding;
    private VisiableObjectAdapter visiableObjectAdapter;
    /**
     * Master list from the last non-empty manager reply; it is null until one arrives and is the
     * source every search filters.
     */
    private List<VisibleObjectEntity> visibleObjectEntityList;
    /**
     * Admins already chosen by the caller, used only to pre-check matching entries; may stay null.
     */
    private List<VisibleObjectEntity> adminData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_layout;
    }

    @Override
    protected void init() {
        super.init();
        // All later view access goes through this binding, so it must exist before initData and
        // the listeners run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authority_layout);
        binding.llCatalog.setVisibility(View.GONE);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAppAdminActivity.this.finish();
            }
        });
        binding.toolbar.tvConfirm.setVisibility(View.VISIBLE);
        binding.toolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the adapter exists, tapping confirm does nothing and the screen stays
                // open.
                if (visiableObjectAdapter != null) {
                    Intent intent = new Intent()
                            .putParcelableArrayListExtra("dataBack", (ArrayList<? extends Parcelable>) visiableObjectAdapter.getVisibleObjectEntitySelections());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                List<VisibleObjectEntity> searchData = queryByKeyword(binding.etInput.getText().toString().trim());
                visiableObjectAdapter.setList(searchData);
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit; clearing the field restores the full list because an
                // empty keyword returns the master list.
                List<VisibleObjectEntity> searchData = queryByKeyword(s.toString());
                visiableObjectAdapter.setList(searchData);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            adminData = getIntent().getParcelableArrayListExtra("adminData");
        }
        binding.toolbar.tvTitle.setText("添加管理员");
        binding.flSearch.setVisibility(View.VISIBLE);
        // The managers arrive later through returnManagerLists, which fills the adapter built
        // below.
        mPresenter.requestManagerLists(Constants.userSelectEnterpriseId, "", "1");
        visiableObjectAdapter = new VisiableObjectAdapter(R.layout.item_visiable_object_layout);
        // Only cb_check is registered, so a tap on the checkbox goes to the child listener and a
        // tap elsewhere on the row goes to the item listener; both toggle the same flag.
        visiableObjectAdapter.addChildClickViewIds(R.id.cb_check);
        visiableObjectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisibleObjectEntity entityItem = (VisibleObjectEntity) adapter.getItem(position);
                // The flag lives on the entity, and filtered lists hold the same entity objects,
                // so a check survives later searches.
                entityItem.setChecked(!entityItem.isChecked());
                visiableObjectAdapter.notifyItemChanged(position, entityItem);
            }
        });
        visiableObjectAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VisibleObjectEntity entityItem = (VisibleObjectEntity) adapter.getItem(position);
                entityItem.setChecked(!entityItem.isChecked());
                visiableObjectAdapter.notifyItemChanged(position, entityItem);
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(visiableObjectAdapter);
    }

    /**
     * The loading callbacks and the view results below are left empty; only returnManagerLists
     * affects this screen.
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

    @Override
    protected AuthorityVisiblePresenter getPresenter() {
        return new AuthorityVisiblePresenter(this, this);
    }

    @Override
    public void returnDeptList(BaseBean<List<NewDeptBean>> response) {

    }

    @Override
    public void returnPostList(List<Post> response) {

    }

    @Override
    public void returnVisibleUser(List<AppUserPermissions> response) {

    }

    @Override
    public void returnSuperAdmin(boolean response) {

    }

    @Override
    public void returnUserGroupList(List<UserGroupEntity> data) {

    }

    @Override
    public void returnUpdateVisible(String data) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> response) {

    }


    @Override
    public void returnDeptContact(List<UserInfo> userInfoList) {

    }

    @Override
    public void returnDeptListFailed(String message) {

    }

    @Override
    public void returnUpdateVisibleRange(String data) {

    }

    /**
     * An empty reply returns early, leaving any earlier list and the adapter unchanged.
     */
    @Override
    public void returnManagerLists(BaseBean<List<AdminBean>> response) {
        List<AdminBean> data = response.getData();
        if (data.isEmpty()) {
            return;
        }
        visibleObjectEntityList = new LinkedList<>();
        for (int i = 0; i < data.size(); i++) {
            // Every entry starts unchecked; the pre-check below is the only place that sets it
            // true.
            VisibleObjectEntity entity = new VisibleObjectEntity(data.get(i).getImgurl(), data.get(i).getUsername(), false,
                    data.get(i).getUserid(), "1");
            visibleObjectEntityList.add(entity);
        }
        // Nested scan by object id: with managers whose ids are a, b and c and adminData holding
        // b, only b ends up checked, and admins absent from the reply are not shown.
        if (adminData != null && !adminData.isEmpty()) {
            for (int i = 0; i < visibleObjectEntityList.size(); i++) {
                for (int j = 0; j < adminData.size(); j++) {
                    if (visibleObjectEntityList.get(i).getObjectId().equals(adminData.get(j).getObjectId())) {
                        visibleObjectEntityList.get(i).setChecked(true);
                    }
                }

            }
        }
        visiableObjectAdapter.setList(visibleObjectEntityList);
    }

    /**
     * Matches by case-sensitive substring of the name: with names admin01 and admin02, keyword
     * "01" gives only admin01, while "ADMIN" gives nothing. With no list yet it returns a new
     * empty list, and an empty keyword returns the master list itself rather than a copy.
     */
    public List<VisibleObjectEntity> queryByKeyword(String keyword) {
        List<VisibleObjectEntity> queryDatas = new ArrayList<>();

        if (visibleObjectEntityList == null) {
            return queryDatas;
        }
        if (TextUtils.isEmpty(keyword)) {
            return visibleObjectEntityList;
        }
        for (int i = 0; i < visibleObjectEntityList.size(); i++) {
            if (visibleObjectEntityList.get(i).getName().contains(keyword)) {
                queryDatas.add(visibleObjectEntityList.get(i));
            }
        }
        return queryDatas;
    }

}
