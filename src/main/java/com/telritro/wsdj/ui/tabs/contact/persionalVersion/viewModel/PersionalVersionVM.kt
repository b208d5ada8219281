/*
 * Fetches personal-contacts data through one ContactServerManager and publishes each result in its
 * own LiveData: the friend list, the friend applications, the outcome of handling an application,
 * a profile looked up by phone, and the outcome of a friend request. Each request method
 * subscribes to the observable the manager returns and posts to its LiveData only when the HTTP
 * status is exactly 200. Otherwise it usually toasts the response message. Observers should attach
 * to a LiveData, directly or through its getter, before calling the matching request method. Later
 * results replace earlier ones in the same LiveData.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_apppc.ContactServerManager
import com.telritro.wsdj.ui.live.bean.BaseBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApplyBeFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendListsBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.DealWithApplyBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalInfoBean
import com.orhanobut.logger.Logger
import com.ralverex.base.utils.GsonUtil
import retrofit2.Response
import rx.Subscriber

class PersionalVersionVM : ViewModel() {

    /**
     * One manager instance serves every request method, so all calls from this ViewModel share it.
     */
    private val contactServerManager = ContactServerManager()

    /**
     * 个人通讯录主页好友列表
     */
    val persionalFriendLists: MutableLiveData<List<PersionalFriendBean>> = MutableLiveData()

    /**
     * 个人通讯录主页申请列表
     */
    private val persionalFriendApply: MutableLiveData<ApprovalFriendListsBean> = MutableLiveData()

    /**
     * Returns the same instance every call, typed as mutable, so callers can observe it and could
     * also set values on it.
     */
    fun getPersionalFriendApplyLists(): MutableLiveData<ApprovalFriendListsBean> {
        return persionalFriendApply
    }

    /**
     * 个人通讯录主页 处理好友聊天申请结果
     */
    private val persionalDealWithFriendResult: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the msg text of the server's reply, not a data object, so observers receive a message
     * string.
     */
    fun getpersionalDealWithFriendResult(): MutableLiveData<String> {
        return persionalDealWithFriendResult
    }

    /**
     * 通过手机号获取个人信息
     */
    private val persionalInfoByPhone: MutableLiveData<PersionalInfoBean> = MutableLiveData()

    /**
     * Filled only by GetPersionalInfoByPhone; observe this before calling it.
     */
    fun getpersionalInfoByPhone(): MutableLiveData<PersionalInfoBean> {
        return persionalInfoByPhone
    }

    /**
     * 通过手机号获取个人信息 申请成为好友
     */
    val applyToFriendResult: MutableLiveData<ApprovalFriendBean> = MutableLiveData()

    /**
     * 个人版获取好友列表
     */
    fun PersionalVersionGetFriendLists(keyword: String) {
        // The keyword is passed through unchanged; an empty or blank keyword gets no special
        // handling here.
        contactServerManager.PersionalVersionGetFriendLists(keyword)
            .subscribe(object : Subscriber<Response<BaseBean<List<PersionalFriendBean>>>>() {
            override fun onCompleted() {
            }

            // ExceptionUtil converts the raw throwable, and its message is both logged and shown
            // to the user.
            override fun onError(e: Throwable) {
                val throwable = ExceptionUtil.handleException(e)
                Logger.d("onError ${throwable.message}")
                ToastUtils.showShort(throwable.message)
            }

            override fun onNext(response: Response<BaseBean<List<PersionalFriendBean>>>) {
                // Only status 200 counts as success; another 2xx status such as 201 falls into the
                // else branch and toasts the HTTP reason phrase.
                if (response.code() == 200) {
                    // A 200 response with a null body posts nothing and shows no toast.
                    response.body()?.let {
                        // postValue hands the value to the main thread; if several posts happen
                        // before delivery, observers see only the last.
                        persionalFriendLists.postValue(it.data!!)
                    }
                } else {
                    ToastUtils.showShort(response.message())
                }
            }
        })
    }


    /**
     * 个人版获取申请列表
     */
    fun PersionalVersionGetFriendApplyLists(pageNum: Int, pageSize: Int) {
        contactServerManager.PersionalVersionGetFriendApplyLists(pageNum, pageSize)
            .subscribe(object : Subscriber<Response<BaseBean<ApprovalFriendListsBean>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val throwable = ExceptionUtil.handleException(e)
                    Logger.d("onError ${throwable.message}")
                    ToastUtils.showShort(throwable.message)
                }

                override fun onNext(response: Response<BaseBean<ApprovalFriendListsBean>>) {
                    if (response.code() == 200) {
                        response.body()?.let {
                            // Serializes the data to JSON for logging before posting it.
                            LogUtils.d("PersionalVersionGetFriendApplyLists data = ${GsonUtil.toJson(it.data)}")
                            persionalFriendApply.postValue(it.data!!)
                        }
                    } else {
                        ToastUtils.showShort(response.message())
                    }
                }
            })
    }


    /**
     * 个人版处理好友申请
     */
    fun PersionalVersionDealWithApply(dealWithApplyBean: DealWithApplyBean) {
        // Result handling here differs from the sibling methods: no toast on any path, and
        // failures reach observers only as silence.
        contactServerManager.PersionalVersionDealWithApply(dealWithApplyBean)
            .subscribe(object :
                Subscriber<Response<com.telritro.coremodule.base.bean.BaseBean<Any>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged; persionalDealWithFriendResult is left unchanged, so
                    // observers get nothing on failure.
                    LogUtils.d("PersionalVersionDealWithApply onError ${ExceptionUtil.handleException(e).message}")
                }

                override fun onNext(response: Response<com.telritro.coremodule.base.bean.BaseBean<Any>>) {

                    // Logs the whole body, including any msg and code, before the status is
                    // checked.
                    LogUtils.d("PersionalVersionDealWithApply  onNext ${GsonUtils.toJson(response.body())}")

                    // Non-200 statuses are ignored with no log beyond the one above and no toast.
                    if (response.code() == 200) {
                        response.body()?.let {
                            // Posts the server's msg whatever the body's own code field says, so a
                            // rejection message is delivered the same way as a success message.
                            persionalDealWithFriendResult.postValue(it.msg)
                        }

                    }
                }
            })
    }


    /**
     * 通过手机号获取个人信息
     */
    fun GetPersionalInfoByPhone(phone: String) {
        contactServerManager.GetPersionalInfoByPhone(phone)
            .subscribe(object : Subscriber<Response<BaseBean<PersionalInfoBean>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val throwable = ExceptionUtil.handleException(e)
                    Logger.d("onError ${throwable.message}")
                    ToastUtils.showShort(throwable.message)
                }

                override fun onNext(response: Response<BaseBean<PersionalInfoBean>>) {
                    // Requires both status 200 and isSuccessful; since 200 is within 2xx, in
                    // effect only status 200 passes.
                    if (response.code() == 200 && response.isSuccessful) {
                        response.body()?.let {
                            LogUtils.d("GetPersionalInfoByPhone data = ${GsonUtil.toJson(it.data)}")
                            persionalInfoByPhone.postValue(it.data!!)
                        }
                    } else {
                        // A non-200 reply toasts the HTTP reason phrase and leaves the previous
                        // profile in the LiveData.
                        ToastUtils.showShort(response.message())
                    }
                }
            })
    }


    /**
     * 申请成为好友
     */
    fun PersionalVersionApplyToFriend(applyBeFriendBean: ApplyBeFriendBean) {
        contactServerManager.PersionalVersionApplyToFriend(applyBeFriendBean)
            .subscribe(object : Subscriber<Response<BaseBean<ApprovalFriendBean>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    val throwable = ExceptionUtil.handleException(e)
                    Logger.d("onError ${throwable.message}")
                    ToastUtils.showShort(throwable.message)
                }

                override fun onNext(response: Response<BaseBean<ApprovalFriendBean>>) {
                    if (response.code() == 200) {
                        // Checks the business code inside the body as well as the HTTP status: for
                        // example, HTTP 200 with body code 500 toasts the body's msg instead of
                        // posting.
                        if (response.body() == null || response.body()?.code != 200) {
                            ToastUtils.showShort(response.body()!!.msg)
                        } else {
                            LogUtils.d("PersionalVersionApplyToFriend data = ${GsonUtil.toJson(response.body()?.data)}")
                            // The only place applyToFriendResult is set; it requires HTTP 200 and
                            // body code 200.
                            applyToFriendResult.postValue(response.body()?.data!!)
                        }
                    } else {
                        // For a non-200 HTTP status, the toast uses the HTTP reason phrase rather
                        // than the body's msg.
                        ToastUtils.showShort(response.message())
                    }
                }
            })
    }
}
