/*
 * Shows a paged list of items still to be read, with pull-to-refresh and load-more. initView
 * builds the adapter over a held list and fires the first request. getTodo hands the user id, page
 * and count to ToReadPresenter. The presenter calls showLoading before a request, openCore with
 * each page, showContent on completion, and closeLoading when offline or on failure. The page
 * counter and the held list are shared state: load-more raises the page and appends, while refresh
 * resets the page to 1 and empties the list first.
 */
package com.telritro.wsdj.ui.tabs.commission.toread;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.ui.tabs.commission.adapter.ToReadAdapter;
import com.telritro.wsdj.ui.tabs.commission.contract.ToReadView;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.rv.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待读列表
 */
public class ToReadFragment extends AppFragment3<ToReadPresenter> implements OnItemClickListener, ToReadView.IPosView {
    /**
     * The bundle is attached empty; no value is put in it.
     */
    public static ToReadFragment newInstance() {
        Bundle bundle = new Bundle();

        ToReadFragment fragment = new ToReadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Title bar text; initView gives it a left drawable, and a tap on it goes back through
     * onClick(View).
     */
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toread)
    RecyclerView rlToRead;
    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    /**
     * Every item loaded since the last refresh, in arrival order; the adapter is handed copies of
     * it, never this object.
     */
    List<BusinessEntity> businessEntityList;
    /**
     * Payload of the most recent page; only openCore writes it.
     */
    PageBase pageBase;
    private ToReadAdapter toReadAdapter;
    /**
     * 1-based page number sent with each request; load-more raises it and refresh sets it back to
     * 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 20;
    private String readstatus = "0";

    @Override
    protected ToReadPresenter getPresenter() {
        // The presenter gets the host activity as its context and this fragment as the view it
        // calls back.
        return new ToReadPresenter(mActivity.get(), this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_to_read;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.str_to_read);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_email_back, 0, 0, 0);

        businessEntityList = new ArrayList<>();
        toReadAdapter = new ToReadAdapter(getActivity(), businessEntityList, R.layout.commission_to_read, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlToRead.setLayoutManager(layoutManager);
        rlToRead.addItemDecoration(new RecycleViewDivider(getActivity(), 0));
        rlToRead.setAdapter(toReadAdapter);
        // Requests page 1 at once, before the refresh listener below is attached.
        getTodo();
        mLoadingLayout.setEmptyImage(R.drawable.icon);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page, one pull-up moves page from 1 to 2 and requests
                // page 2, whose items openCore appends to the held list.
                page++;
                getTodo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied before the request, so the page-1 result is not appended
                // after stale rows.
                page = 1;
                toReadAdapter.mDatasClose();
                businessEntityList.clear();
                getTodo();
            }

        });
    }

    /*
     * 获取待读
     * */
    private void getTodo() {
        // Uses the signed-in user's id and the current page and count. When offline, the presenter
        // calls closeLoading.
        mPresenter.getToReadList(AccountUtil.getInstance().getUserInfo().getUserInfoId(), page, count);
    }

    @Override
    public void closeLoading() {
        // Reached when offline or when a request fails; the error view replaces the list, and both
        // refresh animations stop so the user can pull again.
        mLoadingLayout.showError();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void showContent() {
        mLoadingLayout.showContent();
    }

    @OnClick({com.zx.dmxd.R.id.tv_title})
    public void onClick(View view) {
        if (view.getId() == com.zx.dmxd.R.id.tv_title) {
            // Tapping the title acts as the back key for the host activity.
            mActivity.get().onBackPressed();
        }
    }

    @Override
    public void onClick(View v, int position) {

    }

    /**
     * This runs only when both the HTTP status and the body code are 200. This response's list is
     * added to the held list. If nothing is held, the empty state shows. Otherwise the adapter gets
     * the held list. Both finish calls
     * run in either case, so the header and footer animations always stop.
     */
    @Override
    public void openCore(BaseBean<PageBase> pageBaseBaseBean) {
        pageBase = pageBaseBaseBean.getData();
        // The field keeps the list created in initView and collects every loaded page.
        if (pageBase.getList() != null) {
            businessEntityList.addAll(pageBase.getList());
        }
        if (businessEntityList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            // A fresh copy is passed each time; for example, after two full pages of 20 the
            // adapter gets a new list of 40 items.
            toReadAdapter.setDataList(new ArrayList<>(businessEntityList));
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void signread(BaseBean<String> stringBaseBean) {

    }
}
