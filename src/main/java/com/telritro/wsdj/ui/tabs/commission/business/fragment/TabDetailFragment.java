/*
 * Shows one message tab's items for a tab id as a paged list with pull-to-refresh and swipe
 * delete. initData reads title, tid, logo and msgtemplatetype from the arguments, builds the
 * adapter with a row layout chosen from the title, and asks the presenter for page 1. getTabTitle
 * sorts each returned page, then replaces or appends rows by pageNum and stores the page count in
 * total. Tapping an item opens its URL in TBSActivity for a result; on return the adapter is
 * rebuilt and a refresh resets pageNum to 1.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.event.RefreshCommissionListEvent;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.swipe.BusinessMenuCreator;
import com.telritro.wsdj.ui.tabs.commission.business.adapter.NewBusinessDetailListAdapter;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailContract;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailPresenter;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 消息首页二级子tab详情fragment
 */
public class TabDetailFragment extends BaseNoSupportFragment<BusinessDetailPresenter> implements BusinessDetailContract.View {

    @BindView(R.id.rv_swipe_view)
    SwipeRecyclerView rvSwipeView;
    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private String tid;
    private List<BusinessMsgList> businessMsgLists = new ArrayList<>();
    private String title = "";
    private String logo = "";
    /**
     * This is read from the arguments and passed to the adapter; it is null if the key is absent.
     */
    private String msgtemplatetype = "";
    /**
     * This is the 1-based page to request next, shared by refresh, load more and getTabTitle.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * This is the page count from the last response; starting at 1 blocks load more until a
     * response gives more pages.
     */
    private int total = 1;
    /**
     * onActivityResult matches this code to reload after TBSActivity returns.
     */
    private static final int REQUEST_CODE_toTBSActivity = 102;

    /**
     * Every initAdapter call replaces this adapter, including the call made after returning from
     * TBSActivity.
     */
    private NewBusinessDetailListAdapter clockInListAdapterNew;

