/*
 * Shows the user's watched-live history as a paged list and opens a live, its watch list or its
 * attachments when a row is tapped. LiveListViewModel supplies every result through LiveData, and
 * the observers set up in initListener turn each page of watchPage into adapter updates, using
 * pageNum and totalPage to gate further loads. A row tap records the row in liveBean and an action
 * code in type, then requests liveInfo, and the liveInfo observer reads type to choose where to
 * go. The attachment path shows LiveFilePopup with this activity as its FileOperation callback,
 * and the popup reports finished downloads to downloadSuccess.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.adapter.LiveRecordAdapter
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveRecord
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.live.popup.LiveFilePopup
import com.telritro.wsdj.ui.live.popup.MessageBottomPopup
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File

class LiveRecordActivity : BaseNoTitleActivity2(), LiveFilePopup.FileOperation {
    private lateinit var viewModel: LiveListViewModel
    /**
     * Set back to 1 on resume and on pull-to-refresh, and overwritten by the pageNum of each
     * watchPage response.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Estimated from the last page rather than reported by the server: one more than pageNum while
     * pages come back full, otherwise equal to pageNum.
     */
    private var totalPage = 1
    private lateinit var gridLayoutManager: LinearLayoutManager
    /**
     * The same list is given to the adapter in roomList and refilled in place with each first-page
     * result before setList(acc).
     */
    private val acc = arrayListOf<LiveRecord>()
    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveListViewModel::class.java]
        initListener()
    }

    /**
     * Runs on every resume, so coming back from a watched live reloads the list from page 1.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        queryLive()
    }

    private fun queryLive() {
        viewModel.watchPage(pageSize, pageNum)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_title).text = "观看记录"
        findViewById<TextView>(R.id.tv_search_note).text = "暂无观看记录~"
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_start_live).visibility = View.GONE
        roomList(acc)

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // No load-more guard here; the setOnLoadMoreListener call below is registered
            // afterwards and replaces this load-more callback.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With no network the spinner is stopped and the current list is kept, with no
                // request sent.
                if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    ToastUtils.showShort("没有更多数据啦")
                    refreshLayout.finishRefresh()
                } else {
                    pageNum = 1
                    refreshLayout.finishRefresh()
                    viewModel.watchPage(pageSize, pageNum)
                }
            }
        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Loading stops once pageNum reaches totalPage, so a short page ends paging until the
            // next refresh.
            if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())
                || pageNum >= totalPage
            ) {
                ToastUtils.showShort("没有更多数据啦")
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else {
                // pageNum is advanced before the request, and the observer then sets it to the
                // page number the response reports.
                pageNum += 1
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                viewModel.watchPage(pageSize, pageNum)
            }
        }
        // The pageNum from the response decides the outcome. Page 1 replaces acc, later pages are
        // appended, and an empty or null list on page 1 clears the whole list and shows the
        // empty hint.
        viewModel.watchPage.observeNotNull(this) {
            it?.let {
                pageNum = it.pageNum
                val list = it.list
                // Example with pageSize 20: page 2 returning 20 items gives totalPage 3, so
                // load-more may ask for page 3; returning 7 items gives totalPage 2, so the next
                // load-more only shows the no-more toast.
                totalPage = if (list != null && list.size >= pageSize) pageNum + 1 else pageNum
                if (null == list || list.isEmpty()) {
                    // An empty later page changes nothing visible and keeps the loaded rows.
                    if (pageNum <= 1) {
                        liveAdapter.setList(null)
                        findViewById<LinearLayout>(R.id.ll_no_search).setVisibility(View.VISIBLE);
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_no_search).setVisibility(View.GONE);
                    if (pageNum > 1) {
                        liveAdapter.addData(list)
                    } else {
                        acc.clear()
                        acc.addAll(list)
                        liveAdapter.setList(acc)
                    }
                }
            }
        }

        viewModel.msgList.observeNotNull(this){
            it?.let {

                if(it.total > 0) {
                    val popup = XPopup.Builder(this)
                        .enableDrag(true).isDestroyOnDismiss(true)
                        .asCustom(MessageBottomPopup(this, it,liveBean.liveid))
                    popup.show()
                } else {
                    ToastUtils.showShort("暂无聊天记录")
                }
            }

        }

        viewModel.liveInfo.observeNotNull(this) {
            // type is set by the item click just before viewModel.liveInfo is called, so each
            // response is routed by the kind of row last tapped.
            when (type) {
                1 -> {
                    fileView(it)
                }
                2 -> {
                    val intent = Intent(this, LiveWatchListActivity::class.java)
                    intent.putExtra("livedata", it)
                    startActivity(intent)
                }
                3 -> {
                    // The live code is saved to MMKV before launching the watch screen.
                    MmkvUtil.getInstance().putString("live_number_watch", it.livecode)
                    LiveWatchNewActivity.launch(this, it)

                }
            }
        }
    }

    private fun fileView(it: LiveListInfo) {
        // An empty or null fileurl gives a toast instead of an attempt to parse it.
        if (TextUtils.isEmpty(it.fileurl)) {
            ToastUtils.showShort("没有附件")
        } else {
            // fileurl holds a JSON array that is parsed into LiveSaveInfo.fileurl entries for the
            // popup.
            val type = object : TypeToken<List<LiveSaveInfo.fileurl>>() {}.type
            var fileList: List<LiveSaveInfo.fileurl> = Gson().fromJson(it.fileurl, type)
            showFileDialog(fileList)
        }
    }

    private lateinit var liveAdapter: LiveRecordAdapter

    private fun roomList(acc: ArrayList<LiveRecord>) {
        liveAdapter = LiveRecordAdapter(
            R.layout.item_live_collection,
            acc
        )

        gridLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_live_list).apply {
            adapter = liveAdapter
            layoutManager = gridLayoutManager
        }
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            liveBean = liveAdapter.getItem(position)
            LogUtils.d("item 点击 " + liveBean)
            // islive equal to "1" opens the live watch screen, and any other value opens the watch
            // list.
            if ("1" == liveBean.islive) {
                type = 3
            } else {
                type = 2
            }
            viewModel.liveInfo(liveBean.liveid)
        }
    }

    private lateinit var liveBean: LiveRecord
    // 1 查看附件，2 打开观看列表，3 进入直播观看
    private var type: Int = 1

    private fun showFileDialog(list: List<LiveSaveInfo.fileurl>) {
        val popup = XPopup.Builder(this)
            .enableDrag(true).isDestroyOnDismiss(true)
            .asCustom(LiveFilePopup(this, list, this))
        popup.show()
    }

    override fun downloadSuccess(file: File, fileUrl: String) {
        val name = file.name
        // Takes the text after the last slash, so ".../docs/a.pdf" gives "a.pdf"; a URL with no
        // slash makes lastIndexOf return -1, so the whole string is used.
        val fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1) // 取文件名
        showFileView(this, name, fileName, file.length())
    }


}
