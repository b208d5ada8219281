/*
 * Lists help questions of one type, named by the "typeId" argument, for the organization of the
 * hosting TeamManagerHelperActivity, with paging and a search term delivered through the view
 * model. Each new search term restarts from a first-page request and is remembered, so later
 * load-more requests keep the same filter. A no-more signal switches paging off until the next
 * search switches it back on. Tapping a row passes its question and answer to the question-details
 * destination and hides the soft keyboard. onAttach has to run before initData, because every
 * fetch reads the org id from the cached activity.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.customview.MyItemDecoration;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.TeamManagerHelperActivity;
import com.ralverex.organization.adapter.HotIssueAdapter;
import com.ralverex.organization.beans.HotIssueEntity;
import com.ralverex.organization.databinding.OrgHelperTypeDetailsLayoutBinding;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

import java.util.List;

public class IssueTypeInnerListFragment extends BaseFragment<OrgHelperTypeDetailsLayoutBinding, TeamManagerHelperVM> implements OnItemClickListener {
    private TeamManagerHelperActivity teamManagerHelperActivity;
    private HotIssueAdapter hotIssueAdapter;
    /**
     * Stays null when there are no arguments or no "typeId" key, because initParam passes the
     * field itself as the default.
     */
    private String typeId;
    /**
     * Empty until the first searchContent value arrives. The initial fetch passes "" directly,
     * while load-more requests pass this field.
     */
    private String searchText = "";

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        teamManagerHelperActivity = (TeamManagerHelperActivity) context;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_helper_type_details_layout;
    }


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            typeId = getArguments().getString("typeId", typeId);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("帮助信息");
        hotIssueAdapter = new HotIssueAdapter();
        hotIssueAdapter.setOnItemClickListener(this);
        hotIssueAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load more stays enabled but does not fire by itself when the end of the list is reached.
        hotIssueAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.rvTypeIssueList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTypeIssueList.setAdapter(hotIssueAdapter);

        binding.rvTypeIssueList.addItemDecoration(new MyItemDecoration(1, 1, ContextCompat.getColor(getActivity(), R.color.grey_CCCCCC),true));
        // The final flag is false for the first page of the unfiltered list. The load-more
        // listener below sends true together with the current searchText.
        viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(), typeId, "", "", false);
        hotIssueAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(), typeId, "", searchText, true);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.listenHotIssueData.observe(this, new Observer<List<HotIssueEntity>>() {
            @Override
            public void onChanged(List<HotIssueEntity> hotIssueEntities) {
                // setList replaces the adapter contents with the delivered list, then the
                // load-more footer returns to its idle state.
                hotIssueAdapter.setList(hotIssueEntities);
                hotIssueAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        viewModel.uc.searchContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchText = s;
                // Re-enabled because an earlier no-more signal may have switched load more off.
                // Without this, results for a new search could never page past their first page.
                hotIssueAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // The false flag asks for a fresh first page filtered by the new term.
                viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(), typeId, "", s, false);
            }
        });
        viewModel.uc.listenIssueNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Shows the end state and disables load more, so no further page requests go
                    // out until a new search re-enables it.
                    hotIssueAdapter.getLoadMoreModule().loadMoreEnd();
                    hotIssueAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HotIssueEntity hotIssueEntity = (HotIssueEntity) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The keys "question" and "answer" must match the ones QuestionDetailsFragment reads in
        // its initParam, or the details screen shows empty text.
        bundle.putString("question", hotIssueEntity.getIssue());
        bundle.putString("answer", hotIssueEntity.getAnswer());
        NoReplaceNavHostFragment.findNavController(IssueTypeInnerListFragment.this).navigate(R.id.action_issueTypeInnerListFragment_to_questionDetailsFragment, bundle);
        // Hides the keyboard when leaving for the details screen. onDestroyView does the same when
        // this view goes away.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        KeyboardUtils.hideSoftInput(requireActivity());
    }
}