    /**
     * 返回fragment 布局
     */
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_detail;
    }


    @Override
    protected BusinessDetailPresenter getPresenter() {
        return new BusinessDetailPresenter(getActivity(),this);
    }

    @Override
    public void initData() {
        super.initData();
        this.initResources();

        if (getArguments() != null) {
            title = getArguments().getString("title");
            tid = getArguments().getString("tid");
            logo = getArguments().getString("logo");
            msgtemplatetype = getArguments().getString("msgtemplatetype");
            LogUtils.d("代办详情列表 title= " + title + " tid = " + tid + " logo = " + logo);
        }

        initAdapter();
        // Pull-to-refresh resets to page 1, so getTabTitle replaces the list instead of appending
        // to it.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getBusinessList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 2, the first load more requests page 2, and the next one
                // marks the footer as having no more data.
                if (total > 1 && pageNum < total) {
                    pageNum++;
                    getBusinessList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        getBusinessList();
    }

    private void getBusinessList() {
        if (!TextUtils.isEmpty(tid)) {
            getClockInListNew(tid);
        }
    }

    //删除当前待办
    private void deleteCommission(int adapterPosition) {
        // The delete request uses the item's id before the row is removed locally; the list is not
        // reloaded afterwards.
        mPresenter.deleteBusiness(clockInListAdapterNew.getItem(adapterPosition).getId());
        clockInListAdapterNew.removeAt(adapterPosition);
    }

    /**
     * 初始化侧滑删除控件
     */
    private void initResources() {
        rvSwipeView.setSwipeMenuCreator(new BusinessMenuCreator());
        rvSwipeView.setOnItemMenuClickListener(mMenuItemClickListener);
    }

    /**
     * 获取代办adapter
     */
    private void initAdapter() {
        LogUtils.d("businessMsgLists = " + businessMsgLists+"\ntitle = "+title+"\nlogo = "+logo);

        // Titles that contain the birthday word get the birthday row layout; all other titles get
        // the general message layout.
        if (title.contains("生日")) {
            clockInListAdapterNew = new NewBusinessDetailListAdapter(R.layout.item_business_birthday, businessMsgLists, title, logo,msgtemplatetype);
        } else {
            clockInListAdapterNew = new NewBusinessDetailListAdapter(R.layout.item_business_msglist_new, businessMsgLists, title, logo,msgtemplatetype);
        }

        LManagerUtil manager = new LManagerUtil();
        manager.setVerticalRvNoItemDecoration(getActivity(), rvSwipeView, clockInListAdapterNew);
        // Birthday and app-release tabs get no item click listener, so their rows never open
        // TBSActivity.
        if (!title.contains("生日") && !title.contains("应用发布")) {
            clockInListAdapterNew.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions beyond the adapter's item count are ignored before the item is
                    // read.
                    if (position >= adapter.getItemCount()) {
                        return;
                    }
                    goActivity(position);
                }
            });
        }
    }

    private void goActivity(int position) {
        BusinessMsgList businessMsgList = clockInListAdapterNew.getItem(position);
        String handleUrl;
        // xpurl is used when it is non-empty; otherwise handleurl is used. Example: an empty xpurl
        // with a set handleurl opens handleurl, and if both are empty nothing opens.
        if (TextUtils.isEmpty(businessMsgList.getXpurl())) {
            handleUrl = businessMsgList.getHandleurl();
        } else {
            handleUrl = businessMsgList.getXpurl();
        }
        if (!TextUtils.isEmpty(handleUrl)) {
            LogUtils.d("handleUrl非空, 跳转handleUrl=" + handleUrl);
            Intent intent = new Intent(mActivity.getApplicationContext(), TBSActivity.class);
            intent.putExtra("url", handleUrl);
            intent.putExtra("titleName", businessMsgList.getBusinessname());
            // The activity is started for a result so onActivityResult can reload the list when
            // the user returns.
            startActivityForResult(intent, REQUEST_CODE_toTBSActivity);

        } else {
            LogUtils.d("handleUrl为空, 不跳转");
        }
    }

    /**
     * 根据Tid获取当前代办展示列表
     */
    private void getClockInListNew(String tid) {
        mPresenter.getTabTitle(tid, pageSize, pageNum);
    }

    @Override
    public void getClockInList(BaseBean<List<BusinessEntity>> baseBean) {
        //打卡列表
        LogUtils.d("打卡列表 ->remote: " + baseBean.getData().toString());
    }

    @Override
    public void getClockInListFromDB() {

    }


    /**
     * This second response path replaces the whole list regardless of pageNum and does not update
     * total.
     */
    @Override
    public void getClockInListNew(BaseBean<List<BusinessMsgList>> listBaseBean) {
        //新的代办列表
        List<BusinessMsgList> businessMsgLists = listBaseBean.getData();
        if (businessMsgLists != null && businessMsgLists.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            clockInListAdapterNew.setNewData(businessMsgLists);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvSwipeView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void getCommissionByHandleType(BaseBean<List<BusinessMsgList>> listBaseBean) {
        //待办详情列表
        LogUtils.d("未待办列表: " + listBaseBean.getData().toString());
    }

    @Override
    public void getTabTitle(BaseBean<BussinessPage> listBaseBean) {
        //新的代办列表
        BussinessPage bussinessPage = listBaseBean.getData();
        List<BusinessMsgList> businessMsgLists = bussinessPage.getList();
        if (businessMsgLists != null) {
            for (BusinessMsgList businessMsgList : businessMsgLists) {
            }
            // Each page is sorted on its own by BusinessMsgList's natural order, so rows are
            // ordered within each page, not across all loaded pages.
            Collections.sort(businessMsgLists);//按自然顺序排序
        }
        // total is stored before the empty check, so an empty page still limits load more.
        total = bussinessPage.getPages();
        if (businessMsgLists != null && businessMsgLists.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows, and later pages append their items.
            if (pageNum == 1) {
                clockInListAdapterNew.setList(businessMsgLists);
            } else if (pageNum > 1) {
                clockInListAdapterNew.addData(businessMsgLists);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvSwipeView.setVisibility(View.GONE);
        }
        // Both indicators are finished on every response, whether a refresh or a load more started
        // it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getBusinessDeleteResult(BaseBean baseBean) {
        //待办结果
        ToastUtils.showShort("删除成功");
        LogUtils.d("删除待办列表返回结果 = " + baseBean.toString());
    }


    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * 监听是否刷新首页/主页 消息列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshCommissionListEvent event) {
        // Reloads from the first page.
        pageNum = 1;
        // With pageNum at 1, the response replaces the list.
        getBusinessList();
    }


    /**
     * This handles the swipe menu: direction -1 deletes the row, direction 1 opens the right menu,
     * and the menu is closed afterwards.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            int direction = menuBridge.getDirection();
            if (direction == -1) {
                //右侧菜单：删除
                deleteCommission(adapterPosition);
            } else if (direction == 1) {
                rvSwipeView.smoothOpenRightMenu(adapterPosition);
            }
            menuBridge.closeMenu();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any resultCode, so a cancelled return also reloads. A new adapter is
        // attached first; then autoRefresh fires the refresh listener, which loads page 1 into it.
        if (requestCode == REQUEST_CODE_toTBSActivity) {
            //刷新消息列表
            initAdapter();
            refreshLayout.autoRefresh();
        }
    }
}
