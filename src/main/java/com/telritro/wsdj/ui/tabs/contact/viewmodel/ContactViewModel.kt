/*
 * Fetches the members of one department and publishes their count as text through a LiveData that
 * screens observe via getDepetCount. requestDeptMember checks connectivity first: when offline it
 * posts NetworkChangeEvent(false) on EventBus and sends no request. Otherwise the subscriber posts
 * the count only when the HTTP status, the body and the body's own code all pass. Any other
 * business code shows the server message as a toast, and errors are only logged.
 */
package com.telritro.wsdj.ui.tabs.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.base.App
import com.telritro.wsdj.event.NetworkChangeEvent
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import rx.Subscriber

class ContactViewModel : ViewModel() {

    private val zxServerManager = ZxUserresourceServerManager()
    /**
     * Holds the latest count text, for example a 12-member list becomes "12人". It stays unset
     * until a response passes every check.
     */
    private val depetCounts : MutableLiveData<String> = MutableLiveData()
    /**
     * Hands out the mutable LiveData itself, so callers can observe it and can also change it.
     */
    public fun getDepetCount(): MutableLiveData<String> {
        return depetCounts
    }

    fun requestDeptMember(
        access_token: String?,
        deptid: String?,
        hassub: String?
    ) {
        // When offline the method returns here, so depetCounts keeps whatever value it had before.
        if (!NetWorkUtils.isNetworkAvailable(
                App.getApp(),
            )
        ) {
            EventBus.getDefault().post(NetworkChangeEvent(false))
            return
        }
        zxServerManager.requestDeptMember(access_token, deptid, hassub)
            .subscribe(object : Subscriber<Response<BaseBean<List<ContactsList>>?>?>() {

                override fun onCompleted() {
                }
                override fun onNext(beanResponse: Response<BaseBean<List<ContactsList>>?>?) {
                    // A non-200 HTTP status or a null body is dropped with no toast and no update.
                    if (beanResponse != null && beanResponse.code() == 200) {
                        if (beanResponse.body() != null) {
                            if (beanResponse.body()!!.code == 200) {

                                // A null data list counts as 0, giving "0人". postValue can be
                                // called from any thread, so the subscriber does not need to run
                                // on the main thread.
                                depetCounts.postValue((beanResponse.body()!!.data?.size ?: 0).toString() + "人")

                            }else{
                                ToastUtils.showShort(
                                    beanResponse.body()!!.msg
                                )
                            }

                        }

                    }
                }

                override fun onError(e: Throwable) {
                    // Failures are only converted and logged; the LiveData is not touched and no
                    // toast is shown.
                    val exception = ExceptionUtil.handleException(e)
                    LogUtils.d("requestDeptMember onError " + exception.message)
                }
            })

    }
}
