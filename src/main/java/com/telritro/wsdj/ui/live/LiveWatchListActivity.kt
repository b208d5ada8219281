/*
 * Shows the detail screen for one live entry passed in the "livedata" intent extra. Header views
 * are filled from that LiveListInfo, and its id is used to request the watch list from
 * LiveWatcherViewModel. When the watch list arrives it builds a ViewPager2, and pages 0 and 1 are
 * kept in step with the tab layout in both directions. Message and file rows open
 * LiveMessageActivity or LiveFileActivity. As LiveFilePopup.FileOperation, it receives finished
 * downloads in downloadSuccess and opens the file view.
 */
package com.telritro.wsdj.ui.live

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityLiveWatchUserBinding
import com.telritro.wsdj.ui.live.activity.LiveFileActivity
import com.telritro.wsdj.ui.live.activity.LiveMessageActivity
import com.telritro.wsdj.ui.live.adapter.WatchPagerAdapter
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.live.config.setLiveStatusView
import com.telritro.wsdj.ui.live.popup.LiveFilePopup
import com.telritro.wsdj.ui.live.popup.MessageBottomPopup
import com.telritro.wsdj.ui.live.viewmodel.LiveWatcherViewModel
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.utils.glide.GlideUtils
import com.lxj.xpopup.XPopup
import java.io.File

class LiveWatchListActivity : BaseNoTitleActivity2(), LiveFilePopup.FileOperation{
    private lateinit var viewBind: ActivityLiveWatchUserBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_live_watch_user
    }

    private lateinit var viewModel: LiveWatcherViewModel
    /**
     * Assigned only in initView when the "livedata" extra is present; the click listeners and the
     * msgList observer read it.
     */
    private lateinit var imData: LiveListInfo
    /**
     * Replaced by a new adapter on every watchList emission.
     */
    private lateinit var adapter: WatchPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityLiveWatchUserBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        // The view model must exist before initView, which calls watchList. Observers attached
        // later in initObserver still receive the latest LiveData value once the activity is
        // started.
        viewModel = ViewModelProvider(this).get(LiveWatcherViewModel::class.java)
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        viewBind.toolBar.tvTitle.text = "详情"
        val data = intent.getSerializableExtra("livedata")
        if (null != data) {
            imData = data as LiveListInfo
            LogUtils.d(JsonUtil.toJson(imData).toString())
            // With an empty or null id no request is made, so the pager never gets an adapter.
            if (!TextUtils.isEmpty(imData.id)) {
                viewModel.watchList(imData.id)
            }
            val headurl = imData.headurl
            GlideUtils.setLiveImage(this, headurl, viewBind.ivHead)
            // Appends the stored token as a query parameter, e.g. posterurl "img/p.jpg" becomes
            // "img/p.jpg?access_token=<token>".
            val posterurl = "${imData.posterurl}?access_token=${MmkvUtil.getInstance().token}"
            GlideUtils.setLiveImage(this, posterurl, viewBind.ivLive)
            viewBind.tvName.text = imData.iusername
            viewBind.tvTime.text = imData.utime
            viewBind.vTitle.text = imData.title
            viewBind.tvMessageCount.text = "${imData.messageNum}条"
            viewBind.tvFileCount.text = "${imData.fileNum}项"
            setLiveStatusView(viewBind.tvLiveing, viewBind.roundBg, imData.islive)
        }
    }

    private fun initListener() {
        viewBind.toolBar.llBack.setOnClickListener { finish() }

        // Forwards every pager page selection to onChange so the tab highlight follows swipes.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewBind.tabRead.tabLayout.configTabLayoutConfig {
            setOnSelectViewChange { cureentView, preView, selectIndex, oldIndex ->
            }
            // Only the first selected index is used as the pager position, so tab i shows page i.
            setOnSelectIndexChange { view, selectIndexList, currentSelectPosition, position ->
                val int = selectIndexList.first()
                val _viewPager = findViewById<ViewPager2>(R.id.viewPager)
                _viewPager.setCurrentItem(int)
            }
        }

        viewBind.lnMessage.setOnClickListener {
            // The message screen opens only when messageNum is above zero; otherwise a toast is
            // shown.
            if (imData.messageNum > 0) {
                val intent = Intent(this, LiveMessageActivity::class.java)
                intent.putExtra("liveid", imData.id)
                startActivity(intent)
            } else {
                ToastUtils.showShort("没有消息")
            }
        }

        viewBind.lnFile.setOnClickListener {
            fileView(imData)
        }

    }

    private fun initObserver() {
        // A null emission is ignored. Each non-null list resets both counts and rebuilds the
        // adapter.
        viewModel.watchList.observe(this) {
            if (it != null) {
                viewBind.tabRead.tvRead.text = "${it.watchusers.size}人已观看"
                viewBind.tabRead.tvUnread.text = "${it.unwatchusers.size}人未观看"
                adapter = WatchPagerAdapter(it, supportFragmentManager, lifecycle)
                viewBind.viewPager.adapter = adapter
                // Starts on page 1. Through pageChangeCallback, this also selects tab 1.
                viewBind.viewPager.setCurrentItem(1)
            }
        }

        viewModel.msgList.observe(this) {
            if (null != it) {
                // Shows a draggable bottom popup only when total is above zero; otherwise a toast
                // is shown.
                if (it.total > 0) {
                    val popupView = MessageBottomPopup(this, it, imData.id)
                    val builder =
                        XPopup.Builder(this).enableDrag(true).isDestroyOnDismiss(true)
                    builder.asCustom(popupView)
                        .show()
                } else {
                    ToastUtils.showShort("暂无聊天记录")
                }
            }
        }
    }

    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Maps pages 0 and 1 to the matching tab; any other position changes nothing.
     */
    fun onChange(
        position: Int,
    ) {
        when (position) {
            0 -> {
                viewBind.tabRead.tabLayout.setCurrentItem(0, true, true)
            }
            1 -> {
                viewBind.tabRead.tabLayout.setCurrentItem(1, true, true)
            }

            else -> {}
        }
    }

    private fun fileView(chatbean: LiveListInfo) {
        // A fileNum of 0 shows a toast instead of opening the file screen.
        if (chatbean.fileNum == 0) {
            ToastUtils.showShort("没有附件")
        } else {
            // fileurl holds a JSON array string. It is parsed into LiveSaveInfo.fileurl items and
            // serialized again as the "livefile" extra.
            val listType = object : TypeToken<List<LiveSaveInfo.fileurl>>() {}.type
            val fileList = Gson().fromJson<List<LiveSaveInfo.fileurl>>(chatbean.fileurl, listType)
            val intent = Intent(this@LiveWatchListActivity, LiveFileActivity::class.java)
            intent.putExtra("livefile", JsonUtil.toJson(fileList))
            startActivity(intent)
        }
    }

    /**
     * Passes this activity as the popup's FileOperation, so completed downloads come back to
     * downloadSuccess.
     */
    private fun showFileDialog(fileList: List<LiveSaveInfo.fileurl>) {
        XPopup.Builder(this)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                LiveFilePopup(
                    this,
                    fileList,
                    this
                )
            )
            .show()
    }

    /**
     * The second name is the text after the last "/" in fileUrl, e.g. "files/a/b.pdf" gives
     * "b.pdf". With no slash, lastIndexOf returns -1, so the whole string is used.
     */
    override fun downloadSuccess(file: File, fileUrl: String) {
        showFileView(
            this,
            file.name,
            fileUrl.substring(fileUrl.lastIndexOf("/") + 1),
            file.length()
        )
    }

}
