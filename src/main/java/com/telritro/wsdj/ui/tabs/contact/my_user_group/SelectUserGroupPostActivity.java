/*
 * Lets the user pick job positions that belong to one user group and returns the picks as a map
 * from position code to position id. initData reads the intent extras and sets up the toolbar and
 * adapter, then requests page 1 through StaffSettingVM. Each response arrives on
 * viewModel.userGroupPost, where the observer replaces or appends the list, re-marks selections
 * and advances pageNum. Tapping a row toggles it in selectedPostMap, and single-select mode allows
 * at most one entry. "完成" returns the map under "map" with result code 1, while back returns code
 * 1 with no data.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivitySelectUserGroupPostBinding;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.adapter.MyUserGroupPostSelcectAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.JobPositionIndexBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectUserGroupPostActivity extends BaseActivity<ActivitySelectUserGroupPostBinding, StaffSettingVM> {


    private MyUserGroupPostSelcectAdapter groupPostionsListAdapter;

    private String userGroupId;
    private String userGroupName;
    private boolean isSingleSelect = true;
    /**
     * Read once when the activity is constructed, so a token stored later is not used by these
     * requests.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    private List<JobPositionBean> postLists = new ArrayList<>();
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();
    /**
     * Replaced in initData by the already-selected map, so this empty instance is only seen before
     * initData runs.
     */
    private HashMap<String, String> selectedPostMap = new HashMap<>();

    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * Set by the observer, not by getGroupRelatedPosition. It decides whether the next response is
     * appended to the list or replaces it.
     */
    private boolean isLoadMore = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_user_group_post;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("用户组岗位");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result code as "完成" but with no data intent, so the caller can only tell
                // the two apart by whether a "map" extra is present.
                setResult(1);
                finish();
            }
        });

        userGroupId = getIntent().getStringExtra("userGroupId");
        userGroupName = getIntent().getStringExtra("userGroupName");
        isSingleSelect = getIntent().getBooleanExtra("isSingleSelect", true);
        // When the extra is absent, the empty map from the field initializer is kept; the cast is
        // unchecked.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("alreadySelectedPost") != null) {
            alreadySelectedPostMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectedPost");
        }

        binding.tvUserGroupName.setText(userGroupName);

        binding.toolbar.tvAddTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvAddTitle.setText("完成");
        binding.toolbar.tvAddTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", selectedPostMap);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        });
        // Both fields now refer to the same map. Taps therefore change alreadySelectedPostMap too,
        // and the observer's selection marks follow every tap made so far.
        selectedPostMap = alreadySelectedPostMap;
        // 初始化适配器
        initAdapter();
        // 获取用户组岗位数据
        getGroupRelatedPosition(false);

    }

    /**
     * The parameter shadows the field and only decides whether to restart at page 1. The result is
     * not returned here but delivered later to the userGroupPost observer.
     */
    private void getGroupRelatedPosition(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        viewModel.getGroupRelatedPositionsList(userGroupId, pageNum, pageSize, access_token);
    }

    private void initAdapter() {
        groupPostionsListAdapter = new MyUserGroupPostSelcectAdapter(postLists);
        groupPostionsListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more fires even when the first page does not fill the screen, so short lists still
        // trigger the next request.
        groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);  //自动加载更多
        groupPostionsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getGroupRelatedPosition(true);   //监听上拉加载更多
            }
        });
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMember.setAdapter(groupPostionsListAdapter);
        groupPostionsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Rows are keyed by code. Two positions sharing a code share one entry, and the
                // stored value is the id.
                JobPositionBean jobPositionBean = (JobPositionBean) adapter.getItem(position);
                String code = jobPositionBean.getCode();
                String postname = jobPositionBean.getPostname();
                String id = jobPositionBean.getId();
                // The row's icon is toggled directly instead of through the adapter. The bean's
                // selected flag is only recomputed when the next page arrives.
                ImageView ivSelect = view.findViewById(R.id.iv_select);
                if (selectedPostMap.containsKey(code)) {
                    // 已经选中
                    ivSelect.setSelected(false);
                    selectedPostMap.remove(code);
                    LogUtils.d("selectedPostMap 移除 " + postname + " " + code);
                } else {
                    // In single-select mode a new pick is refused while one is held. For example,
                    // with {A:1} selected, tapping B shows the toast and leaves the map unchanged;
                    // A must be tapped off first.
                    if (isSingleSelect && selectedPostMap.size() >= 1) {
                        ToastUtils.showShort("只可选择一个岗位");
                        return;
                    }
                    selectedPostMap.put(code, id);
                    ivSelect.setSelected(true);
                    LogUtils.d("selectedPostMap 添加 " + postname + " " + code);
                }

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userGroupPost.observe(this, new Observer<JobPositionIndexBean>() {
            @Override
            public void onChanged(JobPositionIndexBean jobPositionIndexBean) {
                LogUtils.d("pageNum = " + pageNum + " isLoadMore = " + isLoadMore);
                LogUtils.d("jobPositionIndexBean = " + GsonUtil.toJson(jobPositionIndexBean));

                // pageNum still holds the page just requested, because the increment happens
                // below. Each branch builds a new list instance before setNewInstance. Page 1
                // starts empty, and later pages copy the existing items and then append the new
                // ones.
                if (isLoadMore) {
                    if (pageNum == 1) {              //下拉刷新
                        postLists = new ArrayList<>();
                    } else {
                        postLists = new ArrayList<>(postLists);
                    }
                    //加载更多
                    postLists.addAll(jobPositionIndexBean.getList());
                } else {
                    postLists = new ArrayList<>(jobPositionIndexBean.getList());
                }

                // Every item's flag is reset from the shared map on each response, so earlier
                // pages reflect the current selection too.
                for (JobPositionBean jobPositionBean : postLists) {
                    if (alreadySelectedPostMap.containsKey(jobPositionBean.getCode())) {
                        jobPositionBean.setSelected(true);
                    } else {
                        jobPositionBean.setSelected(false);
                    }
                }
                groupPostionsListAdapter.setNewInstance(postLists);

                // Uses the paging values echoed in the response. With total 25 and pageSize 10,
                // page 2 gives 25 > 20, so pageNum becomes 3 and load-more stays on. Page 3 gives
                // 25 > 30 as false, so loading ends.
                if (jobPositionIndexBean.getTotal() > jobPositionIndexBean.getPageNum() * jobPositionIndexBean.getPageSize()) {
                    pageNum++;
                    SelectUserGroupPostActivity.this.isLoadMore = true;
                    groupPostionsListAdapter.getLoadMoreModule().loadMoreComplete();
                    groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(true);

                } else {
                    SelectUserGroupPostActivity.this.isLoadMore = false;
                    groupPostionsListAdapter.getLoadMoreModule().loadMoreEnd();
                    groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(false);

                }
                // Shows the server's total count, not the number of rows loaded so far.
                binding.tvTotal.setText(jobPositionIndexBean.getTotal() + "个");
            }
        });
    }
}
