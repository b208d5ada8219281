/*
 * Shows a paged list of live records and opens the chosen record in one of several ways. On each
 * resume, on pull-to-refresh and on load-more it asks the view model for a page, and the
 * `livePage` observer either replaces or appends the adapter data. A tap stores a mode in `type`
 * and requests the record's details. The `liveInfo` observer uses that mode to show attachments,
 * open a watch list, or launch the live player. Files opened from the attachment popup come back
 * through `downloadSuccess`.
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
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.adapter.LiveRecordAdapter
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveRecord
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.live.popup.LiveFilePopup
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type

/**
 *直播观看记录
 */
class LiveHistoryActivity : BaseNoTitleActivity2(), LiveFilePopup.FileOperation{
    /**
     * The observer overwrites this with the page number the server reports, so the server's value
     * decides whether a result replaces or extends the list.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Comes from the response's `pages`; load-more stops once `pageNum` reaches it, e.g. pageNum 3
     * with 3 pages shows the no-more toast and requests nothing.
     */
    private var totalPage = 1
    private lateinit var viewModel: LiveListViewModel
    private lateinit var liveAdapter: LiveRecordAdapter
    /**
     * The adapter is built on this list, and item clicks read the record by position from it.
     */
    private val acc:ArrayList<LiveRecord> = arrayListOf()
    private lateinit var gridLayoutManager: LinearLayoutManager
    private lateinit var liveBean:LiveRecord
    /**
     * Selects what the `liveInfo` observer does: 1 shows attachments, 2 opens the watch list, 3
     * launches the live player. It starts at 1, and an item click sets it to 2 or 3 before each
     * request.
     */
    private var type = 1

    override fun getLayoutId() = R.layout.activity_live_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveListViewModel::class.java)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen and asks for page 1 again.
        pageNum = 1
        queryLive()
    }

    private fun queryLive(){
        viewModel.livePage(pageSize, pageNum)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_title).text = "直播记录"
        findViewById<TextView>(R.id.tv_search_note).text = "暂无直播记录~"
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_start_live).visibility = View.GONE

        //房间列表监听
        roomList()
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without a network the spinner is stopped and no request is sent; otherwise the
                // list restarts from page 1.
                if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    ToastUtils.showShort("没有更多数据啦")
                    refreshLayout.finishRefresh()
                } else {
                    pageNum = 1
                    refreshLayout.finishRefresh()
                    queryLive()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }
        })
        // Loads the next page only when the network is up and `pageNum < totalPage`; in both
        // branches the load-more spinner is stopped right away, before any data arrives.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { layout ->
            if (!NetWorkUtils.isNetworkAvailableMore(App.getApp()) || pageNum >= totalPage) {
                ToastUtils.showShort("没有更多数据啦")
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                return@setOnLoadMoreListener
            } else {
                if (pageNum < totalPage) {
                    pageNum++
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    queryLive()
                }
            }
        }
        // A non-empty page 2 or later is appended; page 1 clears `acc` and refills it, so a
        // refresh drops old rows. An empty page after the first leaves the list unchanged.
        viewModel.livePage.observeNotNull(this) {
            it?.let {
                pageNum = it.pageNum
                totalPage = it.pages
                if (!it.list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                    if (pageNum > 1) {
                        liveAdapter.addData(it.list)
                    } else {
                        acc.clear()
                        acc.addAll(it.list)
                        liveAdapter.setList(acc)
                    }
                } else if (pageNum <= 1) {
                    // An empty or null first page clears the list and shows the empty notice.
                    liveAdapter.setList(null)
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
                }
            }
        }
        viewModel.liveInfo.observeNotNull(this){
            when(type){
                1  -> { if (it != null) { fileView(it)} }
                2 -> {
                    val intent = Intent(this, LiveWatchListActivity::class.java)
                    // The `as` cast throws at runtime if `LiveListInfo` does not implement
                    // `Serializable`.
                    intent.putExtra("livedata", it as Serializable)
                    startActivity(intent)
                }
                3 -> {
                    // The live code is saved under `live_number_watch` before the player starts.
                    MmkvUtil.getInstance().putString("live_number_watch",it.livecode)
                    LiveWatchNewActivity.launch(this,it)
                }
            }
        }
    }

    private fun fileView(bean:LiveListInfo){
        // `fileurl` holds a JSON array of attachments; `TextUtils.isEmpty` treats null and ""
        // alike and shows the no-attachment toast.
        if (TextUtils.isEmpty(bean.fileurl)) {
            ToastUtils.showShort("没有附件")
        } else {
            // The `TypeToken` keeps the generic element type so Gson builds a list of
            // `LiveSaveInfo.fileurl`; malformed JSON makes `fromJson` throw.
            val listType: Type = object : TypeToken<List<LiveSaveInfo.fileurl?>?>() {}.type
            val list: List<LiveSaveInfo.fileurl> = Gson().fromJson(bean.fileurl, listType)
            showFileDialog(list)
        }
    }

    private fun roomList() {
        liveAdapter = LiveRecordAdapter(R.layout.item_live_collection, acc)
        gridLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_live_list).apply {
            this.adapter = liveAdapter
            layoutManager = gridLayoutManager
        }
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            liveBean = acc[position]
            // Records whose `islive` is exactly "1" go to the live player (3); every other value
            // goes to the watch list (2).
            if ("1" == liveBean.islive){
                type = 3
            }else{
                type = 2
            }
            // The result comes back asynchronously through the `liveInfo` observer, which reads
            // `type` as set just above.
            viewModel.liveInfo(liveBean.liveid)
        }
    }

    /**
     * 文件浏览弹框
     */
    private fun showFileDialog(list: List<LiveSaveInfo.fileurl>) {
        // The popup receives this activity as its `FileOperation`, so finished downloads come back
        // to `downloadSuccess`.
        XPopup.Builder(this)
            .enableDrag(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(LiveFilePopup(this, list, this))
            .show()
    }

    /**
     * The display name is the part after the last "/", e.g. "docs/a/plan.pdf" gives "plan.pdf";
     * with no "/" the index is -1 and the whole URL is kept.
     */
    override fun downloadSuccess(file: File, fileUrl: String) {
        showFileView(
            this,
            file.name,
            fileUrl.substring(1 + fileUrl.lastIndexOf("/")),
            file.length()
        )
    }
}
