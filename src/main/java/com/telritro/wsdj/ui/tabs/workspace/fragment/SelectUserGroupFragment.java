/*
 * Lets the user browse departments level by level and tick user groups, keeping the ticked groups
 * in a selection list shared with the host SelectVisibleObjectActivity. Each getUserGroupList
 * request to the view model is answered through two observables: one pushes a breadcrumb title
 * onto catalogList, and the other pushes the level's items onto listStack and shows them, so index
 * i of both stacks describes the same level. Tapping a department opens its children, while
 * tapping a group adds it to or removes it from the selection and writes the list back to the
 * activity. Breadcrumb taps and popData pop both stacks together, and popData finishes the
 * activity once no level is left.
 */
package com.telritro.wsdj.ui.tabs.workspace.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutSelectVisibleDeptBinding;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDept;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.workspace.adapter.RvCatalogAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkGroupListAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.ui.tabs.workspace.viewmodel.WorkSpaceVM;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.global.Constants;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SelectUserGroupFragment extends BaseFragment<LayoutSelectVisibleDeptBinding, WorkSpaceVM> {
    private WkGroupListAdapter wkGroupListAdapter;
    private RvCatalogAdapter rvCatalogAdapter;
    private SelectVisibleObjectActivity selectVisibleObjectActivity;
    /**
     * Selection shared with the host. It is replaced in onAttach by the activity's
     * getUserGroupList result and again in updateSelection, and initSelection matches items
     * against it by object id.
     */
    private List<VisibleObjectEntity> visibleObjectEntityList = new ArrayList<>();
    /**
     * Item lists of the opened levels, with the root at index 0 and the shown level on top; it is
     * popped in step with catalogList.
     */
    private Stack<List<UserGroupAndDept>> listStack;
    /**
     * Breadcrumb titles, one per opened level, shown by rvCatalogAdapter; the last entry is the
     * level on screen.
     */
    private Stack<String> catalogList;
    /**
     * Read once in initData and passed to each getUserGroupList call.
     */
    private String token;

    public static SelectUserGroupFragment newInstance() {
        SelectUserGroupFragment homeGroupListFragment = new SelectUserGroupFragment();
        Bundle args = new Bundle();
        homeGroupListFragment.setArguments(args);
        return homeGroupListFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other activity; the check below only skips
        // a null activity.
        selectVisibleObjectActivity = (SelectVisibleObjectActivity) activity;
        if (selectVisibleObjectActivity != null) {
            visibleObjectEntityList = selectVisibleObjectActivity.getUserGroupList();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_select_visible_dept;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Both stacks start empty here and grow only through the observers in initViewObservable.
        listStack = new Stack<List<UserGroupAndDept>>();
        catalogList = new Stack<String>();
        token = MmkvUtil.getInstance().getToken();
        wkGroupListAdapter = new WkGroupListAdapter(R.layout.item_visiable_object_layout);
        wkGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserGroupAndDept userGroupAndDept = (UserGroupAndDept) adapter.getItem(position);
                // The flag is flipped for departments too, although only group items feed the
                // selection.
                userGroupAndDept.setSelected(!userGroupAndDept.isSelected);
                wkGroupListAdapter.notifyItemChanged(position, userGroupAndDept);

                // Type 1 items are departments: instead of being selected they open the next
                // level. The department id serves as both entid and the only deptidlist entry, and
                // the reply arrives through the observers in initViewObservable.
                if (userGroupAndDept.getType() == 1) {//跳到部门人员选择
                    UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
                    userGroupSearchBean.setEntid(userGroupAndDept.getDeptId());
                    userGroupSearchBean.setFiltertype("2");
                    List<String> deptidList = new ArrayList<String>();
                    deptidList.add(userGroupAndDept.getDeptId());
                    userGroupSearchBean.setDeptidlist(deptidList);
                    viewModel.getUserGroupList(userGroupSearchBean, userGroupAndDept.getDeptId(), userGroupAndDept.getAbbrname(), token);
                } else {
                    // Any other type is a user group, recorded with its new checked state, its
                    // usergroupid as object id and type "4". contains and remove go through
                    // VisibleObjectEntity.equals, so a group already present is not added again.
                    VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity("", userGroupAndDept.getGroupname(), userGroupAndDept.isSelected(),userGroupAndDept.getUsergroupid(),"4");
                    if (visibleObjectEntity.isChecked()) {
                        if (!visibleObjectEntityList.contains(visibleObjectEntity)) {
                            visibleObjectEntityList.add(visibleObjectEntity);
                        }
                    } else {
                        if (visibleObjectEntityList.contains(visibleObjectEntity)) {
                            visibleObjectEntityList.remove(visibleObjectEntity);
                        }
                    }
                    if (selectVisibleObjectActivity != null) {
                        selectVisibleObjectActivity.setUserGroupList(visibleObjectEntityList);
                    }
                }
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(wkGroupListAdapter);

        rvCatalogAdapter = new RvCatalogAdapter(R.layout.item_rv_catalog_layout);
        rvCatalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the last crumb, which is the level already on screen, does nothing.
                if (position == catalogList.size() - 1) {
                    return;
                } else {
                    // Keeps crumbs 0..position and drops the rest from both stacks. For example,
                    // with four crumbs a tap on position 1 gives popItemPosition 2 and popCount 2,
                    // leaving two levels with listStack.get(1) on screen.
                    int popItemPosition = position + 1;
                    if (catalogList != null && catalogList.size() >= popItemPosition) {
                        int popCount = catalogList.size() - popItemPosition;
                        for (int i = 0; i < popCount; i++) {
                            catalogList.pop();
                            listStack.pop();
                        }
                    }
                }
                rvCatalogAdapter.setList(catalogList);
                if (listStack != null && !listStack.isEmpty() && position < listStack.size()) {
                    wkGroupListAdapter.setList(listStack.get(position));
                }
            }
        });
        binding.rvCatalog.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCatalog.setAdapter(rvCatalogAdapter);
        // Root request for the selected enterprise. If its id or abbreviated name is empty,
        // nothing is requested and both stacks stay empty, so popData finishes the activity at
        // once.
        UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setEntid(Constants.userSelectEnterpriseId);
        userGroupSearchBean.setFiltertype("2");
        if (!TextUtils.isEmpty(Constants.userSelectEnterpriseAbbrName) && !TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            viewModel.getUserGroupList(userGroupSearchBean, Constants.userSelectEnterpriseId, Constants.userSelectEnterpriseAbbrName, token);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.userGroupAndDeptCatalog.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only pushes; every pop is done by the breadcrumb handler or popData.
                catalogList.push(s);
                rvCatalogAdapter.setList(catalogList);
            }
        });
        viewModel.uc.subUserGroupAndDept.observe(this, new Observer<List<UserGroupAndDept>>() {
            @Override
            public void onChanged(List<UserGroupAndDept> userGroupAndDepts) {
                // Marks groups already in the selection before the list becomes the new top level
                // and is shown.
                initSelection(userGroupAndDepts);
                listStack.push(userGroupAndDepts);
                wkGroupListAdapter.setList(userGroupAndDepts);
            }
        });
    }

    /**
     * Sets isSelected on each non-department item whose usergroupid equals some entry's objectId.
     * It never clears a mark, so callers that need a fresh state clear first, as updateSelection
     * does.
     */
    public void initSelection(List<UserGroupAndDept> userGroupAndDepts) {
        for (int i = 0; i < userGroupAndDepts.size(); i++) {
            for (int j = 0; j < visibleObjectEntityList.size(); j++) {
                if (userGroupAndDepts.get(i).getType() != 1 && userGroupAndDepts.get(i).getUsergroupid().equals(visibleObjectEntityList.get(j).getObjectId())) {
                    userGroupAndDepts.get(i).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Back step. With no level open it finishes the activity; otherwise it drops the top level
     * from both stacks and shows the new top. It also finishes when the root itself was dropped,
     * e.g. when one crumb was left before the call.
     */
    public void popData() {
        if (catalogList == null || catalogList.isEmpty() || listStack == null || listStack.empty()) {
            if (selectVisibleObjectActivity != null) {
                selectVisibleObjectActivity.finish();
            }
        } else {
            listStack.pop();
            catalogList.pop();
            if (!catalogList.empty()) {
                rvCatalogAdapter.setList(catalogList);
                if (listStack.size() - 1 >= 0) {
                    wkGroupListAdapter.setList(listStack.get(listStack.size() - 1));
                }
            } else {
                if (selectVisibleObjectActivity != null) {
                    selectVisibleObjectActivity.finish();
                }
            }
        }
    }

    /**
     * Replaces the selected list and redraws the current level: every mark, on this and the kept
     * levels, is cleared, then reapplied from the new list. Returns without change if either list or the adapter is null,
     * e.g. before initData.
     */
    public void updateSelection(List<VisibleObjectEntity> visibleObjectEntityList) {
        if (this.visibleObjectEntityList == null || wkGroupListAdapter == null || visibleObjectEntityList == null) {
            return;
        }
        this.visibleObjectEntityList = visibleObjectEntityList;
        // Marks must be cleared first because initSelection only ever sets them.
        for (int i = 0; i < wkGroupListAdapter.getData().size(); i++) {
            wkGroupListAdapter.getData().get(i).setSelected(false);
        }
        initSelection(wkGroupListAdapter.getData());
        if (listStack != null) {
            for (List<UserGroupAndDept> level : listStack) {
                for (UserGroupAndDept item : level) {
                    item.setSelected(false);
                }
                initSelection(level);
            }
        }
        // Only the shown level is redrawn; the other kept levels show their new marks when setList
        // displays them again.
        wkGroupListAdapter.notifyDataSetChanged();
    }
}
