/*
 * Fetches, deletes and renames file partitions, and looks up the current user's role on a
 * partition, all through one FileApiManager, and exposes the results as LiveData. Each operation
 * first checks network availability and returns silently when offline. It then subscribes to an Rx
 * stream and adds the subscription to a shared CompositeDisposable, which onCleared clears. Server
 * results flow one way into partitions, edit, delete and userAuth, and most failures surface only
 * as toasts. queryPartitionName chains into renamePartition only after its name check finds no
 * match, but renamePartition is public and can also be called directly.
 */
package com.ralverex.filedisk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.FolderIsExist
import com.ralverex.filedisk.beans.LoginUserAuth
import com.ralverex.filedisk.beans.PartitionRename
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import retrofit2.Response

class FileMainViewModel : ViewModel() {
    private val fileServerManager: FileApiManager = FileApiManager(0)
    private val partitions: MutableLiveData<List<FilePartitionItem>> = MutableLiveData()
    private val edit: MutableLiveData<Boolean> = MutableLiveData()
    private val delete: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Role code set only by queryLoginUser: 0 when the first record's user_type is "0", 1 for any
     * other user_type, and -1 for no records or a non-200 reply.
     */
    private val userAuth: MutableLiveData<Int> = MutableLiveData()
    private val disposables = CompositeDisposable()

    /**
     * Triggers a load only while no list has been stored, using the logged-in user's id, an empty
     * query and newest-updated-first ordering. Until the first response arrives, the value stays
     * null, so repeated calls before then each start another request.
     */
    fun getPartitions(): LiveData<List<FilePartitionItem>> {
        if (partitions.value == null) {
            val accountUtil = AccountUtil.getInstance()
            val userInfoId = accountUtil.userInfo.userInfoId
            loadPartitions(userInfoId, "", "update_time", "desc")
        }
        return partitions
    }

    /**
     * postValue delivers on the main thread later, so the value is still null right after this
     * returns and a second call in that window posts false again. The posted false can also
     * overwrite a true that was set earlier.
     */
    fun getEdit(): MutableLiveData<Boolean> {
        if (edit.value == null) {
            edit.postValue(false)
        }
        return edit
    }

    fun getDelete(): MutableLiveData<Boolean> {
        if (delete.value == null) {
            delete.postValue(false)
        }

        return delete
    }

    fun getUserAuth(): MutableLiveData<Int> {
        return userAuth
    }

    /**
     * Only an HTTP 200 with a non-null body replaces the list; other status codes leave the old
     * value untouched without any message, and stream errors show the throwable's message as a
     * toast.
     */
    fun loadPartitions(userId: String, query: String, orderParam: String, desc: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        disposables.add(fileServerManager.filePartition(userId, query, orderParam, desc)
            .subscribeWith(object :
                DisposableObserver<Response<List<FilePartitionItem>>>() {
                override fun onNext(response: Response<List<FilePartitionItem>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // Uses the setValue path, which LiveData accepts only on the main
                            // thread, so this relies on the stream from filePartition delivering
                            // its results there.
                            partitions.value = response.body()
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            }))

    }

    /**
     * On HTTP 200, the outcome depends on the body: success true posts true to delete and shows a
     * toast, while success false or a null body shows a different toast. Non-200 replies produce
     * no feedback and leave delete unchanged.
     */
    fun deletePartition(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        disposables.add(fileServerManager.deletePartition(partId)
            .subscribeWith(object :
                DisposableObserver<Response<BaseInfo>>() {
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            val info = response.body()!!
                            if (info.success) {
                                delete.postValue(true)
                                ToastUtils.showLong("删除成功")
                            } else {
                                ToastUtils.showLong("删除失败")
                            }
                        } else {
                            ToastUtils.showLong("删除失败")
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Asks the server whether a partition called name already exists for userId; partId plays no
     * part in the check and is only carried into the rename. A null body or a non-200 reply ends
     * the flow silently with no rename.
     */
    fun queryPartitionName(userId: String, name: String, partId: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        disposables.add(fileServerManager.partitionIsExist(name, userId)
            .subscribeWith(object :
                DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            val list = response.body()!!
                            // For example, a reply of one matching record shows the "already
                            // exists" toast and stops, while an empty list goes on to rename
                            // partId to name.
                            if (list.size > 0) {
                                ToastUtils.showLong("${name}分区已存在")
                            } else {
                                renamePartition(PartitionRename(partId, name))
                            }
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {}
            }))
    }

    /**
     * The reply is a plain-text body rather than a Response wrapper, so the HTTP status is not
     * checked here, and the body is read as a number.
     */
    fun renamePartition(partId: PartitionRename) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        disposables.add(fileServerManager.renamePartition(partId)
            .subscribeWith(object :
                DisposableObserver<ResponseBody>() {
                override fun onNext(response: ResponseBody) {
                    // Reading the body consumes it, so string() can be called only once per
                    // response.
                    val s = response.string()
                    val integer = s?.toInt()
                    // A body of "1" counts as success, posts true to edit and shows the success
                    // toast; "0" or any negative number shows the failure toast and leaves edit
                    // unchanged.
                    if (integer!! > 0) {
                        ToastUtils.showShort("分区重命名成功")
                        edit.postValue(true)
                    } else {
                        ToastUtils.showShort("分区重命名失败")
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort("分区重命名失败 ${responseThrowable.message}")
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Maps the user's membership record for partId to a role code in userAuth. Only the first
     * record in the list is inspected.
     */
    fun queryLoginUser(userId: String, partId: String) {
        if (!NetworkUtil.isNetworkAvailable(com.ralverex.base.utils.Utils.getContext())) {
            return
        }

        disposables.add(fileServerManager.queryLoginUser(partId, userId)
            .subscribeWith(object :
                DisposableObserver<Response<List<LoginUserAuth>>>() {
                override fun onNext(response: Response<List<LoginUserAuth>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // An HTTP 200 with a null body posts nothing, so observers keep
                            // whatever role was last set.
                            val list = response.body()!!
                            if (list.size > 0) {
                                val list1 = response.body()!!
                                if ("0" == list1[0].user_type) {
                                    userAuth.postValue(0)
                                } else {
                                    userAuth.postValue(1)
                                }
                            } else {
                                userAuth.postValue(-1)
                            }
                        }
                    } else {
                        userAuth.postValue(-1)
                    }
                }

                // Errors are only logged, so userAuth keeps its previous value and observers are
                // given no failure signal.
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError ${responseThrowable.message}")
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Clearing disposes every pending request, so no callback touches this model's LiveData after
     * it is cleared; clear rather than dispose leaves the container reusable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
