/*
 * Shows the user's collected live rooms in a paged list backed by LiveListViewModel. A page is
 * requested through collectPage every time the screen resumes. Responses arrive through the
 * collectionList LiveData, which updates paging state and toggles the empty hint. Pull-to-refresh
 * resets to page 1. Load-more steps pageNum forward while it is below totalPage. The adapter is
 * bound to the activity's acc list. Tapping a row stores that room's livecode in MMKV under
 * live_number_watch when both its liveid and livecode are present.
 */
package com.telritro.wsdj.ui.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.adapter.LiveCollectionAdapter
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LiveCollectionActivity : BaseNoTitleActivity2() {

    override fun getLayoutId(): Int = R.layout.activity_live_list

    private lateinit var viewModel: LiveListViewModel
    /**
     * One-based page index. It survives across resumes, so onResume requests whichever page was
     * last reached, not necessarily page 1.
     */
    private var pageNum: Int = 1
    /**
     * Fixed size of 20 rooms per request.
     */
    private val pageSize: Int = 20
    private var totalPage: Int = 1
    private lateinit var liveAdapter: LiveCollectionAdapter
    private lateinit var gridLayoutManager: LinearLayoutManager
    private val acc = ArrayList<RoomInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveListViewModel::class.java]
        initListener()
    }

    /**
     * Re-queries each time the screen comes back to the foreground, as well as on first display.
     */
    override fun onResume() {
        super.onResume()
        queryLive()
    }

    private fun queryLive() {
        viewModel.collectPage(pageSize, pageNum)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_title).text = "直播收藏"
        findViewById<TextView>(R.id.tv_search_note).text = "暂无收藏记录~"
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_start_live).visibility = View.GONE
        roomList()
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When the network check fails, the refresh ends with the no-more-data toast and
                // pageNum is left unchanged.
                if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    ToastUtils.showShort("没有更多数据啦")
                    refreshLayout.finishRefresh()
                } else {
                    pageNum = 1
                    // The refresh indicator is closed right away, before the new page has arrived.
                    refreshLayout.finishRefresh()
                    queryLive()
                }
            }

            // SmartRefreshLayout keeps a single load-more listener, so the one registered below
            // replaces this one and this method does not run.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {

            if (NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                // Example: with pageNum 2 and totalPage 3, pageNum becomes 3 and page 3 is
                // requested. On the next pull pageNum equals totalPage, so the code falls through
                // to the toast.
                if (pageNum < totalPage) {
                    if (pageNum < totalPage) {
                        pageNum += 1
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        queryLive()
                    }
                    // Returning here skips the no-more-data toast that follows.
                    return@setOnLoadMoreListener
                }
            }
            // Reached when the network is unavailable or the last page has already been loaded.
            ToastUtils.showShort("没有更多数据啦")
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        // pageNum and totalPage are overwritten with what the server reports. An empty or null
        // list clears acc and the adapter and shows the empty hint.
        viewModel.collectionList.observeNotNull(this) { room ->
            if (room != null) {
                pageNum = room.pageNum
                totalPage = room.pages
                if (room.list != null && room.list.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                    // Only hides the empty hint and redraws from acc; the response list is not
                    // copied into acc here.
                    liveAdapter.notifyDataSetChanged()
                } else {
                    acc.clear()
                    liveAdapter.setList(null)
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
                }
            }
        }
        viewModel.roomInfo.observeNotNull(this) {
        }
    }

    private fun roomList() {
        // The adapter shares the acc instance, so clearing acc in the observer also empties what
        // the list shows.
        liveAdapter = LiveCollectionAdapter(R.layout.item_live_collection, acc)
        gridLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_live_list).apply {
            adapter = liveAdapter
            layoutManager = gridLayoutManager
        }

        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val room = acc[position]
            // Both ids must be non-empty. Otherwise the room is treated as not yet live and a
            // toast is shown instead of saving the code.
            if (!TextUtils.isEmpty(room.liveid) && !TextUtils.isEmpty(room.livecode)) {
                MmkvUtil.getInstance().putString("live_number_watch",room.livecode)

            }else ToastUtils.showShort("直播未开始")

        }
    }

}
