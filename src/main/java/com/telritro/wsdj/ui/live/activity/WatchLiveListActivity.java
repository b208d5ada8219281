/*
 * Shows the viewer's paged list of live streams with pull-to-refresh and explicit load-more, plus
 * a menu to start, schedule or browse lives. initUI wires the view model, list and observers, then
 * asks after 200 ms whether the user is already live; the first onResume loads page 1. The
 * LiveData observers rebuild dataList, which starts with two empty placeholder entries after a
 * page-1 load, track hasMore and finish the refresh or load-more animation. Cancel results replace
 * the row at po. EventBus "update" events reload page 1, and registration is paired with the
 * unregister in onDestroy.
 */
package com.telritro.wsdj.ui.live.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.ui.activity.BaseActivity;
import com.telritro.wsdj.ui.live.LiveHistoryActivity;
import com.telritro.wsdj.ui.live.LiveRecordActivity;
import com.telritro.wsdj.ui.live.adapter.WatchLiveListAdapter;
import com.telritro.wsdj.ui.live.bean.BasePage;
import com.telritro.wsdj.ui.live.bean.EventBusInfo;
import com.telritro.wsdj.ui.live.bean.LiveListInfo;
import com.telritro.wsdj.ui.live.viewmodel.LiveWatcherViewModel;
import com.telritro.wsdj.utils.ColorBarUtils;
import com.telritro.wsdj.utils.DynamicTimeFormat;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.dmxd.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众 直播列表
 */
