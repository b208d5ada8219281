package com.telritro.wsdj.ui.tabs.commission.todo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.ui.tabs.commission.adapter.TodoAdapter;
import com.telritro.wsdj.ui.tabs.commission.contract.TodoView;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.rv.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class TodoFragment extends AppFragment3<TodoPresenter> implements OnItemClickListener, TodoView.View {
    @BindView(R.id.rl_message)
    RecyclerView rlMessage;

    @BindView(R.id.message_loading)
    LoadingLayout mLoadingLayout;

    TodoAdapter todoAdapter;

    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    /**
     * page is 1-based and count is the page size; for example, after two load-more gestures the
     * request asks for page 3 with 20 items.
     */
    private int page = 1;
    private int count = 20;
    private String readstatus = "0";

    List<PageBase> pageBaseList;
    List<BusinessEntity> list;
    PageBase pageBase;

    public static TodoFragment newInstance() {
        Bundle bundle = new Bundle();
        TodoFragment todoFragment = new TodoFragment();
        todoFragment.setArguments(bundle);
        return todoFragment;
    }

    @Override
    protected TodoPresenter getPresenter() {
        return new TodoPresenter(mActivity.get(), this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.str_to_do);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_email_back, 0, 0, 0);
        list = new ArrayList<>();

        // The adapter starts with the empty list created just above; later pages reach it through
        // addList.
        todoAdapter = new TodoAdapter(getActivity(),list,R.layout.commission_to_do,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlMessage.setLayoutManager(linearLayoutManager);
        rlMessage.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));

        rlMessage.setAdapter(todoAdapter);
        mLoadingLayout.setEmptyImage(R.drawable.icon);
        // Requests page 1 as soon as the views are set up, without waiting for a refresh gesture.
        getTodo();

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // The listener stays attached so that later refresh and load-more gestures reach
                // the callbacks below.
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { //加载更多
                // Advances from the last requested page, for example from 1 to 2, and then
                // requests that page with the same page size.
                page++;
                getTodo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Goes back to page 1 and calls the adapter's mDatasClose and clears list before
                // requesting, so paging restarts from the top.
                page = 1;
                todoAdapter.mDatasClose();
                list.clear();
                getTodo();
            }
        });
    }

    private void data() {

    }

    private void getTodo() {
        // The signed-in user's info id is read on every call, and page and count are sent with
        // their current field values.
        mPresenter.getTodoList(AccountUtil.getInstance().getUserInfo().getUserInfoId(), page, count);
    }

    @Override
    public void openCore(BaseBean<PageBase> bean) {
        // Expects getData() to be non-null. A null or empty first page shows the empty view instead
        // of adding rows.
        pageBase = bean.getData();
        // From here on, list refers to the list inside the reply, not the one the adapter was
        // created with.
        list = pageBase.getList();
        if (null != list&&list.size()!=0){
            todoAdapter.addList(list);
        }else if (page == 1) {
            mLoadingLayout.showEmpty();
        }

        // Both finish calls run for every reply, so whichever gesture started the request is
        // ended.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void closeLoading() {
        mLoadingLayout.showError();
    }

    @Override
    public void showContent() {
        mLoadingLayout.showContent();
    }

    @OnClick(com.zx.dmxd.R.id.tv_title)
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.tv_title:
                mActivity.get().onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.restore();
    }

    @Override
    public void signread(BaseBean<String> bean) {

    }
}
