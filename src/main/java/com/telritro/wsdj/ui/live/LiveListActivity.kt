/*
 * Shows a paged two-column grid of live rooms from LiveListViewModel and routes the user to
 * related live screens. Requests go out through onlinePage with pageNum and pageSize, and the
 * roomList observer writes the returned page number and page count back into pageNum and
 * totalPage, which the load-more guard then reads. The acc list feeds the adapter and also serves
 * item clicks by position. Other observers react to the user's own room state and to stop-live
 * results, and a confirm dialog can send a stop request.
 */
package com.telritro.wsdj.ui.live

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.adapter.LiveListAdapter
import com.telritro.wsdj.ui.live.bean.LiveStart
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LiveListActivity : BaseNoTitleActivity2() {
    /**
     * Page to request next; after each response it holds the page number the server reported.
     */
    private var pageNum: Int = 1
    private val pageSize = 20
    /**
     * Page count from the last response; load-more stops once pageNum reaches it.
     */
    private var totalPage = 1
    /**
     * Rows behind the grid, read by position in the item click handler; replaced whenever page 1
     * or an empty page arrives.
     */
    private var acc= arrayListOf<RoomInfo>()
    private lateinit var viewModel: LiveListViewModel
    private lateinit var liveAdapter: LiveListAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }
    /**
     * Assigned in showLiveStop before the dialog is shown, so its button callbacks can dismiss it.
     */
    private lateinit var circleDialog: BasePopupView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in initListener, so the view model must exist before that call.
        viewModel = ViewModelProvider(this).get(LiveListViewModel::class.java)
        initListener()
    }

    /**
     * 保证每次进来都更新播放状态
     */
    override fun onResume() {
        super.onResume()
        // Querying on every resume refreshes live status after returning from other screens; it
        // asks for page 1 again, so a later page already loaded is not added twice.
        pageNum = 1
        queryLive()
    }

    private fun queryLive(){
        viewModel.onlinePage(pageSize, pageNum)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_title).text = "直播"
        findViewById<TextView>(R.id. tv_search_note).text = "暂无人直播~"
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_add).setImageResource(R.drawable.ic_menu_black)
        findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE

        roomList()

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_add).setOnClickListener { v->
            showCreate(v)
        }
        findViewById<TextView>(R.id.tv_start_live).setOnClickListener {
            startActivity(Intent(this,LiveActivity::class.java))
        }

        // Pull-to-refresh path: it reloads from page 1, and the response observer then replaces
        // the grid.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if(!NetWorkUtils.isNetworkAvailableMore(App.getApp())){
                    ToastUtils.showShort("没有更多数据啦")
                    refreshLayout.finishRefresh()
                    return
                }
                // The refresh indicator is closed straight away, before the request returns.
                pageNum=1
                refreshLayout.finishRefresh()
                viewModel.onlinePage(pageSize, pageNum)
            }
        })

        // 设置加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { refreshLayout ->

            if(!NetWorkUtils.isNetworkAvailableMore(App.getApp())
                || pageNum>=totalPage){
                ToastUtils.showShort("没有更多数据啦")
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                return@setOnLoadMoreListener
            }

            if(pageNum<totalPage){
                pageNum += 1
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                queryLive()
            }
        }

        viewModel.roomList.observeNotNull(this) {
            if (it != null) {
                // The page number and count follow the response, not the local counter.
                pageNum = it.pageNum
                totalPage = it.pages
                var list = it.list
                if (!list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                    // Pages after the first are appended, while page 1 replaces acc and the
                    // adapter list, so repeated refreshes do not stack rows.
                    if (pageNum > 1) {
                        liveAdapter.addData(list)
                    } else {
                        acc.clear()
                        acc.addAll(list)
                        liveAdapter.setList(acc)
                    }
                } else {
                    // An empty list on any page clears the grid and shows the empty-state layout.
                    acc.clear()
                    liveAdapter.setList(null)
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
                }
            }
        }

        viewModel.roomInfo.observeNotNull(this) {
            if(it != null){
                if(TextUtils.isEmpty(it.liveid)) {

                }


            }
        }
        // A room with both livecode and liveid set counts as still live, so the user is asked
        // whether to continue or stop.
        viewModel.userRoomInfo.observeNotNull(this){
            if(it != null){
                if(!TextUtils.isEmpty(it.livecode) && !TextUtils.isEmpty(it.liveid)){
                    //还是处于开始直播的状态
                    showLiveStop(it)
                }
            }
        }

        // Once a stop reports islive "0", the current page is fetched again so the grid shows the
        // new state.
        viewModel.liveState.observeNotNull(this){
            if(it != null){
                if ("0" == it.islive) {
                    //请求数据
                    viewModel.onlinePage(pageSize, pageNum)
                    ToastUtils.showShort("直播关闭成功")
                }
            }
        }

    }

    private fun roomList() {
        // The adapter gets acc at creation, and the click handler below reads rows from acc by
        // position.
        liveAdapter = LiveListAdapter(R.layout.item_live_list,acc)
        gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_live_list).adapter = liveAdapter
        findViewById<RecyclerView>(R.id.rv_live_list).layoutManager = gridLayoutManager
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val liveBean = acc.get(position)
            // A room can be watched only if it has both liveid and livecode.
            if (!TextUtils.isEmpty(liveBean.liveid) && !TextUtils.isEmpty(liveBean.livecode) ) {//直播正在进行中
                if (liveBean.rules != null) {
                    //检查观看权限
                    var hasLook = false
                    // Any rule whose relateid is "000" or the current user's info id grants
                    // viewing; for example, rules ["abc", "000"] allow every user, and a room with
                    // no rules list is always open.
                    for (rule in liveBean.rules!!) {
                        if ("000" == rule.relateid || AccountUtil.getInstance().getUserInfo().getUserInfoId() == rule.relateid) {
                            hasLook = true
                        }
                    }
                    if(hasLook){
                        goPaly(liveBean)
                    }else{
                        ToastUtils.showShort("没有观看权限")
                    }
                } else {
                    goPaly(liveBean)
                }
            } else {
                ToastUtils.showShort("直播未开始")
            }
        }
    }

    private fun goPaly(liveBean: RoomInfo) {
        // Stores the selected room's livecode under "live_number_watch" in MMKV.
        MmkvUtil.getInstance().putString("live_number_watch", liveBean.livecode)
    }
    private fun showLiveStop(room: RoomInfo){
        // asConfirm takes the cancel text before the confirm text, so the first callback belongs
        // to "继续" (continue) and reopens LiveActivity, while the second belongs to "停播" (stop).
        circleDialog= XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm("提示", "是否继续直播？", "停播", "继续",{
                circleDialog.dismiss()
                startActivity(Intent(this,LiveActivity::class.java))
            }, {

                // The stop request is built from the room's liveid, id and title with 0 as the
                // last argument, and its result comes back through liveState.
                viewModel.live(LiveStart(room.liveid,room.id,room.title,0))
                circleDialog.dismiss()
            }, false,R.layout.xpopup_center_confirm)
            .show()
    }
    private fun showCreate(v: View) {
        // The menu sits next to the tapped view, and the empty icon array leaves its entries
        // without icons.
        XPopup.Builder(this)
            .atView(v)
            .asAttachList(
                arrayOf(
                    "直播收藏",
                    "观看记录",
                    "直播记录",
                    "发起直播"
                ),
                intArrayOf()
            ) { position, text ->
                when (position) {
                    // Positions follow the order of the menu labels: collection, watch records,
                    // live history, start live.
                    0 -> ActivityUtils.startActivity(LiveCollectionActivity::class.java)
                    1 -> ActivityUtils.startActivity(LiveRecordActivity::class.java)
                    2 -> ActivityUtils.startActivity(LiveHistoryActivity::class.java)
                    3 -> ActivityUtils.startActivity(LiveActivity::class.java)
                }
            }
            .show()
    }
}
