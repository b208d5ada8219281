/*
 * Loads department contact lists and saves partition-level and file-level permissions for chosen
 * users, publishing results through LiveData. Contact requests go through zxServerManager, and
 * partition and permission requests go through fileServerManager; the two managers are built with
 * different arguments. Every request first checks the network and returns silently when offline.
 * Subscriptions are made with subscribe and not retained. Both save calls report success through
 * the single edit_add flag.
 */
package com.ralverex.filedisk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.contract.beans.BaseBean
import com.ralverex.base.http.NetworkUtil
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.ContactsList
import com.ralverex.filedisk.beans.PartUser
import com.ralverex.filedisk.beans.PartitionInfo
import com.ralverex.filedisk.beans.SaveFileUser
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class PartUserViewModel : ViewModel() {
    private val fileServerManager = FileApiManager(0)
    private val zxServerManager = FileApiManager(1)
    /**
     * Written only by partitionInfo, by direct assignment.
     */
    private val partUser = MutableLiveData<ArrayList<PartitionInfo>>()
    /**
     * Holds the list fetched for department "001" on first access.
     */
    private var useList = MutableLiveData<List<ContactsList>>()
    /**
     * Holds the list from contactsListNode, kept apart from useList so that a later fetch does not
     * replace the first-loaded list.
     */
    private var useList_new = MutableLiveData<List<ContactsList>>()
    /**
     * Set to true by either savePartUser or saveFileUser on success, so an observer cannot tell
     * which save completed.
     */
    private var edit_add = MutableLiveData<Boolean>()

    /**
     * Starts a fetch for department "001" only while nothing has been stored. The list arrives
     * through postValue, so several calls before then start several requests.
     */
    fun getUseList(): MutableLiveData<List<ContactsList>> {
        if (useList.value == null) {
            contactsListByPaging("001")
        }
        return useList
    }

    fun getUseList_new(): MutableLiveData<List<ContactsList>> {
        return useList_new
    }

    /**
     * Seeds false by postValue; the value is still null right after the first call, and the
     * pending false can later overwrite a true posted by a save.
     */
    fun getEdit_add(): MutableLiveData<Boolean> {
        if (edit_add.value == null) {
            edit_add.postValue(false)
        }
        return edit_add
    }


    /**
     * Success needs two checks: HTTP status 200 and then a body-level code of 200 with non-null
     * data. A body-level code other than 200, or null data, shows the server's msg as a toast. A
     * non-200 HTTP status or a null body is ignored silently, and errors are only logged.
     */
    fun contactsListByPaging(deptid: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        zxServerManager.requestContactsListByPaging(
            deptid
        ).subscribe(object : DisposableObserver<Response<BaseBean<List<ContactsList>>>>() {
            override fun onNext(response: Response<BaseBean<List<ContactsList>>>) {
                if (response.code() == 200) {
                    if (response.body() != null) {

                        if (response.body()?.code == 200) {
                            if (response.body()?.data != null) {
                                useList.postValue(response.body()?.data as ArrayList<ContactsList>?)
                            } else {
                                ToastUtils.showShort(response.body()?.msg)
                            }
                        } else {
                            ToastUtils.showShort(response.body()?.msg)
                        }
                    }
                }
            }

            override fun onError(responseThrowable: Throwable) {
                Logger.d("onError ${responseThrowable.message}")
            }

            override fun onComplete() {}
        })
    }

    /**
     * Makes the same request and follows the same checks as contactsListByPaging, but posts into
     * useList_new instead of useList.
     */
    fun contactsListNode(deptid: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        zxServerManager.requestContactsListByPaging(
            deptid
        ).subscribe(object : DisposableObserver<Response<BaseBean<List<ContactsList>>>>() {
            override fun onNext(response: Response<BaseBean<List<ContactsList>>>) {
                if (response.code() == 200) {
                    if (response.body() != null) {

                        if (response.body()?.code == 200) {
                            if (response.body()?.data != null) {
                                useList_new.postValue(response.body()?.data as List<ContactsList>?)
                            } else {
                                ToastUtils.showShort(response.body()?.msg)
                            }
                        } else {
                            ToastUtils.showShort(response.body()?.msg)
                        }
                    }
                }
            }

            override fun onError(responseThrowable: Throwable) {
                Logger.d("onError ${responseThrowable.message}")
            }

            override fun onComplete() {}
        })
    }

    /**
     * Only an HTTP 200 whose body reports success true shows a toast and posts true to edit_add; a
     * false or missing success flag and non-200 replies give no feedback, while stream errors
     * toast their message.
     */
    fun savePartUser(partId: List<PartUser>) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        fileServerManager.savePartUser(partId)
            .subscribe(object :
                DisposableObserver<Response<BaseInfo>>() {
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                ToastUtils.showShort("添加权限成功")
                                edit_add.postValue(true)
                            }
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Stores the body on HTTP 200 with a non-null body, using setValue, which LiveData accepts
     * only on the main thread; other replies leave the old value.
     */
    fun partitionInfo(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        fileServerManager.partitionInfo(partId)
            .subscribe(object :
                DisposableObserver<Response<List<PartitionInfo>>>() {
                override fun onNext(response: Response<List<PartitionInfo>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            partUser.value = response.body() as ArrayList<PartitionInfo>?
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError ${responseThrowable.message}")
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Follows the same success rule as savePartUser, posting true to edit_add but without a
     * success toast; errors are logged and shown as a toast.
     */
    fun saveFileUser(partId: List<SaveFileUser>) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        fileServerManager.saveFileUser(partId)
            .subscribe(object :
                DisposableObserver<Response<BaseInfo>>() {
                override fun onNext(response: Response<BaseInfo>) {
                    val code = response.code()
                    if (code == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                edit_add.postValue(true)
                            }
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError ${responseThrowable.message}")
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            })
    }
}
