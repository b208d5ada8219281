/*
 * Fetches message read receipts and creates IM sessions over HTTP, then publishes the parsed
 * results through LiveData that the UI observes. Each request first checks network availability
 * and returns silently when offline. It then sends the stored bearer token and Constants.CLIENT_ID
 * as headers. Each response string is parsed with the shared Gson instance into a BaseBean
 * wrapper. Data is posted only when msg equals "success"; any other msg, and any ApiException, is
 * shown as a short toast instead.
 */
package com.telritro.wsdj.chat.activity.viewmodle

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
import com.telritro.wsdj.chat.model.ReaderList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.utils.account.AccountUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants

class MessageDetailsViewModel : ViewModel() {
    private val partitions = MutableLiveData<List<ImSession>>()

    /**
     * Set by getReaderList from a successful response; because postValue is used from the
     * callback, observers receive it on the main thread.
     */
    val readerList = MutableLiveData<ReaderList>()
    private val edit = MutableLiveData<String>()
    private val msg = MutableLiveData<String>()

    private val gson = Gson()
    /**
     * Set by createSession with the session the server returns for the posted query.
     */
    val imSession = MutableLiveData<ImSession>()

    fun getPartitions(): MutableLiveData<List<ImSession>> {
        if (partitions.value == null) {
            AccountUtil.getInstance().userInfo.userInfoId
        }
        return partitions
    }

    fun getSendState(): MutableLiveData<String> {
        // postValue defers the update, so a caller reading value right after the first call still
        // sees null; observers get the empty string later.
        if (edit.value == null) {
            edit.postValue("")
        }
        return edit
    }


    fun getMsgState(): MutableLiveData<String> {
        // Same lazy seeding as getSendState: value stays null until the posted empty string is
        // delivered.
        if (msg.value == null) {
            msg.postValue("")
        }
        return msg
    }

    /**
     * msgid is sent as the messageid query parameter; when offline or when the body is null
     * nothing is posted, so observers of readerList see no change.
     */
    fun getReaderList(msgid: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The token is read from MMKV at call time, so a token stored later is used on the next
        // call.
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "im/readerlist")
            .headers(
                "Authorization", "Bearer " + MmkvUtil.getInstance().token
            )
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("messageid", msgid)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    // e?.message.toString() turns a null exception or a null message into the text
                    // "null" rather than throwing.
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t != null) {
                        // The TypeToken keeps the generic BaseBean<ReaderList> type at runtime so
                        // Gson can build the nested data object.
                        val type = object : TypeToken<BaseBean<ReaderList>>() {}.type
                        val bean = gson.fromJson<BaseBean<ReaderList>>(t, type)
                        // Success is judged by the msg text alone; for example, msg "error"
                        // produces a toast reading "error" and nothing is posted.
                        if (bean.msg == "success") {
                            readerList.postValue(bean.data)
                        } else {
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }

            })
    }


    /**
     * Both branches post the same JSON body and handle the reply identically; they differ only in
     * whether qyid is overwritten first.
     */
    fun createSession(query: ImSession) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // For the two listed package names the query is serialized unchanged; any other package
        // takes the else branch.
        if (ConstantUtils.getAPPContext().packageName == "com.zx.zxt" || ConstantUtils.getAPPContext().packageName == "com.zx.zxtt") {
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "im/imSession")
                .headers(
                    "Authorization",
                    "Bearer " + MmkvUtil.getInstance().token
                )
                .headers("Client-ID", Constants.CLIENT_ID)
                .upJson(gson.toJson(query))
                .execute(object : SimpleCallBack<String>() {

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (t != null) {
                            val type = object : TypeToken<BaseBean<ImSession>>() {}.type
                            val bean = gson.fromJson<BaseBean<ImSession>>(t, type)
                            if (bean.msg == "success") {
                                imSession.postValue(bean.data)
                            } else {
                                ToastUtils.showShort(bean.msg)
                            }
                        }
                    }
                })
        } else {
            // This mutates the caller's query object, so after this call the caller also sees qyid
            // set to the selected enterprise.
            query.qyid = Constants.userSelectEnterpriseId
            EasyHttp.post(ApiName.Project_Api.Project_Apppc + "im/imSession")
                .headers(
                    "Authorization",
                    "Bearer " + MmkvUtil.getInstance().token
                )
                .headers("Client-ID", Constants.CLIENT_ID)
                .upJson(gson.toJson(query))
                .execute(object : SimpleCallBack<String>() {

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (t != null) {
                            val type = object : TypeToken<BaseBean<ImSession>>() {}.type
                            val bean = gson.fromJson<BaseBean<ImSession>>(t, type)
                            if (bean.msg == "success") {
                                imSession.postValue(bean.data)
                            } else {
                                ToastUtils.showShort(bean.msg)
                            }
                        }
                    }
                })
        }
    }
}
