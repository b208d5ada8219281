/*
 * Shows a bottom sheet, capped at half the window height, listing the online viewers passed to the
 * constructor, with their count in the title. onCreate wires the close button and binds the list
 * to an OnlineUserAdapter once, and the list is not reloaded afterwards. getOnlieUserInfo is a
 * separate public call that requests room info for an id and, on failure, logs the mapped error
 * message and shows it as a toast.
 */
package com.telritro.wsdj.ui.live.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.ui.live.adapter.OnlineUserAdapter
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.live.bean.WatchUser
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import retrofit2.Response

import rx.Subscriber

class OnlineBottomPopup(
    context: Context,
    private val users: List<WatchUser>
) :
    BottomPopupView(context) {

    private var filename = ""
    private var url = ""
    private var hasNextPage = false //是否还有下一页

    private var pageNum = 1
    private var pageTotal = 1
    private val pageSize = 20
    private val liveServerManager = LiveServerManager()



    override fun onCreate() {
        super.onCreate()
        // The title count is the size of the constructor list. It is fixed for the popup's
        // lifetime because users is never reassigned here.
        findViewById<TextView>(R.id.tv_file_name).setText("在线人员（${users.size}）")
        initListener()
        initData()
    }

    private fun initData() {
        fileList(users)

    }

    private fun initListener() {
        //取消
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }

    /**
     * Example: a 2000px-tall window caps this sheet at 1000px, shorter than the message popup's
     * 70%.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    private fun fileList(acc: List<WatchUser>) {
        // The adapter is created locally and not kept in a field, so nothing in this class can
        // refresh it later.
        var folderAdapter = OnlineUserAdapter(R.layout.item_online_user, acc)
        findViewById<RecyclerView>(R.id.rv_onlie).apply {
            adapter = folderAdapter
            layoutManager = LinearLayoutManager(context)
        }
        folderAdapter.setOnItemClickListener { adapter, view, position ->
            val item = acc[position]

        }
    }


    fun getOnlieUserInfo(
        fileId: String
    ) {
        // With no network the request is dropped silently, with no toast.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {

            return
        }

        liveServerManager.getRoomInfo(fileId)
            .subscribe(object : Subscriber<Response<BaseBean<RoomInfo>?>?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // Network and HTTP failures go through ExceptionUtil so the toast shows its
                    // readable message rather than the raw throwable.
                    val httpExceptionMessage = ExceptionUtil.handleException(e)
                    LogUtils.d("onError " + httpExceptionMessage.message)
                    ToastUtils.showShort(httpExceptionMessage.message)
                }

                override fun onNext(response: Response<BaseBean<RoomInfo>?>?) {

                    val statusCode = response?.code()
                    if (statusCode == 200) {
                        if (response.body() != null) {
                        }
                    }
                }
            })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.online_bottom_popup
    }




}
