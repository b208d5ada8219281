/*
 * Shows a paged list of schedule entries for one tab id in a swipeable RecyclerView with a
 * load-more footer. initData reads title, tid and logo from the arguments that newInstance stores,
 * sets up the swipe delete menu and the adapter, then asks the presenter for page 1. getTabTitle
 * then replaces or appends rows depending on pageNum, and stores the page count in total. The
 * load-more listener, the refresh event handler and getTabTitle all share pageNum and total, so
 * pageNum must be set before getBusinessList runs. Tapping a file row opens a popup, and
 * downloadSuccess later uses the fileid that was stored when the row was tapped.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.event.RefreshCommissionListEvent;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.swipe.BusinessMenuCreator;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.commission.bean.BusinessSchedule;
import com.telritro.wsdj.ui.tabs.commission.business.adapter.BusinessScheduleAdapter;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailContract;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailPresenter;
import com.telritro.wsdj.ui.tabs.commission.popup.BusinessSchedulePopup;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 业务日程详情fragment
 */
public class ScheduleDetailFragment extends BaseNoSupportFragment<BusinessDetailPresenter> implements BusinessDetailContract.View, BusinessSchedulePopup.FileOperation {

    /**
     * These three view fields are filled by ScheduleDetailFragment_ViewBinding from the inflated
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.rv_swipe_view)
    SwipeRecyclerView rvSwipeView;
    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * This is the tab id sent to the presenter; when it is null or empty, getBusinessList sends no
     * request at all.
     */
    private String tid;
    /**
     * This is the initial backing list handed to the adapter in initAdapter.
     */
    private List<BusinessMsgList> businessMsgLists = new ArrayList<>();
    private String title = "";
    private String logo = "";
    private BusinessScheduleAdapter scheduleAdapter;
    /**
     * This is the 1-based page to request next; refresh events reset it to 1 and load more
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * This is the page count from the last response. It starts at 1, so load more reports no more
     * data until a response gives a larger count.
     */
    private int total = 1;

