/*
 * Shows a bottom sheet, capped at 70% of the window height, listing live-room messages, starting
 * from the MsgList page passed in and fetching more pages from the server. onCreate sets the title
 * from the total count, wires the close, refresh and load-more handlers, then fills the
 * RecyclerView from the initial page. Refresh and load-more both adjust pageNum and call
 * getMessage. getMessage passes each result to setMessageView, which clears users on a first page
 * or appends to it, then redraws the adapter that shares that list. Tapping a message parses its
 * content as an UploadEvent and plays the audio through the shared AudioUtils instance, which is
 * stopped on dismiss.
 */
package com.telritro.wsdj.ui.live.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralverex.base.global.ApiName
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.ui.live.adapter.MessageListAdapter
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.MsgBean
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.utils.audio.AudioUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import retrofit2.Response

import rx.Subscriber

class MessageBottomPopup(
    context: Context,
    private val msgList: MsgList,
    private val liverid: String,
) :
    BottomPopupView(context) {

    lateinit var tv_name: TextView
    private var hasNextPage = false //是否还有下一页

    /**
     * Page most recently requested. It starts at 1 because the constructor's msgList is treated as
     * page 1.
     */
    private var pageNum = 1
    /**
     * Total page count, first taken from the initial msgList and then from each server reply.
     * Load-more stops once pageNum reaches it.
     */
    private var pageTotal = 1
    private val pageSize = 20
    private val liveServerManager = LiveServerManager()

    lateinit var folderAdapter: MessageListAdapter
    /**
     * Backing list for the adapter. fileList passes this same list to the adapter, so later
     * addAll/clear calls show up after notifyDataSetChanged.
     */
    private var users = ArrayList<MsgBean>()
    var audioUtils: AudioUtils? = null

    init {
        audioUtils = AudioUtils.getInstance()
    }


    override fun onCreate() {
        super.onCreate()
        tv_name = findViewById(R.id.tv_file_name)
        // The count comes from the server-side total of the initial msgList, not from how many
        // items are loaded, and it is not updated after a refresh.
        tv_name.setText("消息列表（${msgList.total}）")
        initListener()
        initData()
    }

    private fun initData() {
        // With an empty or null initial list, no adapter is built and users stays empty. Refresh
        // then only ends the spinner, and load-more stops because pageTotal stays 1.
        if (msgList?.list != null && msgList?.list!!.isNotEmpty()) {
            pageTotal = msgList.pages
            users.addAll(msgList.list)
            fileList(users)
        }
    }

    private fun initListener() {
        //取消
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        //上拉加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                        ToastUtils.showShort("没有更多数据啦")
                        refreshLayout.finishRefresh()
                        return
                    } else {
                        // Refresh reloads page 1 only when something is already shown.
                        // setMessageView then clears users because the reply's pageNum is 1.
                        if (users.isNotEmpty()) {
                            pageNum = 1
                            getMessage()
                        } else {
                            refreshLayout.finishRefresh()
                        }
                    }

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.finishRefresh()
                }
            })


        //上拉加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { refreshLayout ->
                if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    ToastUtils.showShort("没有更多数据啦")
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    return@setOnLoadMoreListener
                } else {
                    // Example: pages = 3 gives page 2, then page 3; the next pull shows the toast
                    // and ends loading without a request.
                    if (pageNum < pageTotal) {
                        pageNum++
                        getMessage()
                    } else {
                        ToastUtils.showShort("没有更多数据啦")
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        audioUtils?.stop()
    }

    /**
     * Example: a 2000px-tall window caps the sheet at 1400px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .7f).toInt()
    }

    private fun fileList(acc: ArrayList<MsgBean>) {
        folderAdapter = MessageListAdapter(R.layout.item_message, acc)
        findViewById<RecyclerView>(R.id.rv_onlie).apply {
            adapter = folderAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Requests are made only through getMessage, after users already holds data, so
        // folderAdapter is built before setMessageView needs it.
        folderAdapter.addChildClickViewIds(R.id.ll_voice)
        folderAdapter.setOnItemClickListener { adapter, view, position ->
            val item = acc[position]
            // Content that is not valid UploadEvent JSON is ignored, so the tap does nothing.
            val uploadEvent = try {
                Gson().fromJson<UploadEvent>(item.content, UploadEvent::class.java)
            } catch (e: JsonSyntaxException) {
                return@setOnItemClickListener
            }
            // Only URLs that ApiName.isServerUrl accepts get the stored access token appended as a
            // query, so other hosts never receive the token.
            val query = if (ApiName.isServerUrl(uploadEvent.filePath)) "?access_token=${MmkvUtil.getInstance().token}" else ""
            audioUtils!!.clickPlayVoice(uploadEvent.filePath+query,
                view.findViewById(R.id.iv_voice))
        }

    }


    fun getMessage() {
        // With no network the request is skipped and this method does not end any refresh or
        // load-more spinner itself.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }


        liveServerManager.getMsgList(liverid, pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<MsgList>?>?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {

                    // The throwable is mapped to a message that is shown to the user. Both
                    // spinners are then ended, since this may follow a refresh or a load-more.
                    val httpExceptionMessage = ExceptionUtil.handleException(e)
                    LogUtils.d("onError " + httpExceptionMessage.message)
                    ToastUtils.showShort(httpExceptionMessage.message)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

                override fun onNext(response: Response<BaseBean<MsgList>?>?) {
                    val statusCode = response?.code()
                    // Only an HTTP 200 with a body updates the list; any other reply just ends
                    // both spinners.
                    if (statusCode == 200) {
                        if (response.body() != null) {
                            setMessageView(response.body()!!.data)
                        }
                    }
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            })
    }


    fun setMessageView(msgList: MsgList) {
        // The new total replaces pageTotal even when the returned list is empty, which can end
        // further load-more.
        hasNextPage = msgList.pages > 1 //pages 总页数大于1，设置hasNextPage为true
        pageTotal = msgList.pages
        if (msgList?.list != null && msgList?.list!!.isNotEmpty()) {
            // The server's pageNum decides the mode: page 1 replaces the list (refresh), and any
            // later page is appended (load-more).
            if (msgList.pageNum == 1) {
                users.clear()
            }
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            users.addAll(msgList.list)
            folderAdapter.notifyDataSetChanged()
            // The list then scrolls to the last item, so newly appended messages come into view.
            findViewById<RecyclerView>(R.id.rv_onlie).scrollToPosition(folderAdapter.getItemCount() - 1)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.message_bottom_popup
    }




}
