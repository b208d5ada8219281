/*
 * Backs the forward and chat screens with server and local-database lookups, and exposes the
 * results as LiveData fields for the UI to observe. Every request method except the member lookup
 * first checks network availability and returns silently when offline. Each one then subscribes to
 * an RxJava observable from ZxMsgServerManager or FilediskServerManager. An HTTP 200 response is
 * unwrapped from BaseBean or BaseInfo and pushed into the matching LiveData. Errors are normalised
 * by ExceptionUtil, logged and shown as a toast. Nothing is returned directly, so callers observe
 * the LiveData and then trigger the method.
 */
package com.telritro.wsdj.chat.activity.viewmodle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.ConstantUtils
import com.telritro.wsdj.base.App
import com.telritro.wsdj.model.chat.MsgSuccessBean
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.model.conversation.session.ImMessageModel
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager
import com.telritro.wsdj.net.retrofit.project_filedisk_api.FilediskServerManager
import com.telritro.wsdj.ui.netfile.bean.AuthFile
import com.telritro.wsdj.ui.netfile.bean.BaseInfo
import com.telritro.wsdj.utils.account.AccountUtil
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constants
import org.litepal.LitePal
import retrofit2.Response
import rx.Subscriber

class ForwardViewModel : ViewModel() {

    /**
     * Both managers are created once per ViewModel and reused for every request it issues.
     */
    private val msgServerManager = ZxMsgServerManager()
    private val filediskServerManager = FilediskServerManager()

    /**
     * Backing store for partitions, filled by getConversationList with the conversations of the
     * selected enterprise.
     */
    private val _partitions = MutableLiveData<List<ImSession>>()

    /**
     * Holds the ImSession whose members were resolved by getConversationMmembersList, from either
     * the local cache or the server.
     */
    val members = MutableLiveData<ImSession>()

    /**
     * Returns the same backing LiveData on every access. Reading it does not start a request, so
     * getConversationList must be called to fill it.
     */
    val partitions: MutableLiveData<List<ImSession>>
        get() {

            if (_partitions.value == null) {
                val userId = AccountUtil.getInstance().userInfo.userInfoId
            }
            return _partitions
        }
    /**
     * Filled through postValue by getContactList, so it can be updated from a background thread.
     */
    val contacts = MutableLiveData<List<ContactsList>>()

    /**
     * 发送消息
     */

    private val edit = MutableLiveData<String>()

    /**
     * Exposes edit, which receives the send result of forwarded messages. With no value yet, it
     * posts an empty string. Because postValue is delivered later on the main thread, the returned
     * LiveData still reads null right after this call, and observers see the empty string first.
     */
    val sendState: MutableLiveData<String>
        get() {

            if (edit.value == null) {
                edit.postValue("")
            }
            return edit
        }

    private val msg = MutableLiveData<String>()

    /**
     * Same seeding as sendState, but for the msg LiveData, which carries the results of
     * non-forwarded sends.
     */
    val msgState: MutableLiveData<String>
        get() {

            if (msg.value == null) {
                msg.postValue("")
            }
            return msg
        }


    val userAuth = MutableLiveData<String>()

    /**
     * 创建会话
     */
    val imSession = MutableLiveData<ImSession>()
    /**
     * Receives the BaseInfo returned by a successful authFile check.
     */
    val baseInfo = MutableLiveData<BaseInfo>()