public class WatchLiveListActivity extends BaseActivity implements WatchLiveListAdapter.CancelLiveListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * After a page-1 load, indexes 0 and 1 hold empty LiveListInfo placeholders and real entries
     * start at index 2; with no entries at all, one placeholder is removed, leaving size 1.
     */
    ArrayList<LiveListInfo> dataList = new ArrayList<>();
    WatchLiveListAdapter adapter;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    protected ClassicsHeader mClassicsHeader; //经典刷新头
    protected Drawable mDrawableProgress;
    /**
     * Pre-incremented by onLoadMoreData and reset to 1 by onRefreshData; the observer clears the
     * list only when it is 1.
     */
    protected int currentPage = 1; //页码
    /**
     * Chooses between the finishRefresh and finishLoadMore paths in stopLoading.
     */
    protected boolean isRefresh = true;//是否刷新
    protected boolean hasMore = true;//是否有更多
    /**
     * Ensures onResume triggers the initial page-1 load only once per activity instance.
     */
    private boolean first = true;
    private int pageSize = 10;
    private int totalPage = 1;
    private LiveWatcherViewModel viewModel;
    private BasePopupView circleDialog;
    private BasePopupView inAdvanceDialog;
    /**
     * Position of the row whose cancel request is pending, so the cancel observer can replace that
     * exact row.
     */
    private int po = 0;
    private String userid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound fields are filled before
        // any base-class setup runs.
        setContentView(com.telritro.wsdj.R.layout.activity_watch_live_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Compared against each entry's live user id in immediatelyLive to find this user's own
        // live.
        userid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // Paired with the unregister in onDestroy; without it onMessageEvent would never receive
        // "update" events.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(LiveWatcherViewModel.class);
        initView();
        initListeren();
        initObserver();
        queryIsLiving();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        ll_back.setOnClickListener(this::onClick);
        iv_add.setOnClickListener(this::onClick);
        ColorBarUtils.setColorBar(this, getResources().getColor(com.telritro.wsdj.R.color.navigation_color));
        // Random offset below one week in milliseconds: 7*24*60*60*1000 = 604,800,000, which still
        // fits in an int.
        int delaymillis = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // The header therefore shows a random "last updated" time within the past week.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delaymillis));//放一个更新时间
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This call replaces the SimpleDateFormat set just above, so only the dynamic format is
        // used.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        // For a layered progress drawable, only its first layer is kept in mDrawableProgress.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
    }


    private void queryIsLiving() {
        // The Handler is created on the UI thread here, so the query runs on that thread after a
        // 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.queryLiving();
            }
        }, 200);
    }


    /**
     * 初始化监听
     */
    private void initListeren() {
        DividerItemDecoration dp = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dp.setDrawable(new ColorDrawable(ContextCompat.getColor(this, com.telritro.wsdj.R.color.transparent)));
        recyclerView.addItemDecoration(dp);
        adapter = new WatchLiveListAdapter(this, dataList);
        adapter.setCancelLiveListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // With auto load-more off, the next page is requested only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });

    }

    private void initObserver() {
        viewModel.getLiveInfo().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo info) {
                if (info != null) {
                    // Islive "1" marks a live in progress, so the user is offered a return to it.
                    if ("1".equals(info.getIslive())) {
                        //直播列表展示提醒弹窗
                        showLiveView(info);
                    }
                }
            }
        });
        viewModel.getLiveList().observe(this, new Observer<BaseBean<BasePage<LiveListInfo>>>() {
            @Override
            public void onChanged(BaseBean<BasePage<LiveListInfo>> info) {
                if (info.getData() != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // A page-1 result replaces everything and re-adds the two placeholder rows
                    // ahead of the real entries.
                    if (currentPage == 1) {
                        dataList.clear();
                        dataList.add(new LiveListInfo());
                        dataList.add(new LiveListInfo());
                    }
                    // Example: pageNum 2 of 3 pages leaves hasMore true; pageNum 3 of 3 sets it
                    // false.
                    if (info.getData().getPageNum() < info.getData().getPages()) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    if (info.getData().getList() != null && info.getData().getList().size() > 0) {
                        dataList.addAll(info.getData().getList());
                    }
                    // Size 2 means only the placeholders remain, so one is dropped to show a
                    // single empty row.
                    if (dataList != null && dataList.size() == 2) {
                        dataList.remove(0);
                    }
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                    stopLoading();
                }
            }
        });
        //  取消 监听
        viewModel.getLiveCancel().observe(this, new Observer<LiveListInfo>() {
            @Override
            public void onChanged(LiveListInfo info) {
                if (info != null) {
                    // Swaps the row at po for the server's updated entry, keeping the list order.
                    dataList.remove(po);
                    dataList.add(po, info);
                    adapter.notifyDataSetChanged();
                }
               // The progress dialog is dismissed even when info is null.
               progressDialog.dismiss();
            }
        });
    }

    /**
     * Resets the paging state so the observer clears the list and stopLoading takes the refresh
     * path.
     */
    protected void onRefreshData() {
        //刷新
        currentPage = 1;
        hasMore = true;
        isRefresh = true;
        loadingData(currentPage);
    }

    protected void onLoadMoreData() {
        if (hasMore) {
            // Example: from page 1 this requests page 2. When hasMore is false, nothing is
            // requested.
            int i = ++currentPage;
            isRefresh = false;
            loadingData(i);
        }
    }

    /**
     * 获取数据
     *
     * @param pageNum 页码
     */
    private void loadingData(int pageNum) {
        viewModel.liveList(pageSize, pageNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_add:
                showCreate(iv_add);
                break;
        }
    }
    private void showCreate(View iv_add) {
        new XPopup.Builder(WatchLiveListActivity.this)
                .atView(iv_add) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(new String[]{"立即开播", "预约开播", "我的直播", "观看记录"}, new int[0],
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        immediatelyLive();
                                        break;
                                    case 1:
                                        startLiveActivity("2");
                                        break;
                                    case 2:
                                        ActivityUtils.startActivity(LiveHistoryActivity.class);
                                        break;
                                    case 3:
                                        ActivityUtils.startActivity(LiveRecordActivity.class);
                                        break;
                                }
                            }
                        })
                .show();
    }

    /**
     * Scans from index 2, skipping the placeholders, for the user's first own entry. Islive "1"
     * opens that room, and "2" offers to start the scheduled live early. Any other state, or no
     * own entry, starts a new live with from "1".
     */
    private void immediatelyLive() {
        boolean live = true;
        if (dataList != null && dataList.size() > 0) {
            for (int i = 2; i < dataList.size(); i++) {
                if (userid.equals(dataList.get(i).getLiveuserid())) {
                    if ("1".equals(dataList.get(i).getIslive())) {
                        //跳到直播间
                        live = false;//不直播
                        Intent intent = new Intent(WatchLiveListActivity.this, WatchLiveActivity.class);
                        intent.putExtra("LiveListInfo", dataList.get(i));
                        startActivity(intent);
                        break;
                    }
                    if ("2".equals(dataList.get(i).getIslive())) {
                        //显示弹窗
                        dialog(dataList.get(i));
                        live = false;//不直播
                        break;
                    }
                    // 只看自己的第一条直播
                    break;
                }
            }
            if (live) {
                startLiveActivity("1");
            }
        }

    }

    /**
     * Confirm opens the scheduled live passed in; cancel starts a separate immediate live instead.
     */
    private void dialog(LiveListInfo live) {

        inAdvanceDialog = new XPopup.Builder(this).asConfirm("提示", "您有预约直播，是否提前开播？",
                "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        inAdvanceDialog.dismiss();
                        //提前开播预约的直播
                        Intent intent = new Intent(WatchLiveListActivity.this, WatchLiveActivity.class);
                        intent.putExtra("LiveListInfo", live);
                        startActivity(intent);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        inAdvanceDialog.dismiss();
                        //直接开播
                        startLiveActivity("1");
                    }
                }, false,
                com.telritro.wsdj.R.layout.xpopup_center_confirm);
        inAdvanceDialog.show();
    }


    // 启动直播   1 直接开播   2 预约开播
    private void startLiveActivity(String from) {
        Intent intent = new Intent(WatchLiveListActivity.this, WatchLiveActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * 停止加载，更新页面
     */
    private void stopLoading() {
        // Four outcomes: refresh or load-more, each with or without more pages, so the footer
        // shows whether more data exists.
        if (isRefresh) {
            if (hasMore) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore();
            } else {
                // The toast appears only when a load-more reaches the last page, not when a
                // refresh already covers all the data.
                Toast.makeText(WatchLiveListActivity.this, "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (first) {
            first = false;
            onRefreshData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only the reference is dropped; the dialog is not dismissed here.
        if (circleDialog != null) {
            circleDialog = null;
        }
    }

    //    收到更新事件刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusInfo info) {
        // Any other identification is ignored; "update" reloads from page 1.
        if (info.getIdentification().equals("update")) {
            onRefreshData();
        }
    }

    /*
     * 取消直播
     *
     * */
    @Override
    public void cancelLive(String id, int position, String reason) {
        // Must be set before the request so the cancel observer knows which row to replace.
        this.po = position;
        // Example: id abc and reason a"b give {"id":"abc","islive":"3","reason":"a\"b"}; a null
        // value becomes the text null inside the quotes.
        String json = "{\"id\":" + "\"" + escapeJson(id) + "\",\"islive\":\"3\",\"reason\":\"" + escapeJson(reason) + "\"}";
        viewModel.cancelLive(json);
    }

    // 转义 JSON 字符串中的特殊字符
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added for quotes and newlines are not
        // doubled again.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Confirm returns to the running room. Cancel stops that live on the server through liveStop
     * with its id.
     */
    private void showLiveView(LiveListInfo live) {

        circleDialog = new XPopup.Builder(this).asConfirm("温馨提示", "您当前有直播正在进行，是否回到直播间继续直播？",
                "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        circleDialog.dismiss();
                        Intent intent = new Intent(WatchLiveListActivity.this, WatchLiveActivity.class);
                        intent.putExtra("LiveListInfo", live);
                        startActivity(intent);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        viewModel.liveStop(live.getId());
                        circleDialog.dismiss();

                    }
                }, false,
                com.telritro.wsdj.R.layout.xpopup_center_confirm);
        circleDialog.show();
    }



}
