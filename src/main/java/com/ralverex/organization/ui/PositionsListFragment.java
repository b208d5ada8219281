/*
 * Lets the user pick job positions for a group, paged from the view model for the host activity's
 * organization. In "add" mode, ids passed in as "postIds" are shown ticked, and confirm just posts
 * the ticked ids on RxBus as "updateGroupRelatedPostList" and navigates up. In any other mode,
 * positions named in "postIds" are removed from each delivered page, and confirm sends the newly
 * ticked ids to addGroupRelatedPositions. The same event is posted once
 * listenAddGroupRelatedPositions fires. Two lists track selection: ids holds the full selection
 * including preselected ids, and list holds only what was toggled on this screen.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.PositionsListAdapter;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.databinding.OrgPositionsListLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import java.util.ArrayList;
import java.util.List;

public class PositionsListFragment extends BaseFragment<OrgPositionsListLayoutBinding, UserGroupMainVM> implements OnItemChildClickListener {
    private UserGroupMainActivity userGroupMainActivity;
    private PositionsListAdapter groupPositionsListAdapter;

    private String groupId;
    private String customId;
    private String action;
    /**
     * Ids toggled on this screen only. Created empty in initData, and sent to
     * addGroupRelatedPositions when the mode is not "add".
     */
    private List<String> list;
    /**
     * initParam replaces this list with the "postIds" argument whenever that argument exists.
     * getStringArrayList returns null if that key is absent.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_positions_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            groupId = getArguments().getString("groupId", "");
            customId = getArguments().getString("customId", "");
            // Any value other than "add", including the empty default, takes the path that links
            // positions through the view model.
            action = getArguments().getString("action", "");
            List<String> postIds = getArguments().getStringArrayList("postIds");
            if (postIds != null) {
                ids = postIds;
            }
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        userGroupMainActivity = (UserGroupMainActivity) context;
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("请选择岗位");
        binding.topToolbar.tvConfirm.setVisibility(View.VISIBLE);
        list = new ArrayList<>();

        // Only the final flag differs between this first-page request and the load-more request
        // below; the other arguments are identical.
        viewModel.getPositionsList(userGroupMainActivity.getOrgId(), "", "1",false);
        groupPositionsListAdapter = new PositionsListAdapter(new ArrayList<>());
        // With auto load more on, reaching the end of the list fires the listener below without a
        // tap.
        groupPositionsListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        groupPositionsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getPositionsList(userGroupMainActivity.getOrgId(), "", "1",true);
            }
        });
        groupPositionsListAdapter.addChildClickViewIds(R.id.checkbox);
        groupPositionsListAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(groupPositionsListAdapter);

        binding.topToolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // In "add" mode nothing is sent to the view model; the caller receives ids
                    // through the RxBus event instead.
                    if ("add".equals(action)) {
                        RxBus.getDefault().post(new OrgUpdateEvent("updateGroupRelatedPostList", ids));
                        NoReplaceNavHostFragment.findNavController(PositionsListFragment.this).navigateUp();
                    } else {
                        viewModel.addGroupRelatedPositions(groupId, list);
                    }
                }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.listenAllPositions.observe(this, new Observer<List<JobPositionBean>>() {
            @Override
            public void onChanged(List<JobPositionBean> jobPositionBeans) {
                // add 时标记已选岗位，否则移除已关联的岗位
                for (int i = 0; i < jobPositionBeans.size(); i++) {
                    if (ids != null) {
                        for (String postId : ids) {
                            // Compares each row's id against every id in ids; a row whose id
                            // matches is either marked selected or dropped, depending on the mode.
                            if (jobPositionBeans.get(i).getId().equals(postId)) {
                                if ("add".equals(action)) {
                                    jobPositionBeans.get(i).setSelected(true);
                                } else {
                                    // Removing at i shifts later rows down, so i-- makes the loop
                                    // revisit this index, and break stops scanning ids for the row
                                    // that is gone. Example: with ids ["5"] and rows 4, 5, 6, row
                                    // 5 at index 1 is removed, i drops to 0 and then advances to
                                    // 1, which now holds row 6. This edits the delivered list in
                                    // place before the adapter receives it.
                                    jobPositionBeans.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                }
                // setNewInstance replaces the adapter data with the filtered or marked list
                // instead of appending.
                groupPositionsListAdapter.setNewInstance(jobPositionBeans);
                groupPositionsListAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });

        viewModel.uc.listenPositionsNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    groupPositionsListAdapter.getLoadMoreModule().loadMoreEnd();
                    // Disabling load more after loadMoreEnd stops auto load more from firing again
                    // on this screen.
                    groupPositionsListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });

        viewModel.uc.listenAddGroupRelatedPositions.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Runs for any posted value, true or false. It posts ids, which in this mode hold
                // the preselected ids plus or minus the toggles, while the view model was sent
                // only list.
                RxBus.getDefault().post(new OrgUpdateEvent("updateGroupRelatedPostList", ids));
                NoReplaceNavHostFragment.findNavController(PositionsListFragment.this).navigateUp();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkbox) {
            JobPositionBean jobPositionBean = (JobPositionBean) adapter.getItem(position);
            // list and ids are toggled independently. In "add" mode, a preselected id "5" is in
            // ids but not in list, so the first tap adds it to list and marks it selected, then
            // removes it from ids. The final statement then clears the flag.
            if (list.contains(jobPositionBean.getId())) {
                list.remove(jobPositionBean.getId());
                jobPositionBean.setSelected(false);
            } else {
                list.add(jobPositionBean.getId());
                jobPositionBean.setSelected(true);
            }
            if (ids.contains(jobPositionBean.getId())) {
                ids.remove(jobPositionBean.getId());
            } else {
                ids.add(jobPositionBean.getId());
            }
            // The selected flag always ends up following ids, which overrides the flag set from
            // list above.
            jobPositionBean.setSelected(ids.contains(jobPositionBean.getId()));
        }
    }
}
