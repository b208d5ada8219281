/*
 * Shows a paged list of messages for the live id passed in the intent, and plays a message's voice
 * clip when its row is tapped. onCreate inflates the binding and wires the refresh, load-more and
 * back listeners, while initData attaches an adapter built over the users list. Each request goes
 * through getMessage, and its result is merged into that same list by setMessageView. pageNum,
 * pageTotal and users are the shared paging state. Refresh and onResume reset pageNum to 1,
 * load-more advances it, and a failed request steps it back.
 */
package com.telritro.wsdj.ui.live.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralverex.base.global.ApiName
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.databinding.ActivityLiveMessageBinding
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.ui.live.adapter.MessageListAdapter
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.MsgBean
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.utils.audio.AudioUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import retrofit2.Response
import rx.Subscriber

class LiveMessageActivity : BaseNoTitleActivity2() {

    private val liveServerManager:LiveServerManager = LiveServerManager()

    private lateinit var viewBind:ActivityLiveMessageBinding
    private var liveid = ""

    /**
     * Page number sent with the next request, starting at 1.
     */
    private var pageNum = 1

    /**
     * Set to the server's page count by setMessageView. Starting at 1 means load-more is refused
     * until the first response arrives.
     */
    private var pageTotal = 1

    private val pageSize = 20

    private var hasNextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityLiveMessageBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_message
    }

    override fun initData() {
        viewBind.toolBar.tvTitle.text = "查看消息"
        viewBind.toolBar.ivAdd.visibility = View.GONE
        liveid = "${intent.getStringExtra("liveid")}"
        // The adapter holds the users list itself, so the rows added later by setMessageView land
        // in the adapter's list.
        fileList(users)
    }

    private fun initListener() {
        viewBind.toolBar.llBack.setOnClickListener {
            finish()
        }
        viewBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets to page 1 so that setMessageView clears the old rows. The spinner
                // is stopped at once rather than when the response arrives.
                if (NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
                    pageNum = 1
                    getMessage()
                    refreshLayout.finishRefresh()
                } else {
                    ToastUtils.showShort("没有更多数据啦")
                    refreshLayout.finishRefresh()
                }
            }


            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()

            }

        })

        viewBind.refreshLayout.setOnLoadMoreListener{
            // Example: with pages = 3 and pageNum = 3 this shows the toast and stops, while with
            // pageNum = 2 the next call requests page 3.
            if (!NetWorkUtils.isNetworkAvailableMore(App.getApp()) || (pageNum >= pageTotal)) {
                ToastUtils.showShort("没有更多数据啦")
                viewBind.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            if (pageNum < pageTotal) {
                pageNum += 1
                getMessage()
            }
        }
    }

    lateinit var folderAdapter: MessageListAdapter
    var audioUtils = AudioUtils.getInstance();

    override fun onResume() {
        super.onResume()
        // The first page is reloaded each time the activity comes back to the foreground, as long
        // as a live id is set.
        if (!TextUtils.isEmpty(liveid)) {
            pageNum = 1
            getMessage()
        }
    }

    private fun getMessage() {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        liveServerManager.getMsgList(liveid,pageSize,pageNum).subscribe(object : Subscriber<Response<BaseBean<MsgList>>>() {

            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                val e1 = ExceptionUtil.handleException(e)
                LogUtils.d("onError ${e1.message}")
                ToastUtils.showShort(e1.message)
                // Undoes the load-more increment so the next attempt requests the same page again.
                // It never goes below 1.
                if (pageNum > 1) pageNum -= 1
                viewBind.refreshLayout.finishLoadMore()
            }

            override fun onNext(response: Response<BaseBean<MsgList>>?) {
                // Data is used only for HTTP 200 with a body. Any other code, or a null response,
                // shows the response's string form.
                when (response?.code()) {
                    200 -> {
                        if(response!!.body()!=null){
                            setMessageView(response.body()!!.data)
                        }else{
                            ToastUtils.showShort(response.message())
                        }
                    }
                    else -> {
                        ToastUtils.showShort("$response")
                    }
                }
                viewBind.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Backing list for the adapter, filled page by page.
     */
    private var users: ArrayList<MsgBean> = arrayListOf()

    private fun fileList(acc: ArrayList<MsgBean>) {
        folderAdapter = MessageListAdapter(R.layout.item_message, acc)
        viewBind.rvMessage.adapter = folderAdapter
        val manager = LinearLayoutManager(viewBind.rvMessage.context)
        viewBind.rvMessage.layoutManager = manager

        folderAdapter.addChildClickViewIds(R.id.ll_voice)
        folderAdapter.setOnItemClickListener { adapter:BaseQuickAdapter<*, *>, view:View, i: Int ->
            val msgBean:MsgBean = acc[i]
            // The content is parsed as a JSON UploadEvent, and a row whose content does not parse
            // is ignored.
            val uploadEvent:UploadEvent = try {
                Gson().fromJson(msgBean.content, UploadEvent::class.java)
            } catch (e: JsonSyntaxException) {
                return@setOnItemClickListener
            }
            // The access token is appended only to paths that ApiName.isServerUrl recognises, and
            // other paths are played unchanged.
            val query = if (ApiName.isServerUrl(uploadEvent.filePath)) "?access_token=${MmkvUtil.getInstance().token}" else ""
            audioUtils.clickPlayVoice("${uploadEvent.filePath}$query",view.findViewById<ImageView>(R.id.iv_voice))
        }

    }


    fun setMessageView(msgListData: MsgList) {
        hasNextPage = msgListData.pages > 1
        pageTotal = msgListData.pages
        viewBind.tvCount.text = msgListData.total.toString()
        // A null or empty list leaves the current rows untouched, even when it comes back for page
        // 1.
        msgListData.let { rspData ->
            if (rspData.list != null && !rspData.list.isEmpty()) {
                // the first page replaces the list, later pages are appended
                if(rspData.pageNum==1){
                    users.clear()
                }
                viewBind.refreshLayout.finishLoadMore()
                users.addAll(rspData.list)
                folderAdapter.setList(users)
                folderAdapter.notifyDataSetChanged()
                // Jumps to the last row after every page that is loaded.
                viewBind.rvMessage.scrollToPosition(folderAdapter.itemCount - 1)
            }
        }
    }

}
