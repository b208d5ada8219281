/*
 * Drives a live-room screen by sending requests and pushing some of the replies to LiveData for
 * the UI to observe. Each room method makes one call on liveServer and subscribes with an
 * anonymous rx Subscriber whose onError only logs the text from ExceptionUtil.handleException. Of
 * these, only onlineUser, sendMsg and msgList post a result, to watchList, sendResult and msgList.
 * uploadFile works apart from them: it posts a multipart file through EasyHttp and publishes an
 * UploadEvent to uploadResult only when the server reports success and type is 5.
 */
package com.telritro.wsdj.ui.live.viewmodel

import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.LiveServerManager
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.LiveResult
import com.telritro.wsdj.ui.live.bean.LiveStart
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.ui.live.bean.MsgSend
import com.telritro.wsdj.ui.live.bean.SendResult
import com.telritro.wsdj.ui.live.bean.UserList
import com.telritro.wsdj.ui.netfile.bean.BaseInfo
import com.telritro.wsdj.ui.netfile.bean.FileUpload
import com.orhanobut.logger.Logger
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName

import java.io.File

import retrofit2.Response

import rx.Subscriber

class LiveWatchViewModel : ViewModel() {
    /**
     * Every room request below goes through this one instance, and each of its calls returns
     * something that takes an rx Subscriber directly.
     */
    private val liveServer = LiveServerManager()
    private val msgServer = ZxMsgServerManager()

    /**
     * Each holder is created on first access, so the observing screen and a network callback share
     * the same instance; callbacks use postValue, which may be called from a background thread.
     */
    val liveBean by lazy {
        MutableLiveData<LiveListInfo>()
    }
    val watchList by lazy {
        MutableLiveData<UserList>()
    }
    val sendResult by lazy {
        MutableLiveData<SendResult>()
    }
    val uploadResult by lazy {
        MutableLiveData<UploadEvent>()
    }
    val msgList by lazy {
        MutableLiveData<MsgList>()
    }
    val viewById by lazy {
        MutableLiveData<FrameLayout>()
    }