    /**
     * 会话列表
     */
    fun getConversationList(userId: String) {
        // When offline, the call ends here with no toast and no LiveData change.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The request is scoped by the currently selected enterprise id held in Constants.
        msgServerManager.getConversationList(Constants.userSelectEnterpriseId)
            .subscribe(object : Subscriber<Response<BaseBean<List<ImSession>>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError " + responeThrowable.message)
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<List<ImSession>>>) {
                    // Only HTTP 200 with a non-null body is handled, and any other status is
                    // dropped without feedback. This branch uses setValue, so the callback must be
                    // delivered on the main thread.
                    if (t.code() == 200) {
                        if (t.body() != null) {
                            _partitions.value = t.body()!!.data
                        }
                    }
                }
            })
    }

    /**
     * 会话成员
     */

    fun getConversationMmembersList(session: ImSession) {
        // Looks up cached members in the local LitePal table by the session's conId. The server is
        // asked only when no row matches.
        val list =
            LitePal.where("imsessionid=?", session.conId).find(ImSessionMember::class.java)

        // Unlike the other requests, this fetch makes no network check first.
        if (list.isEmpty()) {
            msgServerManager.getConversationMembersList(session.conId)
                .subscribe(object : Subscriber<Response<BaseBean<ImSession>>>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        val responeThrowable = ExceptionUtil.handleException(e)
                        Logger.d("onError " + responeThrowable.message)
                        ToastUtils.showShort(responeThrowable.message)
                    }

                    override fun onNext(t: Response<BaseBean<ImSession>>) {
                        if (t.code() == 200) {
                            if (t.body() != null) {
                                // The server's ImSession, with its own members, is published
                                // instead of the caller's session object. The fetched members are
                                // not written to the local table here.
                                members.value = t.body()!!.data
                            }
                        }
                    }
                })
        } else {
            // On a cache hit, the passed session is changed in place with the cached rows and
            // published with setValue. Active observers therefore get it before this method
            // returns.
            session.members = list
            members.value = session
        }
    }

    /**
     * 联系人列表
     */

    fun getContactList(deptid: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }

        // Only the department id is passed, and each response replaces the whole contacts list.
        msgServerManager.requestContactsListByPaging(deptid)
            .subscribe(object : Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError " + responeThrowable.message)
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<List<ContactsList>>>) {
                    if (t.code() == 200) {
                        if (t.body() != null) {
                            contacts.postValue(t.body()!!.data)
                        }
                    }
                }
            })

    }

    /**
     * 发送消息
     */
    fun sendMessageModel(query: ImMessageModel, isForward: Boolean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The enterprise id is written into the message body before sending, so the caller's query
        // object is changed even if the request later fails.
        query.body.qyid = Constants.userSelectEnterpriseId

        // The websocket code is set for every app package except the two listed. For those two,
        // the field keeps whatever the caller set.
        if (ConstantUtils.getAPPContext().packageName != "com.zx.zxt" && ConstantUtils.getAPPContext().packageName != "com.zx.zxtt") {
            query.websocketcode = "dmxd_20211209"
        }

        msgServerManager.sendMessageModel(query)
            .subscribe(object : Subscriber<Response<BaseBean<MsgSuccessBean>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError " + responeThrowable.message)
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<MsgSuccessBean>>) {
                    if (t.code() == 200) {
                        // Success needs both HTTP 200 and a body code of 200. The message body is
                        // saved locally only after the server accepts it, so a failed send leaves
                        // no local record.
                        if (t.body() != null && t.body()!!.code == 200) {
                            query.body.save()

                            // isForward picks the target: true posts to edit (read through
                            // sendState), and false posts to msg (read through msgState). The
                            // posted value is the toString of the returned MsgSuccessBean.
                            if (isForward) {
                                edit.postValue(t.body()!!.data.toString())
                            } else {
                                msg.postValue(t.body()!!.data.toString())
                            }
                        } else {
                            ToastUtils.showShort(t.body()!!.msg)
                        }
                    }
                }
            })

    }


    /**
     * 创建会话
     */
    fun createSession(query: ImSession) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }

        // The new session is sent together with the selected enterprise id. On success, the
        // server's version of the session is posted to imSession.
        msgServerManager.createSession(query, Constants.userSelectEnterpriseId)
            .subscribe(object : Subscriber<Response<BaseBean<ImSession>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError " + responeThrowable.message)
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<ImSession>>) {
                    if (t.code() == 200) {
                        if (t.body() != null && t.body()!!.code == 200) {
                            imSession.postValue(t.body()!!.data)
                        } else {
                            ToastUtils.showShort(t.body()!!.msg)
                        }
                    }
                }
            })
    }


    /**
     * 校验
     */
    fun authFile(file: AuthFile) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        filediskServerManager.authFile(file).subscribe(object : Subscriber<Response<BaseInfo>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                val responeThrowable = ExceptionUtil.handleException(e)
                Logger.d("onError " + responeThrowable.message)
                ToastUtils.showShort(responeThrowable.message)
            }

            override fun onNext(t: Response<BaseInfo>?) {
                // Success here is judged by BaseInfo.success, not by a numeric code as in the
                // message calls. Since t is nullable, a null response fails the status check and
                // is ignored.
                if (t?.code() == 200) {
                    if (t.body() != null && t.body()!!.success) {
                        baseInfo.postValue(t.body())
                    } else {
                        ToastUtils.showShort(t.body()!!.msg)
                    }
                }
            }
        })
    }
}
