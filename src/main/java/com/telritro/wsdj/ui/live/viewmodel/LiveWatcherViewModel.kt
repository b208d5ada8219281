/*
 * A ViewModel that makes authenticated HTTP calls to the live-broadcast endpoints and publishes
 * the parsed results through its LiveData fields, which the UI observes. Each public method first
 * checks network availability and returns quietly when offline. Otherwise it builds an EasyHttp
 * request carrying the MmkvUtil Bearer token and the Client-ID header, then parses the raw String
 * body with Gson into a BaseBean of the expected payload type. On success it posts to exactly one
 * LiveData field, and on failure it shows a toast instead. The methods share no state apart from
 * these fields, so they can be called in any order.
 */
package com.telritro.wsdj.ui.live.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.ConstantUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.bean.BasePage
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.bean.MsgList
import com.telritro.wsdj.ui.live.bean.WatchList
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import java.lang.reflect.Type

class LiveWatcherViewModel : ViewModel() {
    /**
     * Filled only by queryLiving with the payload returned for the currently selected enterprise.
     */
    val liveInfo: MutableLiveData<LiveListInfo> = MutableLiveData()
    /**
     * Filled by watchList with the watcher payload for one live id.
     */
    val watchList: MutableLiveData<WatchList> = MutableLiveData()
    /**
     * Receives true when live/stop answers code 200, and false for any other parsed code. Nothing
     * is posted when offline, on a transport error or on a null body, so observers may never get a
     * reply.
     */
    val liveStop: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by cancelLive from the live/save response, despite the field name.
     */
    val liveCancel: MutableLiveData<LiveListInfo> = MutableLiveData()
    val msgList: MutableLiveData<MsgList> = MutableLiveData()
    /**
     * Holds the whole BaseBean rather than only its data, so observers can also read code and msg
     * for paging.
     */
    val liveList: MutableLiveData<BaseBean<BasePage<LiveListInfo>>> = MutableLiveData()

    /**
     * Success is judged only by the msg text; the numeric code is not checked here.
     */
    fun watchList(liveid: String) {
        // Offline calls post nothing and show no toast, so a screen waiting on watchList stays
        // unchanged.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/watchusers")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid", liveid)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    // A null body is dropped silently, with no post and no toast.
                    t?.let {
                        val type: Type = object : TypeToken<BaseBean<WatchList>>() {}.type
                        val bean = Gson().fromJson<BaseBean<WatchList>>(t, type)
                        // The comparison is exact and case-sensitive, so any other msg text, even
                        // with a 200 code, ends up as a toast.
                        if (bean.msg == "success") {
                            watchList.postValue(bean.data)
                        } else {
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }
            })
    }

    fun queryLiving() {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/isonlive")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("qyid", Constants.userSelectEnterpriseId)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    // A 401 is swallowed without a toast; every other error code shows the error
                    // message.
                    if ((e?.code == 401)) {
                        return
                    }
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    t?.let {
                        val type: Type = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                        val bean = Gson().fromJson<BaseBean<LiveListInfo>>(t, type)
                        // Like watchList, only msg decides success, so liveInfo keeps its previous
                        // value when the server reports another message.
                        if (bean.msg == "success") {
                            liveInfo.postValue(bean.data)
                        } else {
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }
            })
    }

    fun liveStop(liveid: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/stop")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid", liveid)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    t?.let {
                        // The payload type is Any because only code and msg are read from the stop
                        // response.
                        val type: Type = object : TypeToken<BaseBean<Any>>() {}.type
                        val bean = Gson().fromJson<BaseBean<Any>>(t, type)
                        // Here success depends on the code alone, unlike watchList and
                        // queryLiving, which compare msg.
                        if (bean.code == 200) {
                            liveStop.postValue(true)
                        } else {
                            // An explicit false lets observers tell a rejected stop apart from no
                            // answer at all.
                            liveStop.postValue(false)
                            // An empty msg skips the toast, so the false value is the only signal
                            // of failure.
                            if (!TextUtils.isEmpty(bean.msg)) {
                                ToastUtils.showShort(bean.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Both numbers are sent as strings under the query keys written below; the casing of these
     * keys differs from the ones msgList uses.
     */
    fun liveList(pageSize: Int, pageNum: Int) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/livepage")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("pagesize", pageSize.toString())
            .params("pageNum", pageNum.toString())
            .params("qyid", Constants.userSelectEnterpriseId)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    t?.let {
                        val type: Type = object : TypeToken<BaseBean<BasePage<LiveListInfo>>>() {}.type
                        val bean = Gson().fromJson<BaseBean<BasePage<LiveListInfo>>>(t, type)
                        // Only code 200 posts, and msg is not checked; a non-200 reply with an
                        // empty msg leaves liveList untouched and shows nothing.
                        if (bean.code == 200) {
                            liveList.postValue(bean)
                        } else {
                            if (!TextUtils.isEmpty(bean.msg)) {
                                ToastUtils.showShort(bean.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * The liveid argument is passed straight to upJson as the request body, so callers must supply
     * text that is already JSON rather than a bare id.
     */
    fun cancelLive(liveid: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The application package name decides which of the two request shapes is sent.
        val packageName = ConstantUtils.getAPPContext().packageName
        // For these two package names the request omits the qyid query parameter; everything else
        // matches the general branch below.
        if ((packageName == "com.zx.zxt" || packageName == "com.zx.zxtt")) {
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
                .headers(
                    "Authorization",
                    "Bearer " + MmkvUtil.getInstance().token
                )
                .headers("Client-ID", Constants.CLIENT_ID)
                .upJson(liveid)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        t?.let {
                            val type: Type = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                            val bean = Gson().fromJson<BaseBean<LiveListInfo>>(t, type)
                            // Both conditions must hold, so a 200 with a different msg still shows
                            // a toast and posts nothing.
                            if (bean.code == 200 && bean.msg == "success") {
                                liveCancel.postValue(bean.data)
                            } else {
                                ToastUtils.showShort(bean.msg)
                            }
                        }
                    }
                })
            // Returning here stops the general request below from also being sent for these
            // packages.
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "live/save")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("qyid", Constants.userSelectEnterpriseId)
            .upJson(liveid)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    t?.let {
                        val type: Type = object : TypeToken<BaseBean<LiveListInfo>>() {}.type
                        val bean = Gson().fromJson<BaseBean<LiveListInfo>>(t, type)
                        // The same two-part check as the package-specific branch, so both shapes
                        // report success identically to liveCancel observers.
                        if (bean.code == 200 && bean.msg == "success") {
                            liveCancel.postValue(bean.data)
                        } else {
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }
            })
    }

    /**
     * Pages through the messages of one live id; unlike liveList, it sends the page size under the
     * camel-case key pageSize.
     */
    fun msgList(liveid: String, pageSize: Int, pageNum: Int) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/msgbyliveid")
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("liveid", liveid)
            .params("pageSize", pageSize.toString())
            .params("pageNum", pageNum.toString())
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    t?.let {
                        val type: Type = object : TypeToken<BaseBean<MsgList>>() {}.type
                        val bean = Gson().fromJson<BaseBean<MsgList>>(t, type)
                        // Requires code 200 and msg "success"; any other reply shows msg as a
                        // toast and leaves msgList holding its previous page.
                        if (bean.code == 200 && bean.msg == "success") {
                            msgList.postValue(bean.data)
                        } else {
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }
            })
    }
}
