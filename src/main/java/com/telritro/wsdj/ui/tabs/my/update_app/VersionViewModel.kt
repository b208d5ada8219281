/*
 * Fetches app version data from the version-info service in two ways: the newest release for an
 * app id, or its release history in pages of 20. Both methods first get a token from
 * ConstantUtil.getVersionInfoToken and send the request only when that succeeds; if the token
 * fails, nothing happens. Results reach the UI only through the LiveData and SingleLiveEvent
 * fields. For the history, pageNum and versionListCache are shared between calls: a first load
 * resets them, and each load-more call adds the next page to what is already cached.
 */
package com.telritro.wsdj.ui.tabs.my.update_app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.net.retrofit.SchedulersCompat
import com.telritro.wsdj.api.ZxApi
import com.telritro.wsdj.base.App
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.model.update.DmxdUpdateVersion
import com.telritro.wsdj.model.update.UpdateVersion
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.RetrofitServiceManager56
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager
import com.telritro.wsdj.ui.live.bean.BasePage
import com.orhanobut.logger.Logger
import com.ralverex.base.bus.event.SingleLiveEvent
import retrofit2.Response
import rx.Subscriber

class VersionViewModel : ViewModel() {
    private val fileServerManager = ZxMsgServerManager()

    /**
     * Gets the cache list itself rather than a copy, so the value always holds every page loaded
     * since the last reset.
     */
    val versionList = MutableLiveData<List<UpdateVersion>>()
    private val versionListCache = arrayListOf<UpdateVersion>()
    /**
     * Fires once when the page just loaded reaches the reported total. No further load-more should
     * follow this event.
     */
    val versionListNoMore = SingleLiveEvent<Boolean>()
    val newestVersion = SingleLiveEvent<DmxdUpdateVersion>()

    /**
     * The page the next getVersionList call will request. It goes up only after a page loads and
     * more pages remain, so after a failed call the same page is requested again.
     */
    var pageNum = 1

    /**
     * Sets newestVersion only when the HTTP status is 200, the body is present, its code is 200
     * and its data is non-null. If the body code is not 200, its msg is shown as a toast.
     * Transport errors are only logged.
     */
    fun checkDmxdVersion(appId: String) {
        ConstantUtil.getVersionInfoToken(object : ConstantUtil.TokenCallback {
            override fun onSuccess(token: String) {
                RetrofitServiceManager56.getInstance("https://www.appinfo.example/appinfomgr/")
                    .create(ZxApi::class.java)
                    .checkDmxdAppUpdate(appId, token, "NoAddToken")
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(object : Subscriber<Response<BaseBean<DmxdUpdateVersion>>>() {
                        override fun onCompleted() {
                            Logger.d("getCode onCompleted")
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            Logger.d("getCode onError")
                        }

                        override fun onNext(response: Response<BaseBean<DmxdUpdateVersion>>?) {
                            Logger.d("getCode onNext")
                            response?.run {
                                if (code() == 200 && body() != null) {
                                    val bean = body()!!
                                    if (bean.code == 200) {
                                        bean.data?.let {
                                            newestVersion.value = it
                                        }
                                    } else {
                                        ToastUtils.showShort(bean.msg)
                                    }
                                }

                            }

                        }
                    })
            }

            // If the token cannot be obtained, no request is made and no observer is notified.
            override fun onFailure(msg: String) {
            }

        })
    }

    /**
     * Returns without any effect when no network is available. With loadMOre false, the page goes
     * back to 1 and the cache is cleared before the request.
     */
    fun getVersionList(appId: String, loadMOre: Boolean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return
        if (!loadMOre) {
            pageNum = 1
            versionListCache.clear()
        }

        ConstantUtil.getVersionInfoToken(object : ConstantUtil.TokenCallback {
            override fun onSuccess(token: String) {
                RetrofitServiceManager56.getInstance("https://www.appinfo.example/appinfomgr/")
                    .create(ZxApi::class.java)
                    .getDmxdVersionList(appId, pageNum, 20,token,"NoAddToken")
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(object : Subscriber<Response<BaseBean<BasePage<UpdateVersion>>>>() {
                        override fun onError(e: Throwable) {
                            val responseThrowable = ExceptionUtil.handleException(e)
                            Logger.d("onError ${responseThrowable.message}")
                            ToastUtils.showShort(responseThrowable.message)
                        }

                        override fun onNext(response: Response<BaseBean<BasePage<UpdateVersion>>>) {
                            response.run {
                                if (code() == 200 && body() != null) {
                                    val bean = body()!!
                                    // Pages with null data are ignored, so the cache and pageNum
                                    // stay unchanged.
                                    bean.data?.run {
                                        versionListCache += list
                                        versionList.value = versionListCache
                                        Logger.d("新版本：${versionList.value}")
                                        // This cast works because the value is always
                                        // versionListCache, which is an ArrayList.
                                        Logger.d("新版本：${(versionList.value as ArrayList<UpdateVersion>).size}")
                                        // When the pages loaded so far cover the total, observers
                                        // are told there is nothing more. Otherwise the page
                                        // advances, e.g. total 45 moves pageNum from 1 to 2.
                                        if (total <= this@VersionViewModel.pageNum * 20) {
                                            versionListNoMore.call()
                                        } else {
                                            this@VersionViewModel.pageNum++
                                        }
                                    }
                                }
                            }
                        }

                        override fun onCompleted() {

                        }
                    })
            }

            override fun onFailure(msg: String) {
            }

        })
    }
}