    /**
     * The three strings are packed into the arguments bundle under the keys that initData reads
     * back; without a tid here, no list request is ever made.
     */
    public static ScheduleDetailFragment newInstance(String title, String tid, String logo) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("tid", tid);
        args.putString("logo", logo);
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回fragment 布局
     */
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_detail;
    }


    @Override
    protected BusinessDetailPresenter getPresenter() {
        // This fragment is passed as the BusinessDetailContract view, so the callback methods
        // below are where presenter results arrive.
        return new BusinessDetailPresenter(getActivity(),this);
    }

    @Override
    public void initData() {
        super.initData();
        // initResources touches only the bound RecyclerView, so the views must already be bound
        // when initData runs.
        this.initResources();

        if (getArguments() != null) {
            title = getArguments().getString("title");
            tid = getArguments().getString("tid");
            logo = getArguments().getString("logo");
            LogUtils.d("代办详情列表 title= " + title + " tid = " + tid +" logo-- "+ logo );
        }

        initAdapter();
        // Pull-to-refresh is disabled here; page 1 is reloaded only through onRefreshListEvent.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3, load more on pageNum 1 and 2 requests pages 2 and 3, and
                // at pageNum 3 the footer is marked as having no more data. A total of 0 or 1
                // never loads more.
                if (total > 1 && pageNum < total) {
                    pageNum++;
                    getBusinessList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // The first request goes out with pageNum 1, so the response replaces the list.
        getBusinessList();
    }

    private void getBusinessList() {
        if (!TextUtils.isEmpty(tid)) {
            getClockInListNew(tid);
        }
    }

    /**
     * 删除当前待办
     */
    private void deleteCommission(int adapterPosition) {
        // The id is read while the position still points at the item, then the row is removed
        // locally; the list is not reloaded after the delete.
        mPresenter.deleteBusiness(scheduleAdapter.getItem(adapterPosition).getId());
        scheduleAdapter.removeAt(adapterPosition);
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
        scheduleAdapter = new BusinessScheduleAdapter(R.layout.item_business_schedule, businessMsgLists,this);
        // setDiffNewData compares items through this callback.
        scheduleAdapter.setDiffCallback(new BusinessScheduleAdapter.Differ());
        LManagerUtil manager = new LManagerUtil();
        manager.setVerticalRvNoItemDecoration(getActivity(), rvSwipeView, scheduleAdapter);

        //设置点击响应控件ID
        scheduleAdapter.addChildClickViewIds(R.id.ln_schedule_file, R.id.cd_task);
        //多控件的事件集合
        scheduleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // cd_task opens the schedule's task URL, and ln_schedule_file opens the file
                // popup.
                switch (view.getId()) {
                    case R.id.cd_task:
                        BusinessMsgList businessMsgList = (BusinessMsgList) adapter.getData().get(position);
                        // businesscontent is a JSON string that is parsed into a BusinessSchedule
                        // on every tap instead of being kept on the row.
                        BusinessSchedule schedule = GsonUtils.fromJson(businessMsgList.getBusinesscontent(), BusinessSchedule.class);
                        // When there is no task URL, the tap does nothing.
                        if (!TextUtils.isEmpty(schedule.getTaskappurl())) {
                            TBSActivity.startActivity(getActivity(), schedule.getTaskappurl(), businessMsgList.getBusinessname());
                        }
                        break;
                    case R.id.ln_schedule_file:
                        String businesscontent = scheduleAdapter.getItem(position).getBusinesscontent();
                        BusinessSchedule businessSchedule = gson.fromJson(businesscontent, BusinessSchedule.class);
                        // The id is kept in a field so downloadSuccess can use it later; a tap on
                        // another file row overwrites it.
                        fileid = businessSchedule.getFileid();
                        // A new popup is built on every tap and destroyed on dismiss. It receives
                        // the file name, the file id and this fragment as its FileOperation.
                        new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new BusinessSchedulePopup(getContext(), businessSchedule.getFilename(), businessSchedule.getFileid(), ScheduleDetailFragment.this))
                                .show();
                        break;
                }
            }
        });

    }

    /**
     * 根据Tid获取当前代办展示列表
     */
    private void getClockInListNew(String tid) {
        // pageNum is read at call time, so callers must set it before calling this.
        mPresenter.getTabTitle(tid, pageSize, pageNum);
    }

    /**
     * This only logs; no rows change.
     */
    @Override
    public void getClockInList(BaseBean<List<BusinessEntity>> baseBean) {
        //打卡列表
        LogUtils.d("打卡列表 ->remote: " + baseBean.getData().toString());
    }

    @Override
    public void getClockInListFromDB() {

    }


    /**
     * This second response path always replaces the whole list, whatever pageNum is, and leaves
     * total and the load-more state untouched.
     */
    @Override
    public void getClockInListNew(BaseBean<List<BusinessMsgList>> listBaseBean) {
        LogUtils.d("代办详情列表: " + GsonUtil.toJson(listBaseBean.getData()));
        //新的代办列表
        List<BusinessMsgList> businessMsgLists = listBaseBean.getData();
        if (businessMsgLists != null && businessMsgLists.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            scheduleAdapter.setList(businessMsgLists);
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

    /**
     * This handles paged responses: it updates total, toggles the empty view, and then replaces or
     * appends rows.
     */
    @Override
    public void getTabTitle(BaseBean<BussinessPage> listBaseBean) {
        LogUtils.d("代办详情列表: " + GsonUtil.toJson(listBaseBean.getData()));
        //新的代办列表
        BussinessPage bussinessPage = listBaseBean.getData();
        List<BusinessMsgList> businessMsgLists = bussinessPage.getList();
        // total is stored before the empty check, so an empty page still limits how far load more
        // may go.
        total = bussinessPage.getPages();
        // An empty result on any page shows llEmpty and hides the list.
        if (businessMsgLists != null && businessMsgLists.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rvSwipeView.setVisibility(View.VISIBLE);
            // Page 1 replaces the whole list. Later pages append that page's items to the
            // existing list.
            if (pageNum == 1) {
                scheduleAdapter.setList(businessMsgLists);
            } else if (pageNum > 1) {
                scheduleAdapter.addData(businessMsgLists);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvSwipeView.setVisibility(View.GONE);
        }
        // Both finish calls run on every response, so whichever indicator started the request,
        // refresh or load more, stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * This only confirms the delete; the row was already removed in deleteCommission.
     */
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

        // The toast appears only when the running app's package name equals this string.
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            ToastUtils.showShort("onRefreshListEvent");
        }
        // Reloads from page 1.
        pageNum = 1;
        // Because pageNum is 1, getTabTitle replaces the list instead of appending to it.
        getBusinessList();
    }


    /**
     * This handles the swipe menu: direction -1 deletes the row, direction 1 opens the right menu,
     * and the menu is closed in every case.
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

    /**
     * This is set on each file-row tap and stays empty until the first one.
     */
    private String fileid = "";

    @Override
    public void downloadSuccess(File file) {
        // Only the part of fileid after its last slash is passed on. Example: "a/b/c.pdf" gives
        // "c.pdf"; with no slash, lastIndexOf returns -1, so the whole id is used.
        FileTypeKt.showFileView(getContext(), file.getName(), fileid.substring(fileid.lastIndexOf("/") + 1), file.length());
    }
}
