/*
 * Shows a paged list of BusinessMsgList items for the tid passed in the arguments, loaded through
 * BusinessDetailPresenter.getTabTitle with pageSize 20. initData reads the arguments, builds the
 * adapter, wires load-more and requests page 1. The getTabTitle callback replaces the list on page
 * 1, appends on later pages, records the page count in total, and toggles between the list and the
 * empty view. A RefreshCommissionListEvent resets pageNum to 1 and reloads, and swipe-menu deletes
 * send a server delete while removing the row locally.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.android_js.tbs.WorkActivity;
import com.telritro.wsdj.event.RefreshCommissionListEvent;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.commission.business.adapter.BusinessLiveAdapter;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailContract;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailPresenter;
import com.telritro.wsdj.ui.tabs.commission.popup.BusinessSchedulePopup;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDetailFragment extends BaseNoSupportFragment<BusinessDetailPresenter> implements BusinessDetailContract.View, BusinessSchedulePopup.FileOperation {
    @BindView(R.id.rv_swipe_view)
    RecyclerView rvSwipeView;

    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private BusinessLiveAdapter liveAdapter;
    /**
     * The backing list handed to the adapter when it is built. Later loads go through
     * liveAdapter.setList or addData rather than through this field.
     */
    private List<BusinessMsgList> businessMsgLists = new ArrayList<>();
    private String title = "";
    private String logo = "";
    private String tid;
    /**
     * The 1-based page that was last requested. Load-more increments it before fetching, and the
     * refresh event resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * The page count from the last getTabTitle response. It starts at 1, so load-more reports no
     * more data until a response gives a larger value.
     */
    private int total = 1;
    /**
     * The file path whose part after the last "/" downloadSuccess shows as a name.
     */
    private String fileid = "";

    // 写一个静态方法, 里面 new fragment
    // 可以传值, 通过 bundle 的方法
    public static LiveDetailFragment newInstance(String title, String tid, String logo) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        // The values travel in the fragment's arguments Bundle, which initData reads back by the
        // same three keys.
        Bundle bundle = new Bundle();
        bundle.putString("title", title); // key-value
        bundle.putString("tid", tid); // key-value
        bundle.putString("logo", logo); // key-value
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BusinessDetailPresenter getPresenter() {
        return new BusinessDetailPresenter(getActivity(), this);
    }

    private void initResources() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return com.telritro.wsdj.R.layout.fragment_tab_live_detail;
    }

    @Override
    public void initData() {
        super.initData();
        initResources();
        // Without arguments, title and logo stay "" and tid stays null, so getBusinessList
        // requests nothing and the list stays empty.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            tid = getArguments().getString("tid");
            logo = getArguments().getString("logo");
            LogUtils.d("代办详情列表 title= " + title + " tid = " + tid + " logo-- " + logo);
        }

        initAdapter();
        // Pull-to-refresh is turned off, so new data arrives only through load-more, the first
        // call below, or the refresh event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 3, the first load-more requests page 2 and the next requests
                // page 3. After that, pageNum equals total, and the layout shows no more data.
                if (total > 1 && pageNum < total) {
                    pageNum++;
                    getBusinessList();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        getBusinessList();
    }

    private void getBusinessList() {
        // A null or empty tid skips the request entirely, so neither the list nor the empty view
        // changes.
        if (!TextUtils.isEmpty(tid)) {
            getClockInListNew(tid);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void getClockInListFromDB() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void getClockInList(BaseBean<List<BusinessEntity>> businessEntityBaseBean) {
        LogUtils.d("打卡列表 ->remote: " + businessEntityBaseBean.getData().toString());
    }

    @Override
    public void getClockInListNew(BaseBean<List<BusinessMsgList>> businessEntityBaseBean) {
        LogUtils.d("代办详情列表: " + businessEntityBaseBean.getData().toString());
        List<BusinessMsgList> list = businessEntityBaseBean.getData();
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            liveAdapter.setList(list);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvSwipeView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void getCommissionByHandleType(BaseBean<List<BusinessMsgList>> businessEntityBaseBean) {
        LogUtils.d("未待办列表: " + businessEntityBaseBean.getData().toString());
    }

    @Override
    public void getTabTitle(BaseBean<BussinessPage> businessListBaseBean) {
        LogUtils.d("代办详情列表: " + businessListBaseBean.getData().toString());
        BussinessPage page = businessListBaseBean.getData();
        List<BusinessMsgList> list = page.getList();
        // total is updated before the list is checked, so even an empty page changes how far
        // load-more may go.
        total = page.getPages();
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter's contents, which is what the refresh event relies on.
            // Later pages are appended.
            if (pageNum == 1) {
                liveAdapter.setList(list);
            } else if (pageNum > 1) {
                liveAdapter.addData(list);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvSwipeView.setVisibility(View.GONE);
        }
        // Both finishers run because this response may answer the first load or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getBusinessDeleteResult(BaseBean bean) {
        ToastUtils.showShort("删除成功");
        LogUtils.d("删除待办列表返回结果 = " + bean.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshCommissionListEvent event) {
        // Shows a diagnostic toast only when the running app's package name matches this string;
        // the reload below runs in every case.
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            ToastUtils.showShort("onRefreshListEvent");
        }

        // Reloads from page 1, which replaces the list.
        pageNum = 1;
        getBusinessList();
    }

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Only menu items whose direction is -1 delete the row. Every tap closes the menu
            // either way.
            if (menuBridge.getDirection() == -1) {
                deleteCommission(position);
            }
            menuBridge.closeMenu();
        }
    };

    private void deleteCommission(int pos) {
        // 参考BaseQuickAdapter.removeAt
        mPresenter.deleteBusiness(liveAdapter.getItem(pos).getId());
        liveAdapter.removeAt(pos);
    }

    private void initAdapter() {
        liveAdapter = new BusinessLiveAdapter(com.telritro.wsdj.R.layout.item_business_live, businessMsgLists);
        // Gives the adapter a diff callback for comparing old and new BusinessMsgList items.
        liveAdapter.setDiffCallback(new BusinessLiveAdapter.Differ());
        new LManagerUtil().setVerticalRvNoItemDecoration(getActivity(), rvSwipeView, liveAdapter);
    }

    private void goActivity(int pos) {
        BusinessMsgList businessMsg = liveAdapter.getItem(pos);
        String handleUrl = businessMsg.getHandleurl();
        if (!TextUtils.isEmpty(handleUrl)) {
            // A title of "打卡" opens the URL in TBSActivity, and any other title opens
            // WorkActivity. Both receive the item's business name.
            if ("打卡".equals(title)) {
                TBSActivity.startActivity(getActivity(), handleUrl, businessMsg.getBusinessname());
            } else {
                WorkActivity.startActivity(getActivity(), handleUrl, businessMsg.getBusinessname());
            }
        } else {
            LogUtils.d("handleUrl为空, 不跳转");
        }
    }

    /**
     * The parameter receives the tid. It is sent with the current pageSize and pageNum, and the
     * reply arrives in getTabTitle.
     */
    private void getClockInListNew(String tabtitle) {
        mPresenter.getTabTitle(tabtitle, pageSize, pageNum);
    }

    @Override
    public void downloadSuccess(File file) {
        // Example: a fileid of "docs/a/report.pdf" yields "report.pdf". With no "/", lastIndexOf
        // returns -1, the start index becomes 0 and the whole string is used.
        FileTypeKt.showFileView(getContext(), file.getName(), fileid.substring(fileid.lastIndexOf("/") + 1), file.length());
    }
}
