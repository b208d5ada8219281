/*
 * Runs the team help screen: a three-column grid of issue types and a list of hot issues, both
 * loaded for the host activity's org id. A search text published by the view model switches the
 * hot-issue list between browse mode and search mode. In search mode the headers and type grid are
 * hidden and paged load-more is turned on. `isSearchKeyword` is written by the search observer
 * before it requests data and read when the results arrive. Tapping an item in either list
 * navigates with a bundle to a question detail or to an issue-type list.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ralverex.organization.adapter.IssueTypeAdapter;
import com.ralverex.organization.beans.HotIssueEntity;
import com.ralverex.organization.beans.IssueClassificationEntity;
import com.ralverex.organization.databinding.OrgHelperMainLayoutBinding;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

import java.util.List;

/**
  * 文件名：TeamManagerHelperFragment
  * 描    述：团队管理助手
  */
public class TeamManagerHelperFragment extends BaseFragment<OrgHelperMainLayoutBinding, TeamManagerHelperVM>
        implements OnItemClickListener {

    /**
     * Set by the cast in `onAttach`, so a host of any other type throws `ClassCastException`
     * there.
     */
    private TeamManagerHelperActivity teamManagerHelperActivity;
    private IssueTypeAdapter issueTypeAdapter;
    private HotIssueAdapter hotIssueAdapter;
    /**
     * True while the current search text is non-empty; it picks the layout applied to the next
     * hot-issue result.
     */
    private boolean isSearchKeyword;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        teamManagerHelperActivity = (TeamManagerHelperActivity) activity;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_helper_main_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("帮助信息");
        // Without a host, no data is requested and neither adapter is built.
        if (teamManagerHelperActivity == null) {
            return;
        }
        // The first load and a new search both pass "1" and false, while the load-more request
        // passes "" and true.
        viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(), "", "1", "", false);
        viewModel.getIssueTypeListDatqa(teamManagerHelperActivity.getOrgId());
        hotIssueAdapter = new HotIssueAdapter();
        // Automatic load-more is off here; the observer enables load-more only in search mode.
        hotIssueAdapter.getLoadMoreModule()
                .setAutoLoadMore(false);
        hotIssueAdapter.setOnItemClickListener(this);

        issueTypeAdapter = new IssueTypeAdapter();
        // Both adapters share this fragment as their click listener; `onItemClick` tells them
        // apart by adapter type.
        issueTypeAdapter.setOnItemClickListener(this);

        binding.rvQuestions.setLayoutManager(new GridLayoutManager(teamManagerHelperActivity, 3));
        binding.rvQuestions.setAdapter(issueTypeAdapter);

        binding.rvHotIssue.setLayoutManager(new LinearLayoutManager(teamManagerHelperActivity));
        binding.rvHotIssue.addItemDecoration(new MyItemDecoration(1,
                1, ContextCompat.getColor(teamManagerHelperActivity, R.color.grey_CCCCCC), true));
        binding.rvHotIssue.setAdapter(hotIssueAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.listenHotIssueData.observe(this, new Observer<List<HotIssueEntity>>() {
            @Override
            public void onChanged(List<HotIssueEntity> hotIssueEntities) {
                //搜索关键字显示特定界面
                if (isSearchKeyword) {
                    binding.tvHotTitle.setVisibility(View.GONE);
                    binding.tvType.setVisibility(View.GONE);
                    binding.rvQuestions.setVisibility(View.GONE);
                    // The listener is set again on every search result; its request sends an empty
                    // search string with true as the last argument.
                    hotIssueAdapter.getLoadMoreModule()
                            .setEnableLoadMore(true);
                    //上拉加载更多
                    hotIssueAdapter.getLoadMoreModule()
                            .setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(),
                                            "", "", "", true);
                                }
                            });
                } else {
                    // Browse mode restores the headers and grid and disables load-more, so only
                    // the loaded rows are shown.
                    binding.tvHotTitle.setVisibility(View.VISIBLE);
                    binding.tvType.setVisibility(View.VISIBLE);
                    binding.rvQuestions.setVisibility(View.VISIBLE);
                    hotIssueAdapter.getLoadMoreModule()
                            .setEnableLoadMore(false);
                }
                // Each emission replaces the whole list; `loadMoreComplete` then resets the footer
                // so a later page can be requested.
                hotIssueAdapter.setList(hotIssueEntities);
                hotIssueAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        viewModel.uc.listenIssueTypeData.observe(this,
                new Observer<List<IssueClassificationEntity>>() {
                    @Override
                    public void onChanged(List<IssueClassificationEntity> issueClassificationEntities) {
                        issueTypeAdapter.setList(issueClassificationEntities);
                    }
                });
        viewModel.uc.searchContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // For example, null or "" selects browse mode, while "abc" selects search mode;
                // either way the list is reloaded from the "1" request with that text.
                isSearchKeyword = !TextUtils.isEmpty(data);
                viewModel.getHotIssueListData(teamManagerHelperActivity.getOrgId(),
                        "", "1", data, false);
            }
        });
        viewModel.uc.listenIssueNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value leaves load-more as it is.
                if (aBoolean) {
                    hotIssueAdapter.getLoadMoreModule().loadMoreEnd();
                    // Besides showing the end state, load-more is disabled so no more pages are
                    // requested until a later search result turns it on again.
                    hotIssueAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Any adapter other than `HotIssueAdapter` is treated as the issue-type grid.
        if (adapter instanceof HotIssueAdapter) {
            HotIssueEntity hotIssueEntity = (HotIssueEntity) adapter.getItem(position);
            bundle.putString("question", hotIssueEntity.getIssue());
            bundle.putString("answer", hotIssueEntity.getAnswer());
            NoReplaceNavHostFragment.findNavController(this)
                    .navigate(R.id.action_teamManagerHelperFragment_to_questionDetailsFragment, bundle);
        } else {
            IssueClassificationEntity issueClassificationEntity = (IssueClassificationEntity) adapter.getItem(
                    position);
            bundle.putString("typeId", issueClassificationEntity.getId());
            NoReplaceNavHostFragment.findNavController(this)
                    .navigate(R.id.action_teamManagerHelperFragment_to_issueTypeInnerListFragment, bundle);
        }
        // Hides any keyboard left open from typing a search once the new screen is requested.
        KeyboardUtils.hideSoftInput(requireActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also hides the keyboard when this view is torn down, such as on leaving the screen.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

}
