package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.base.global.Constants;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.commission.CommissionInfo;
import com.telritro.wsdj.model.commission.business.Business;
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean;
import com.telritro.wsdj.ui.tabs.commission.CommissionPresenter;
import com.telritro.wsdj.ui.tabs.commission.DiffCommisionCallback;
import com.telritro.wsdj.ui.tabs.commission.business.BusinessDetailSwipeListTabActivity;
import com.telritro.wsdj.ui.tabs.commission.contract.CommissionView;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditActivity;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办首页：上方四个审批计数（我的待办、我的申请、我的已办、抄送给我），点开进入审批中心的对应标签；
 * 下方是业务消息分类列表，点一类进入该类的消息列表（BusinessDetailSwipeListTabActivity）。
 * 每次显示时重新取计数和列表，下拉也会刷新。
 */
public class CommissionListFragment extends AppFragment3<CommissionPresenter> implements CommissionView.View {

    /** 审批中心的列表类型，顺序同 AuditActivity 的标签 */
    private static final String LIST_TYPE_TODO = "2";
    private static final String LIST_TYPE_APPLY = "1";
    private static final String LIST_TYPE_DONE = "3";
    private static final String LIST_TYPE_COPY = "4";

    ImageView ivSearch;
    ImageView ivAdd;
    ImageView ivScan;
    ImageView ivIconHeader;
    TextView tvTitle;
    TextView tvEnterpriseName;
    TextView tv_message_count;
    RelativeLayout rlToolbar;
    RecyclerView rvCommission;
    LinearLayout llNoCommission;
    LinearLayout llHaveCommission;
    TextView tvClockRemind;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_commission_all_todo;
    TextView tv_commission_apply;
    TextView tv_commission_copy;
    TextView tv_have_done;
    LinearLayout llToDo;
    TextView tvTodoNum;
    TextView tvApplyNum;
    TextView tvToCopyNum;
    TextView tvDoneNum;
    CardView cdTop;

    private BusinessAdapter businessAdapter;

    public static CommissionListFragment newInstance() {
        return new CommissionListFragment();
    }

    @Override
    protected CommissionPresenter getPresenter() {
        return new CommissionPresenter(mActivity.get(), this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_commission_list_tab;
    }

    @Override
    public void initView() {
        tvTitle.setText("待办");
        tvEnterpriseName.setText(Constants.userSelectEnterpriseName);
        // 作为标签页时没有返回、搜索、添加和扫一扫
        View back = getView() == null ? null : getView().findViewById(R.id.ll_back);
        if (back != null) {
            back.setVisibility(View.GONE);
        }
        ivSearch.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        ivScan.setVisibility(View.GONE);
        tv_message_count.setVisibility(View.GONE);

        businessAdapter = new BusinessAdapter();
        businessAdapter.setDiffCallback(new DiffCommisionCallback());
        businessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Business business = businessAdapter.getItem(position);
                BusinessDetailSwipeListTabActivity.startActivity(requireContext(), business.getTid(),
                        business.getTtitle(), business.getTlogo(), business.getMsgtemplatetype());
            }
        });
        rvCommission.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCommission.setAdapter(businessAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mPresenter != null) {
            refresh();
        }
    }

    private void refresh() {
        String qyId = Constants.userSelectEnterpriseId;
        mPresenter.getTodoMsgNumber(LIST_TYPE_TODO, qyId, "", "");
        mPresenter.getApplyMsgNumber(LIST_TYPE_APPLY, qyId, "", "");
        mPresenter.getToReadMsgNumber(LIST_TYPE_DONE, qyId, "", "");
        mPresenter.getToCopyMsgNumber(LIST_TYPE_COPY, qyId, "", "");
        mPresenter.requestCommissionListNew();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_layout1) {
            openAudit(0);
        } else if (id == R.id.rl_layout2) {
            openAudit(1);
        } else if (id == R.id.rl_layout3) {
            openAudit(2);
        } else if (id == R.id.rl_layout4) {
            openAudit(3);
        } else if (id == R.id.ll_back) {
            requireActivity().onBackPressed();
        }
    }

    /** 打开审批中心的第 listType 个标签 */
    private void openAudit(int listType) {
        Intent intent = new Intent(requireContext(), AuditActivity.class);
        intent.putExtra("listType", listType);
        startActivity(intent);
    }

    private static String count(BaseBean<Integer> baseBean) {
        Integer n = baseBean == null ? null : baseBean.getData();
        return String.valueOf(n == null ? 0 : n);
    }

    @Override
    public void getTodoMsgNumber(BaseBean<Integer> baseBean) {
        tvTodoNum.setText(count(baseBean));
    }

    @Override
    public void getApplyMsgNumber(BaseBean<Integer> baseBean) {
        tvApplyNum.setText(count(baseBean));
    }

    /** 这一项取的是“我的已办” */
    @Override
    public void getToReadMsgNumber(BaseBean<Integer> baseBean) {
        tvDoneNum.setText(count(baseBean));
    }

    @Override
    public void getToCopyMsgNumber(BaseBean<Integer> baseBean) {
        tvToCopyNum.setText(count(baseBean));
    }

    @Override
    public void getCommissionListNew(BaseBean<List<Business>> baseBean) {
        List<Business> list = baseBean.getData() == null ? new ArrayList<Business>() : new ArrayList<>(baseBean.getData());
        businessAdapter.setDiffNewData(list);
        llNoCommission.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        llHaveCommission.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getCommissionList(BaseBean<List<CommissionInfo>> baseBean) {
    }

    @Override
    public void getMyRuleResult(BaseBean baseBean) {
    }

    @Override
    public void getScheduleResult(BaseBean<List<ScheduleBean>> baseBean) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showContent() {
    }

    /** 业务消息分类：图标、名称、最新一条内容和时间 */
    private static class BusinessAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {
        BusinessAdapter() {
            super(R.layout.item_commission_business);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Business item) {
            ImageView icon = helper.getView(R.id.iv_head_portrait);
            if (TextUtils.isEmpty(item.getTlogo())) {
                icon.setImageResource(R.drawable.icon_daibj);
            } else {
                GlideImageUtils.loadImage(getContext(), item.getTlogo(), icon);
            }
            helper.setText(com.zx.dmxd.R.id.tv_title, item.getTtitle());
            String content = item.getBusinesscontent();
            if (item.getTtitle() != null && item.getTtitle().contains("直播") && content != null && content.contains("starttime")) {
                // 直播消息的内容是 JSON（BusinessLive），显示其标题
                content = new com.google.gson.Gson().fromJson(content, com.telritro.wsdj.ui.tabs.commission.bean.BusinessLive.class).getTitle();
            }
            helper.setText(R.id.tv_content, content);
            String time = TimeUtils.getFriendlyTimeSpanByNow(item.getItime());
            helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? item.getItime() : time);
        }
    }
}
