/*
 * Loads, creates and deletes group notices for a chat session through direct EasyHttp calls and
 * reports the results through LiveData. Each request returns early when offline, adds a Bearer
 * token read from MmkvUtil plus the client id header, and receives the raw response as a String.
 * That string is parsed with Gson into a BaseBean. A call counts as successful only when its msg
 * field equals "success"; otherwise the msg is shown as a toast. Transport errors from EasyHttp
 * are toasted directly.
 */
package com.telritro.wsdj.chat.activity.viewmodle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.model.NoticeList
import com.telritro.wsdj.chat.model.NoticeSave
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants

class GroupDetailViewModel : ViewModel() {

    /**
     * Receives the parsed NoticeList page from getNoticeList.
     */
    val readerList = MutableLiveData<NoticeList>()

    /**
     * 公告创建
     */
    private val edit = MutableLiveData<Boolean>()

    /**
     * Seeds the create flag with false on first access, so observers start from a known state. The
     * seed is posted asynchronously, so the returned LiveData can still read null at that moment.
     */
    val createState: MutableLiveData<Boolean>
        get() {
            if (edit.value == null) {
                edit.postValue(false)
            }
            return edit
        }

    /**
     * 删除公告
     */
    private val delete = MutableLiveData<Boolean>()

    /**
     * Same seeding for the delete flag, which deleteNotice fills.
     */
    val deleteState: MutableLiveData<Boolean>
        get() {
            if (delete.value == null) {
                delete.postValue(false)
            }
            return delete
        }

    /**
     * One Gson instance is shared by all requests, both to serialise queries and to parse
     * responses.
     */
    private val gson = Gson()


    /**
     * 获取公告列表
     */
    fun getNoticeList(msgid: String, pageSize: String, pageNum: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // Paging values are sent as strings exactly as given, for example pageNum "1" and pageSize
        // "20", with the session id sent as sessionId.
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "im/getSessionNoticeListBySessionId")
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("sessionId", msgid)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t != null) {
                        // The anonymous TypeToken subclass keeps the generic BaseBean<NoticeList>
                        // type at runtime, which a plain class literal would lose to erasure.
                        val type = object : TypeToken<BaseBean<NoticeList>>() {}.type
                        val noticeList = gson.fromJson<BaseBean<NoticeList>>(t, type)
                        // On success, the return skips the toast below, so a toast appears only
                        // for msg values other than "success".
                        if (noticeList.msg == "success") {
                            readerList.postValue(noticeList.data)
                            return
                        }
                        ToastUtils.showShort(noticeList.msg)
                    }
                }
            })
    }


    /**
     * 创建公告
     */
    fun createNotice(query: NoticeSave) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "im/addOrSaveSessionNotice")
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .headers("Client-ID", Constants.CLIENT_ID)
            .upJson(gson.toJson(query))
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t != null) {
                        val baseBeanType = object : TypeToken<BaseBean<Boolean>>() {}.type
                        val noticeList = gson.fromJson<BaseBean<Boolean>>(t, baseBeanType)
                        // Both msg "success" and data true are required, so edit only ever
                        // receives true from here. A success msg with data false is toasted
                        // instead.
                        if (noticeList.msg == "success" && noticeList.data) {
                            edit.postValue(noticeList.data)
                        } else {
                            ToastUtils.showShort(noticeList.msg)
                        }
                    }
                }
            })
    }

    /**
     * 删除公告
     */
    fun deleteNotice(query: NoticeSave) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The serialised NoticeSave goes to the same add-or-save path that createNotice uses.
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "im/addOrSaveSessionNotice")
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .headers("Client-ID", Constants.CLIENT_ID)
            .upJson(gson.toJson(query))
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t != null) {
                        val type = object : TypeToken<BaseBean<Boolean>>() {}.type
                        val noticeList = gson.fromJson<BaseBean<Boolean>>(t, type)
                        // Only msg is checked here, so deleteState receives data as returned,
                        // whether true or false.
                        if (noticeList.msg == "success") {
                            delete.postValue(noticeList.data)
                        } else {
                            ToastUtils.showShort(noticeList.msg)
                        }
                    }
                }
            })
    }
}