    //直播详情
    fun live(pageSize: LiveStart) {
        // Room details are requested with the LiveStart body, but nothing is posted to any
        // LiveData, so observers see no change whatever the outcome.
        liveServer.live(pageSize).subscribe(object : Subscriber<Response<BaseBean<LiveResult>>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(response: Response<BaseBean<LiveResult>>) {
                // Only an exact 200 passes, so a 201 or 204 reply is treated like any other
                // non-200 code and ignored.
                if (response.code() == 200) {
                    response.body()
                }
            }

            override fun onCompleted() {
            }
        })
    }

    //点赞直播
    fun liveLike(liveId: String, islike: Int) {
        // islike is passed through unchanged; failures are only logged.
        liveServer.liveLike(liveId, islike).subscribe(object : Subscriber<Response<BaseInfo>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(reponse: Response<BaseInfo>) {
                if (reponse.code() == 200) {
                    reponse.body()
                }
            }

            override fun onCompleted() {

            }
        })
    }

    //收藏
    fun collectLive(roomid: String) {
        // Same request-and-log pattern as liveLike, keyed by the room id.
        liveServer.liveCollect(roomid).subscribe(object : Subscriber<Response<BaseInfo>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(reponse: Response<BaseInfo>) {
                if (reponse.code() == 200) {
                    reponse.body()
                }
            }

            override fun onCompleted() {

            }
        })
    }
    fun collectCancel(roomid:String){
        // Same pattern as collectLive, through the cancel endpoint with the same room id.
        liveServer.collectCancel(roomid).subscribe(object :Subscriber<Response<BaseInfo>>(){
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(response: Response<BaseInfo>) {
                if (response.code() == 200) {
                    response.body()
                }
            }

            override fun onCompleted() {

            }

        })
    }

    //直播记录
    fun recordUser(liveId: String, imageUrl: String) {
        // Sends the live id and an image URL as a record entry; the reply is not published.
        liveServer.liveRecord(liveId, imageUrl).subscribe(object : Subscriber<Response<BaseInfo>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(reponse: Response<BaseInfo>) {
                if (reponse.code() == 200) {
                    reponse.body()
                }
            }

            override fun onCompleted() {

            }
        })
    }

    //退出直播间
    fun exitRoom(liveId: String) {
        // The reply body is typed as BaseBean<Any?>, so any data the server returns is accepted
        // and not inspected.
        liveServer.exitRoom(liveId).subscribe(object : Subscriber<Response<BaseBean<Any?>>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(reponse: Response<BaseBean<Any?>>) {
                if (reponse.code() == 200) {
                    reponse.body()
                }
            }

            override fun onCompleted() {

            }

        })
    }

    //在线用户
    fun onlineUser(liveid: String, pageSize: Int, pageNum: Int) {
        // pageSize and pageNum go to the server unchanged; this class does no paging or range
        // check of its own.
        liveServer.getWatchUser(liveid, pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<UserList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d(
                        "onError ${ExceptionUtil.handleException(e).message}"
                    )
                }

                override fun onNext(reponse: Response<BaseBean<UserList>>) {
                    if (reponse.code() == 200) {
                        if (reponse.body() != null) {
                            // Posts only the inner data of BaseBean; if the body is present but
                            // its data is null, the !! throws a NullPointerException from onNext.
                            watchList.postValue(reponse.body()!!.data!!)
                        }
                    }
                }

                override fun onCompleted() {

                }
            })
    }

    //发送消息
    fun sendMsg(liveId: MsgSend) {
        // The parameter named liveId is the whole MsgSend request body, not an id.
        liveServer.sendMsg(liveId).subscribe(object : Subscriber<Response<BaseBean<SendResult>>>() {
            override fun onError(e: Throwable) {
                Logger.d(
                    "onError ${ExceptionUtil.handleException(e).message}"
                )
            }

            override fun onNext(reponse: Response<BaseBean<SendResult>>) {
                if (reponse.code() == 200) {
                    if (reponse.body() != null) {
                        // Observers of sendResult get the server's SendResult, not the MsgSend
                        // that was sent.
                        sendResult.postValue(reponse.body()!!.data!!)
                    }
                }
            }

            override fun onCompleted() {

            }

        })
    }

    //直播间消息
    fun msgList(liveid: String, pageSize: Int, pageNum: Int) {
        // Uses the same live id and paging parameters as onlineUser, but hits the message
        // endpoint.
        liveServer.getMsgList(liveid, pageSize, pageNum)
            .subscribe(object : Subscriber<Response<BaseBean<MsgList>>>() {
                override fun onError(e: Throwable) {
                    Logger.d(
                        "onError ${ExceptionUtil.handleException(e).message}"
                    )
                }

                override fun onNext(response: Response<BaseBean<MsgList>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // Each successful page replaces the value in msgList, so observers
                            // that want a running list must merge pages themselves.
                            msgList.postValue(response.body()!!.data!!)
                        }
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * type picks whether a successful upload is published, and time is copied unchanged into the
     * resulting UploadEvent.
     */
    fun uploadFile(path: String, type: Int, time: Long) {
        // Without a network, a short toast is shown and the method returns before the file is
        // opened or any request is made.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            ToastUtils.showShort("没有网络")
            return
        }
        val file = File(path)
        var len = file.length()

        // The progress callback does nothing, but it is handed to params alongside the file, so
        // progress reports reach it and are dropped.
        val back: UIProgressResponseCallBack = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {

            }

        }
        // The upload target is the Project_Faas base plus "FastDFS"; the download address built
        // later adds "/" and the returned id to the same base.
        val uploadUrl = ApiName.Project_Api.Project_Faas + "FastDFS"
        // The stored token is sent as "Bearer " plus its value in the Authorization header, and
        // the file goes under the form field "file" with its own name.
        EasyHttp.post(uploadUrl)
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .params("file", file, file.name, back)
            .accessToken(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    // If e is null, e?.message is null and toString() yields the text "null", so
                    // the toast shows that word.
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(response: String?) {
                    if (response != null) {
                        LogUtils.d("封面上传完成 $response")

                        // The reply string is parsed with Gson; the !! on state throws if the
                        // parsed object or its state field is null, so only an explicit true
                        // continues.
                        val upload = Gson().fromJson(response, FileUpload::class.java)
                        if (upload?.state!!) {
                            val info = upload.data
                            // For example, if the returned id is "abc", the URL becomes
                            // Project_Faas + "FastDFS/abc".
                            val uploadSuccessUrl = ApiName.Project_Api.Project_Faas + "FastDFS/" + info.id
                            // Only type 5 is published, tagged "audio/amr"; any other type
                            // succeeds with no event and no toast.
                            if (type == 5) {
                                uploadResult.postValue(
                                    UploadEvent(
                                        time,
                                        uploadSuccessUrl,
                                        uploadUrl,
                                        file.name,
                                        "audio/amr"
                                    )
                                )
                            }
                        } else {
                            // A false state only shows a long toast, and uploadResult is left
                            // unchanged.
                            ToastUtils.showLong("上传失败")
                        }
                    }
                }
            })
    }


}
