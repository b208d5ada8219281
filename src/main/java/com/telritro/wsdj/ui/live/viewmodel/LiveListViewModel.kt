/*
 * Fetches live-streaming data from the server and publishes each result into its own
 * MutableLiveData field for the UI to observe. Most methods subscribe to an rx Observable from
 * LiveServerManager, and on HTTP 200 with a non-null body they post the body's data. liveInfo
 * instead sends an EasyHttp GET with auth headers, parses the JSON with Gson, and decides success
 * from the message text. postValue lets results arrive from any thread, and when several arrive
 * before the main thread runs, only the last is delivered. The methods share no state beyond these
 * fields, so they can be called in any order.
 */
package com.telritro.wsdj.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.BasePage
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveResult
import com.telritro.wsdj.ui.live.bean.LiveStart
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.live.bean.RoomList
import com.telritro.wsdj.ui.live.bean.UserList
import com.orhanobut.logger.Logger
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import retrofit2.Response
import rx.Subscriber

/**
 * Each request method writes to exactly one LiveData field, so the UI observes the field that
 * matches the call it made.
 */
class LiveListViewModel : ViewModel() {
    /**
     * Supplies the Observables for every request method here except liveInfo.
     */
    private val liveServer = LiveServerManager()
    /**
     * Filled by onlinePage with a BasePage; collectionList, watchPage and livePage receive
     * RoomList pages, watchList receives viewers, and msgList receives messages.
     */
    val roomList = MutableLiveData<BasePage<RoomInfo>>()
    val collectionList = MutableLiveData<RoomList>()
    val watchPage = MutableLiveData<RoomList>()
    val roomInfo = MutableLiveData<RoomInfo>()
    val userRoomInfo = MutableLiveData<RoomInfo>()
    val liveState = MutableLiveData<LiveResult>()
    val watchList = MutableLiveData<UserList>()
    val liveInfo = MutableLiveData<LiveListInfo>()
    val livePage = MutableLiveData<RoomList>()
    val msgList = MutableLiveData<MsgList>()

    /**
     * Requests page pageNum of size pageSize. A non-200 code or a null body posts nothing, so
     * observers keep their previous value and get no signal that the request failed.
     */
    fun onlinePage(pageSize: Int, pageNum: Int) {
        liveServer.onlinePage(pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<BasePage<RoomInfo>>>>() {
                // The throwable is mapped through ExceptionUtil.handleException and only its
                // message is logged, with no toast and no LiveData update.
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<BasePage<RoomInfo>>>) {
                    if (response.code() == 200 && response.body() != null) {
                        roomList.postValue(response.body()!!.data!!)
                    }
                }

                // Left empty because the result is already handled in onNext.
                override fun onCompleted() {
                }
            })
    }
    /**
     * Follows the same subscribe-and-post pattern as onlinePage, with the result going to
     * collectionList.
     */
    fun collectPage(pageSize: Int, pageNum: Int) {
        liveServer.getCollectPage(pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<RoomList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<RoomList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        collectionList.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
    /**
     * Returns silently when there is no network, so neither an error toast nor a LiveData update
     * follows.
     */
    fun liveInfo(liveid: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The URL is the Apppc base with "live/info" appended. The token is read from MmkvUtil on
        // each call, so a changed token applies to the next request.
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"live/info")
            .headers("Authorization", "Bearer "+ MmkvUtil.getInstance().token)
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid",liveid)
            .execute(object : SimpleCallBack<String>() {
                // Transport or API failures only show a short toast with the exception message, or
                // "null" if there is none.
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                   // A null response body is ignored without feedback.
                   if(t!=null){
                       // The TypeToken keeps the generic argument, so Gson builds data as a
                       // LiveListInfo rather than a generic map.
                       val type = object : TypeToken<BaseBean<LiveListInfo>?>() {}.type
                       val data: BaseBean<LiveListInfo> =
                           Gson().fromJson<BaseBean<LiveListInfo>>(t, type)
                       // Success depends on msg being exactly "success", not on the HTTP status.
                       // For any other msg, the whole raw response text is shown as a toast.
                       if (data.msg == "success") {
                           liveInfo.postValue(data.data!!)
                       } else {
                           ToastUtils.showShort(t)
                       }
                   }

                }
            })
    }
    /**
     * Despite its name, pageSize is the LiveStart request object passed to the server, and the
     * resulting LiveResult is posted to liveState.
     */
    fun live(pageSize: LiveStart) {
        liveServer.live(pageSize)
            .subscribe(object : Subscriber<Response<BaseBean<LiveResult>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<LiveResult>>) {
                    if (response.code() == 200 && response.body() != null) {
                        liveState.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
    /**
     * Adds Constants.userSelectEnterpriseId, read at call time, so the page is scoped to the
     * currently selected enterprise.
     */
    fun watchPage(pageSize: Int, pageNum: Int) {
        liveServer.getWatchPage(pageSize, pageNum, Constants.userSelectEnterpriseId)
            .subscribe(object : Subscriber<Response<BaseBean<RoomList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<RoomList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        watchPage.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
    /**
     * Scoped by the same enterprise id as watchPage, but the result is posted to livePage.
     */
    fun livePage(pageSize: Int, pageNum: Int) {
        liveServer.getLivePage(pageSize, pageNum, Constants.userSelectEnterpriseId)
            .subscribe(object : Subscriber<Response<BaseBean<RoomList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<RoomList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        livePage.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
    /**
     * Pages through the viewers of live liveid, with results posted to watchList.
     */
    fun watchUser(liveid: String, pageSize: Int, pageNum: Int) {
        liveServer.getWatchUser(liveid, pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<UserList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<UserList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        watchList.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
    /**
     * Pages through the messages of live liveid. Each page replaces the value in msgList, so a
     * caller that shows all pages must accumulate them itself.
     */
    fun msgList(liveid: String, pageSize: Int, pageNum: Int) {
        liveServer.getMsgList(liveid, pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<MsgList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(response: Response<BaseBean<MsgList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        msgList.postValue(response.body()!!.data!!)
                    }
                }

                override fun onCompleted() {
                }
            })
    }
}
