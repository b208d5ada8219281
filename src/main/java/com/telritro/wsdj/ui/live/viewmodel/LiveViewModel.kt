/*
 * Drives the live-streaming screens: each public method starts one asynchronous server call and
 * publishes its result to a MutableLiveData field that the UI observes. There are two transport
 * styles. The first subscribes to observables from LiveServerManager, which deliver Retrofit
 * Responses; these methods check the HTTP status and only log failures. The second builds EasyHttp
 * requests against the Project_Apppc base with a bearer token and Client-ID, parses the raw JSON
 * with Gson, and shows failures as toasts. Apart from these LiveData fields the methods share no
 * state, and this class imposes no order on the calls.
 */
package com.telritro.wsdj.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.ConstantUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveResult
import com.telritro.wsdj.ui.live.bean.LiveSave
import com.telritro.wsdj.ui.live.bean.LiveStart
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.ui.live.bean.MsgSend
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.live.bean.SendResult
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
 *
 * describe: 直播相关 viewModel
 */
class LiveViewModel : ViewModel() {
    /**
     * Supplies the observables for the Subscriber-based methods; one instance is created per
     * ViewModel.
     */
    private val liveServer = LiveServerManager()
      /**
       * Filled only by roomSave().
       */
      val roomSave: MutableLiveData<RoomInfo> = MutableLiveData<RoomInfo>()
      /**
       * Filled by userRoom(); the roomInfo() method does not post here.
       */
      val roomInfo: MutableLiveData<RoomInfo> = MutableLiveData<RoomInfo>()
      /**
       * Receives the LiveResult from live().
       */
      val liveState: MutableLiveData<LiveResult> = MutableLiveData<LiveResult>()
      val roomIsExist: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
      /**
       * Set by liveStop(): true when the envelope code is 200 and false for any other code;
       * transport errors post nothing.
       */
      val liveStop: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
      /**
       * liveSave() and liveUpdate() call the same endpoint, and each posts to its own field.
       */
      val liveSave: MutableLiveData<LiveListInfo> = MutableLiveData<LiveListInfo>()
      val liveUpdate: MutableLiveData<LiveListInfo> = MutableLiveData<LiveListInfo>()
      val msgSend: MutableLiveData<SendResult> = MutableLiveData<SendResult>()
      val msgList: MutableLiveData<MsgList> = MutableLiveData<MsgList>()
      val watchList: MutableLiveData<UserList> = MutableLiveData<UserList>()
      val liveId: MutableLiveData<String> = MutableLiveData<String>()
      val liveInfo: MutableLiveData<LiveListInfo> = MutableLiveData<LiveListInfo>()
      val liveStart: MutableLiveData<LiveListInfo> = MutableLiveData<LiveListInfo>()

