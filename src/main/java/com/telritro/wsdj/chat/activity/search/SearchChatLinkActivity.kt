/*
 * Shows one chat session's messages of a single kind (text, image, video, location, voice, file or
 * link), chosen by the integer "search_type" extra, and loads them page by page through the
 * presenter. init reads the kind, sets the title and requests page 1. Each response arrives in
 * getSearchResult: for page 1 it builds the adapter and layout for that kind through searchList,
 * and for later pages it appends to that same adapter. Pull-to-refresh, not load-more, advances
 * pageNum and fetches the next page until the page count from the last response is reached.
 * Tapping an item decodes the message's JSON content and opens an image viewer, video player, map,
 * web page or file download popup, and the popup reports back through downloadSuccess.
 */
package com.telritro.wsdj.chat.activity.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.android_js.tbs.H5EmptyActivity
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.activity.search.adapter.ChatFileAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatImageAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatLcationAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatLinkAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatTextAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatVideoAdapter
import com.telritro.wsdj.chat.activity.search.adapter.ChatVoiceAdapter
import com.telritro.wsdj.chat.activity.showimage.ShowImageActivity
import com.telritro.wsdj.chat.function.smallvideo.PlayVideoActivity
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.chatui.enity.FullImageInfo
import com.telritro.wsdj.event.chat.SmallVideoEvent
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.map.activity.LocationActivity
import com.telritro.wsdj.model.search.SearchMessageBean
import com.telritro.wsdj.model.search.SearchMessagePage
import com.telritro.wsdj.ui.netfile.bean.FileList
import com.telritro.wsdj.ui.netfile.kt.cutFileName
import com.telritro.wsdj.ui.netfile.kt.fileIsExist
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.netfile.popup.DownloadBottomPopup
import com.telritro.wsdj.utils.audio.AudioUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralverex.base.global.ApiName
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**类型查询 文字、图片、视频、位置、语音、文件、链接**/
class SearchChatLinkActivity : BaseNoTitleActivity<SearchChatPresenter>(),
    SearchChatContract.View, DownloadBottomPopup.FileOperation {
    /**
     * Holds only the page most recently received in getSearchResult; earlier pages live on in the
     * adapter created for page 1.
     */
    private var searchMessageBeanList: List<SearchMessageBean> = mutableListOf()
    /**
     * Message kind from 1 to 7, matching the title branches in init. The same number is sent as
     * msgType and chooses which adapter is built or appended to. Any other value leaves the title
     * unset and the results undisplayed.
     */
    private var type = 0
    private var start = ""
    private var end = ""
    private var msgType = ""
    /**
     * Sent as the query text. Nothing in this class assigns it, so it stays empty.
     */
    private var query = ""
    /**
     * Page size, passed to the presenter as a string.
     */
    private val size = "20"
    /**
     * 1-based page to request. onRefresh increments it before each follow-up query.
     */
    private var pageNum: Int = 1
    /**
     * Page count taken from the last non-empty response. It starts at 1, equal to pageNum, so a
     * pull made before any results arrive only shows the no-more-data toast.
     */
    private var pageTotal: Int = 1

    override fun init() {
        super.init()
        // Falls back to 1 (text) when the extra is absent.
        type = intent.getIntExtra("search_type", 1)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        when (type) {
            1 -> findViewById<TextView>(R.id.tv_title).text = "文字"
            2 -> findViewById<TextView>(R.id.tv_title).text = "图片"
            3 -> findViewById<TextView>(R.id.tv_title).text = "视频"
            4 -> findViewById<TextView>(R.id.tv_title).text = "位置"
            5 -> findViewById<TextView>(R.id.tv_title).text = "语音"
            6 -> findViewById<TextView>(R.id.tv_title).text = "文件"
            7 -> findViewById<TextView>(R.id.tv_title).text = "链接"
        }
        initListener()
        // Requests page 1 once the listeners are in place.
        queryLinke()
    }

    /**
     * Only the adapter matching type is ever created, when page 1 arrives. The addData calls for
     * later pages rely on it, and touching one that was never created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textAdapter: ChatTextAdapter
    private lateinit var searchAdapter: ChatLinkAdapter
    private lateinit var imageAdapter: ChatImageAdapter
    private lateinit var videoAdapter: ChatVideoAdapter
    private lateinit var lcationAdapter: ChatLcationAdapter
    private lateinit var voiceAdapter: ChatVoiceAdapter
    private lateinit var fileAdapter: ChatFileAdapter

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
        }

        findViewById<SmartRefreshLayout>(R.id.sf_link).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Ends the load-more gesture at once without fetching anything; paging is driven from
            // onRefresh instead.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findViewById<SmartRefreshLayout>(R.id.sf_link).finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Example: after a response with pages = 3, the next two pulls request pages 2 and
                // 3. At pageNum 3, which equals pageTotal, a further pull only toasts. Being
                // offline also takes the toast branch. When a query is sent, the spinner stays
                // open until getSearchResult closes it.
                if (NetWorkUtils.isNetworkAvailableMore(App.getApp()) && pageNum != pageTotal) {
                    pageNum++
                    queryLinke()
                } else {
                    ToastUtils.showShort("没有更多数据啦")
                    findViewById<SmartRefreshLayout>(R.id.sf_link).finishRefresh()
                }
            }
        })
    }

    private fun queryLinke() {
        // The kind goes out as its decimal string, so files (6) send "6".
        msgType = type.toString()
        // The conversation id and session type come from ChatModel's current session. The three
        // empty strings and the size and page number are passed as given, and the presenter must
        // exist by this point.
        mPresenter!!.searchMessage(
            ChatModel.getImSession().conId,
            ChatModel.getImSession().sessiontype,
            query, msgType, "", "", "", size, pageNum
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_chat_link
    }

    override fun getPresenter(): SearchChatPresenter {
        return SearchChatPresenter(mContext, this)
    }

    override fun showLoading() {
    }

    override fun showContent() {
    }

    override fun closeLoading() {
    }

    override fun getSearchResult(baseBean: BaseBean<*>) {
        Logger.d("返回的搜索记录: " + JsonUtil.toJson(baseBean.data.toString()))
        // Converts the response data into a SearchMessagePage, which supplies list, pageNum and
        // pages below.
        val searchMessageBeans = JsonUtil.getData(
            baseBean.data, SearchMessagePage::class.java
        )
        searchMessageBeanList = searchMessageBeans.list
        // Closes the refresh spinner only when the local page counter is at or ahead of the page
        // number the response reports.
        if (pageNum >= searchMessageBeans.pageNum) {
            findViewById<SmartRefreshLayout>(R.id.sf_link).finishRefresh()
        }
        // pageTotal is updated only from non-empty pages, so an empty response leaves the paging
        // limit unchanged.
        if (searchMessageBeanList.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rv_link).visibility = View.VISIBLE
            pageTotal = searchMessageBeans.pages
            // Page 1 installs a fresh adapter and layout manager on rv_link. Later pages append to
            // the adapter created then.
            if (pageNum == 1) {
                searchList(searchMessageBeanList)
            } else {
                when (type) {
                    1 -> textAdapter.addData(searchMessageBeanList)
                    2 -> imageAdapter.addData(searchMessageBeanList)
                    3 -> videoAdapter.addData(searchMessageBeanList)
                    4 -> lcationAdapter.addData(searchMessageBeanList)
                    5 -> voiceAdapter.addData(searchMessageBeanList)
                    6 -> fileAdapter.addData(searchMessageBeanList)
                    7 -> searchAdapter.addData(searchMessageBeanList)
                }
            }
        } else if (searchMessageBeans.pages == 0) {
            findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
        }
    }

    /**
     * Routes to the builder for the current kind; each builder creates the adapter, sets the
     * layout manager and wires the tap handling. Kinds outside 1..7 build nothing.
     */
    private fun searchList(searchList: List<SearchMessageBean>) {
        when (type) {
            1 -> {
                textView(searchList)
            }

            2 -> {
                imageView(searchList)
            }

            3 -> {
                videoView(searchList)
            }

            4 -> {
                lcationView(searchList)
            }

            5 -> {
                voiceView(searchList)
            }

            6 -> {
                fileView(searchList)
            }

            7 -> {
                linkView(searchList)
            }
        }
    }

    /**
     * 视频搜索界面
     */
    private fun videoView(searchList: List<SearchMessageBean>) {
        // Video results reuse the image item layout in a four-column grid.
        videoAdapter = ChatVideoAdapter(R.layout.item_search_image, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = videoAdapter

        val gridLayoutManager = GridLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context, 4)
        findViewById<RecyclerView>(R.id.rv_link).layoutManager = gridLayoutManager
        //item点击事件
        videoAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= videoAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]

            // Each message's content is JSON. Here it is decoded into a SmallVideoEvent to get the
            // video path and cover path.
            val videoBean =
                gson.fromJson<SmallVideoEvent>(searchMessageBean.content, SmallVideoEvent::class.java)
            val url = videoBean.videoPath
            // Only messages with a non-empty video path open the player; the cover path travels
            // alongside as imagePath.
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent()
                intent.setClass(
                    this, PlayVideoActivity::class.java
                )
                intent.putExtra("videoPath", url)
                intent.putExtra("imagePath", videoBean.imagePath)
                startActivity(intent)
            }

        }
    }

    /**
     * 图片搜索界面
     */
    private fun imageView(searchList: List<SearchMessageBean>) {
        imageAdapter = ChatImageAdapter(R.layout.item_search_image, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = imageAdapter
        val gridLayoutManager = GridLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context, 4)
        findViewById<RecyclerView>(R.id.rv_link).layoutManager = gridLayoutManager
        //item点击事件
        imageAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= imageAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]
            val fullImageInfo = FullImageInfo()
            val locationBean = gson.fromJson<UploadEvent>(
                searchMessageBean.content,
                UploadEvent::class.java
            )
            // Example: a filePath of "x/y.jpg" yields Project_Filedisk +
            // "file/download/x/y.jpg?access_token=" followed by the token stored in MmkvUtil.
            fullImageInfo.imageUrl =
                    ApiName.Project_Api.Project_Filedisk + "file/download/" + locationBean.filePath+"?access_token="+MmkvUtil.getInstance().token
            // Posted as a sticky event before ShowImageActivity starts. EventBus keeps the event,
            // so the new activity still receives it when it registers after launch; a plain post
            // at this point would have no subscriber yet.
            EventBus.getDefault().postSticky(fullImageInfo)
            startActivity(Intent(this, ShowImageActivity::class.java))

        }
    }

    /**
     * 文字搜索界面
     */
    private fun textView(searchList: List<SearchMessageBean>) {
        // Text results use a vertical list and get no tap handler.
        textAdapter = ChatTextAdapter(R.layout.item_search_text, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = textAdapter
        findViewById<RecyclerView>(R.id.rv_link).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context)
    }

    /**
     * 链接搜索界面
     */
    private fun linkView(searchList: List<SearchMessageBean>) {
        searchAdapter = ChatLinkAdapter(R.layout.item_search_text, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = searchAdapter
        findViewById<RecyclerView>(R.id.rv_link).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context)
        //item点击事件
        searchAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= searchAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]
            val locationBean = gson.fromJson<UploadEvent>(
                searchMessageBean.content,
                UploadEvent::class.java
            )
            // For link messages, the filePath field of the decoded content carries the address
            // handed to H5EmptyActivity.
            H5EmptyActivity.startActivity(this,locationBean.filePath)
        }
    }

    /**
     * 位置搜索界面
     */
    private fun lcationView(searchList: List<SearchMessageBean>) {
        lcationAdapter = ChatLcationAdapter(R.layout.item_search_location, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = lcationAdapter
        findViewById<RecyclerView>(R.id.rv_link).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context)
        //item点击事件
        lcationAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= lcationAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]
            val locationBean = gson.fromJson<UploadEvent>(
                searchMessageBean.content,
                UploadEvent::class.java
            )
            val intent = Intent()
            intent.setClass(this, LocationActivity::class.java)
            // The location object is cast to Serializable so that it reaches the matching putExtra
            // overload under the key "locationBean".
            intent.putExtra("locationBean", locationBean.getLocationBean() as Serializable)
            startActivity(intent)
        }
    }

    /**
     * 语音搜索界面
     */
    private fun voiceView(searchList: List<SearchMessageBean>) {
        // Voice results reuse the location item layout in a vertical list.
        voiceAdapter = ChatVoiceAdapter(R.layout.item_search_location, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = voiceAdapter
        findViewById<RecyclerView>(R.id.rv_link).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context)
        //item点击事件
        voiceAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= voiceAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]
            //语音消息
            val ivAudio = adapter.getViewByPosition(i, R.id.iv_image) as ImageView?
            if (searchList[i] != null) {
                val bean = gson.fromJson<UploadEvent>(
                    searchMessageBean.content,
                    UploadEvent::class.java
                ).audioBean
                // Built from the same file-download prefix as image URLs, but without the access
                // token appended.
                val url = ApiName.Project_Api.Project_Filedisk + "file/download/" + bean.filePath
                // Plays the clip through the shared audioUtils instance, which onDestroy stops.
                audioUtils.clickPlayVoice(url, ivAudio)
            }
        }
    }

    /**
     * 文件搜索界面
     */
    private fun fileView(searchList: List<SearchMessageBean>) {
        fileAdapter = ChatFileAdapter(R.layout.item_search_file, searchList)
        findViewById<RecyclerView>(R.id.rv_link).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_link).adapter = fileAdapter
        findViewById<RecyclerView>(R.id.rv_link).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_link).context)
        //item点击事件

        fileAdapter.setOnItemClickListener { adapter, view1, i ->
            if (i >= fileAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val searchMessageBean = searchList[i]

            val text = searchMessageBean.content

            // Taps on messages with empty content do nothing.
            if (!TextUtils.isEmpty(text)) {
                var locationBean = gson.fromJson<UploadEvent>(
                    text,
                    UploadEvent::class.java
                )
                var fileName = locationBean.fileName

                // The stored name is shortened with cutFileName only when the content carries a
                // non-empty filetimestamp.
                if (!TextUtils.isEmpty(locationBean.filetimestamp)) {
                    fileName = cutFileName(fileName!!)
                }
                //点击播放或下载文件
                val fileId = locationBean.filePath
                // The size is turned into a Long and then passed, together with the name and id,
                // to both the local-copy check and the viewer.
                val fileSize = locationBean.fileSize.toLong()


                // If a matching local copy exists, it opens directly; otherwise the id, name and
                // size are packed into a FileList for the download popup.
                if (fileIsExist(fileName!!, fileId, fileSize)) {
                    showFileView(mContext, fileName, fileId, fileSize)
                } else {
                    //下载文件
                    val fileList = FileList()
                    fileList.fid = fileId
                    fileList.file_name = fileName
                    // The size is stored back as a string, and downloadSuccess parses it again
                    // with toLong.
                    fileList.file_size = fileSize.toString() + ""
                    showDownload(fileList)
                }
            }
        }
    }

    /**
     * 显示下载弹窗
     */
    private fun showDownload(file: FileList) {
            // The bottom popup can be dragged and is destroyed on dismiss. This activity is passed
            // in as its FileOperation, which is how downloadSuccess gets called.
            XPopup.Builder(mContext)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(DownloadBottomPopup(mContext,file, this))
                .show()

    }

    /**
     * Runs when the download popup reports a finished file. It rebuilds the name, id and numeric
     * size from the FileList and opens the file.
     */
    override fun downloadSuccess(file: FileList) {
        val fileName = file.file_name
        val fileId = file.fid
        val fileSize = file.file_size.toLong()
        showFileView(mContext, fileName, fileId, fileSize)
    }


    private var pvTime: TimePickerView? = null

    override fun onDestroy() {
        super.onDestroy()
        //停止播放语音
        audioUtils.stop()
    }

    /**
     * Obtained by the property initializer when the activity is constructed, so it is ready before
     * any voice tap.
     */
    var audioUtils: AudioUtils = AudioUtils.getInstance()
}