    /**
     * Subscribes to liveServer.live with the LiveStart body. Only HTTP 200 with a body reaches
     * liveState; other statuses are dropped without any signal, and exceptions are only logged.
     */
    fun live(pageSize: LiveStart) {
        liveServer.live(pageSize).subscribe(object : Subscriber<Response<BaseBean<LiveResult>>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                Logger.d("onError " + ExceptionUtil.handleException(e).message)
            }

            override fun onNext(t: Response<BaseBean<LiveResult>>) {
                // code() is the HTTP status of the Retrofit Response, not the envelope's code
                // field, and the envelope code is not checked.
                if (t.code() == 200 && t.body() != null) {
                    liveState.postValue(t.body()!!.data!!)
                }
            }

        })
    }

    /**
     * Fetches the room for roomid. Failures are only logged through ExceptionUtil, so callers get
     * no error signal from this method.
     */
    fun roomInfo(roomid:String) {
        liveServer.getRoomInfo(roomid).subscribe(object : Subscriber<Response<BaseBean<RoomInfo>>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                Logger.d("onError " + ExceptionUtil.handleException(e).message)
            }

            override fun onNext(t: Response<BaseBean<RoomInfo>>) {
                if (t.code() == 200 ) {
                    t.body()
                }
            }

        })
    }

    /**
     * 房间预保存接口
     */
    fun roomSave(roomid: LiveSave) {
        // Constants.userSelectEnterpriseId is read when the call is made, so the request carries
        // whichever enterprise is selected at that moment.
        liveServer.roomSave(Constants.userSelectEnterpriseId,roomid).subscribe(object : Subscriber<Response<BaseBean<RoomInfo>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<RoomInfo>>) {
                    if (t.code() == 200 && t.body() != null) {
                        roomSave.postValue(t.body()!!.data!!)
                    }
                }

            })
    }



    /**云平台 保存直播**/
    fun liveSave(live: String){
        // Without a network the method returns before building a request. No LiveData is posted
        // and no toast is shown, so observers see no change.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }

        // The two listed package names send only the JSON body. Every other package also adds a
        // qyid request parameter holding the selected enterprise id.
        if (ConstantUtils.getAPPContext().packageName == "com.zx.zxt"
            || ConstantUtils.getAPPContext().packageName == "com.zx.zxtt"){
            // The token is read from MmkvUtil on each call, so a refreshed token takes effect on
            // the next request. upJson sends the live string unchanged as the JSON body, so the
            // caller must pass serialized JSON.
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
                .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
                .headers("Client-ID", Constants.CLIENT_ID)
                .upJson(live)
                .execute(object : SimpleCallBack<String?>(){
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        // A null response text is ignored: nothing is posted and nothing is
                        // toasted.
                        if (null != t) {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // fills data as a LiveListInfo instead of a generic map.
                            val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                            val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                            // The envelope code and data must both pass. For example,
                            // {"code":200,"data":null} goes to the else branch and toasts the
                            // server msg.
                            if (result.code == 200 && result.data != null) {
                                liveSave.postValue(result.data!!)
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        }
                    }
                })
        }else{
            // This request is the same as the one above except for the qyid parameter.
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
                .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("qyid",Constants.userSelectEnterpriseId)
                .upJson(live)
                .execute(object : SimpleCallBack<String?>(){
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (null != t) {
                            val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                            val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                            if (result.code == 200 && result.data != null) {
                                liveSave.postValue(result.data!!)
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        }
                    }
                })
        }
    }

    /**云平台 编辑直播**/
    fun liveUpdate(live: String){
        // Uses the same live/save endpoint, package branching and parsing as liveSave. The only
        // difference is that the result goes to liveUpdate.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }

        if (ConstantUtils.getAPPContext().packageName == "com.zx.zxt"
            || ConstantUtils.getAPPContext().packageName == "com.zx.zxtt"){
            // Unlike the else branch below, this branch sends no qyid parameter.
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
                .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
                .headers("Client-ID", Constants.CLIENT_ID)
                .upJson(live)
                .execute(object : SimpleCallBack<String?>(){
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (null != t) {
                            val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                            val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                            // A successful envelope posts to liveUpdate; any other envelope toasts
                            // its msg.
                            if (result.code == 200 && result.data != null) {
                                liveUpdate.postValue(result.data!!)
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        }
                    }
                })
        }else{
            // Adds qyid from Constants.userSelectEnterpriseId, read at call time.
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
                .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("qyid",Constants.userSelectEnterpriseId)
                .upJson(live)
                .execute(object : SimpleCallBack<String?>(){
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (null != t) {
                            val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                            val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                            if (result.code == 200 && result.data != null) {
                                liveUpdate.postValue(result.data!!)
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        }
                    }
                })
        }
    }

    /**
     *  getByUserid
     */
    fun userRoom() {
        // Looks up the current user's room without an argument and publishes it to roomInfo when
        // the HTTP status is 200.
        liveServer.getRoomByUserid().subscribe(object : Subscriber<Response<BaseBean<RoomInfo>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<RoomInfo>>) {
                    if (t.code() == 200 && t.body() != null) {
                        roomInfo.postValue(t.body()!!.data!!)
                    }
                }

            })
    }

    /**发送直播消息 */
    fun sendMsg(liveId: MsgSend) {
        // Sends the MsgSend body and posts the SendResult to msgSend. Non-200 statuses produce no
        // update.
        liveServer.sendMsg(liveId).subscribe(object : Subscriber<Response<BaseBean<SendResult>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<SendResult>>) {
                    if (t.code() == 200 && t.body() != null) {
                        msgSend.postValue(t.body()!!.data!!)
                    }
                }

            })
    }

    /** 直播间 消息列表查询 */
    fun msgList(liveid: String, pageSize: Int, pageNum: Int) {
        // pageSize and pageNum are passed through unchanged. Each response replaces the previous
        // msgList value rather than appending to it, so an observer that pages must accumulate the
        // lists itself.
        liveServer.getMsgList(liveid, pageSize, pageNum).subscribe(object : Subscriber<Response<BaseBean<MsgList>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<MsgList>>) {
                    if (t.code() == 200 && t.body() != null) {
                        // postValue may be called from any thread and delivers on the main thread.
                        // Several posts before delivery collapse into the last one, so a fast
                        // second page can hide the first.
                        msgList.postValue(t.body()!!.data!!)
                    }
                }

            })
    }

    /**
     * 直播间 在线用户列表查询
     */
    fun onlineUser(liveid: String, pageSize: Int, pageNum: Int) {
        // Mirrors msgList for online viewers, with each page replacing the previous watchList
        // value.
        liveServer.getWatchUser(liveid, pageSize, pageNum).subscribe(object : Subscriber<Response<BaseBean<UserList>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<UserList>>) {
                    if (t.code() == 200 && t.body() != null) {
                        watchList.postValue(t.body()!!.data!!)
                    }
                }

            })
    }

    //停止直播
    fun liveStop(liveid:String){
        // The same silent network guard as liveSave applies, so no true or false is posted while
        // offline.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/stop")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid",liveid)
            .execute(object : SimpleCallBack<String?>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (null != t) {
                        // BaseBean<Any> is enough because only the code field is read and data is
                        // never used.
                        val listType = object : TypeToken<BaseBean<Any>>() {}.type
                        val result = Gson().fromJson<BaseBean<Any>>(t, listType)
                        // Only the envelope code decides the outcome. For example, code 500 posts
                        // false, while an ApiException goes to onError, which toasts and posts
                        // nothing.
                        if (result.code == 200) {
                            liveStop.postValue(true)
                        } else {
                            liveStop.postValue(false)
                        }
                    }
                }

            })
    }

    /**
     * Fetches one live's details with a GET request and liveid as a parameter, and posts them to
     * liveInfo.
     */
    fun liveInfo(liveid:String){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/info")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid",liveid)
            .execute(object : SimpleCallBack<String?>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (null != t) {
                        val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                        val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                        // Success is judged by an exact, case-sensitive match of msg with
                        // "success", not by the code. A reply with msg "Success" would fall into
                        // the else branch.
                        if (result.msg == "success") {
                            liveInfo.postValue(result.data!!)
                        } else {
                            // The toast shows the whole response text t, not just the msg field.
                            ToastUtils.showShort(t)
                        }
                    }
                }

            })
    }
    //更新直播状态
    fun liveStart(liveid:String){
        // The liveid string is sent as the raw JSON request body through upJson. liveStop and
        // liveInfo instead send liveid as a named parameter, so callers must pass JSON text here.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/start")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID", Constants.CLIENT_ID)
            .upJson(liveid)
            .execute(object : SimpleCallBack<String?>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (null != t) {
                        val listType = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                        val result = Gson().fromJson<BaseBean<LiveListInfo>>(t, listType)
                        // Uses the same msg == "success" test as liveInfo; on a match the parsed
                        // LiveListInfo is posted to liveStart.
                        if (result.msg == "success") {
                            liveStart.postValue(result.data!!)
                        } else {
                            // On failure the raw response text is toasted, as in liveInfo.
                            ToastUtils.showShort(t)
                        }
                    }
                }

            })
    }


}
