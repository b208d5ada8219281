/*
 * Backs the screens that edit partitions, their user permissions and file permissions. Each
 * network method returns early when NetworkUtil reports no connection. Otherwise it sends one
 * request through a shared FileApiManager and reports the result by toasts, by filling a list
 * LiveData, or by setting one of the edit, delete and file_delete Boolean flags that observers
 * treat as completion signals. Renames run in two steps: a name-existence query comes first, and
 * only an empty result triggers the actual rename request. The user id is read once, at
 * construction, and is sent with the login-user and partition-name queries.
 */
package com.ralverex.filedisk.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.DeleteFileUser
import com.ralverex.filedisk.beans.FileAuthUser
import com.ralverex.filedisk.beans.FolderIsExist
import com.ralverex.filedisk.beans.FolderRename
import com.ralverex.filedisk.beans.LoginUserAuth
import com.ralverex.filedisk.beans.PartUser
import com.ralverex.filedisk.beans.PartitionInfo
import com.ralverex.filedisk.beans.PartitionRename
import com.ralverex.filedisk.beans.UpdateFileUser
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import retrofit2.Response

class FileEditViewModel : ViewModel() {

    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * One API manager instance serves every request this ViewModel makes.
     */
    private val fileServerManager = FileApiManager(0)

    /**
     * Filled by loadFileList. While its value is null, getUserList starts loading again.
     */
    private val loginUserAuth = MutableLiveData<List<LoginUserAuth>>()
    /**
     * Written only by partitionInfo and exposed read-only through getPartUser.
     */
    private val partUser = MutableLiveData<List<PartitionInfo>>()

    private val fileUser = MutableLiveData<List<FileAuthUser>>()

    /**
     * Captured once when the ViewModel is constructed, not re-read per request.
     */
    private val userId = AccountUtil.getInstance().userInfo.userInfoId

    /**
     * Set to true after updateFileUser succeeds.
     */
    private val edit = MutableLiveData<Boolean>()

    /**
     * Set to true after updatePartUser, deletePartUser or deleteFile succeeds, so observers cannot
     * tell which of the three finished.
     */
    private val delete = MutableLiveData<Boolean>()

    /**
     * Set to true only after deleteFileUser succeeds.
     */
    private val file_delete = MutableLiveData<Boolean>()

    /**
     * Seeds false on first use so observers get an initial value. Because postValue is
     * asynchronous, edit.value is still null when this returns. Once the flag is true it stays
     * true, because only a null value is replaced.
     */
    fun getEdit(): MutableLiveData<Boolean> {
        if (edit.value == null) {
            edit.postValue(false)
        }
        return edit
    }

    /**
     * Same seeding rule as getEdit, applied to the delete flag.
     */
    fun getDelete(): MutableLiveData<Boolean> {
        if (delete.value == null) {
            delete.postValue(false)
        }
        return delete
    }

    /**
     * Same seeding rule as getEdit, applied to the file_delete flag.
     */
    fun getFileDelete(): MutableLiveData<Boolean> {
        if (file_delete.value == null) {
            file_delete.postValue(false)
        }
        return file_delete
    }

    /**
     * Starts both loads only while no user list has arrived. If the device is offline, the request
     * fails, or the response is not a 200 with a body, the value stays null and the next call
     * tries again. The partition info fetched here reaches observers of getPartUser, not the
     * returned LiveData.
     */
    fun getUserList(partId: String): LiveData<List<LoginUserAuth>> {
        if (loginUserAuth.value == null) {
            loadFileList(partId)
            partitionInfo(partId)
        }
        return loginUserAuth
    }

    /**
     * Filled only by partitionInfo, which normally runs through getUserList.
     */
    fun getPartUser(): LiveData<List<PartitionInfo>> {
        return partUser
    }

    /**
     * Has no value until getFileAuthUserInfo succeeds.
     */
    fun getFileUser(): LiveData<List<FileAuthUser>> {
        return fileUser
    }

    fun loadFileList(partId: String) {
        // An offline call sends no request, shows no toast and changes no LiveData. The same guard
        // opens every request method below.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .queryLoginUser(partId, userId)
            .subscribe(object : DisposableObserver<Response<List<LoginUserAuth>>>() {
                override fun onComplete() {

                }

                // Only a 200 response with a body replaces the list; other codes are dropped
                // silently. The assignment uses setValue, which LiveData only accepts on the main
                // thread.
                override fun onNext(response: Response<List<LoginUserAuth>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            loginUserAuth.value = response.body()
                        }
                    }
                }

                // Errors here are only logged, whereas the other request methods show a toast.
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                }
            })
    }

    fun partitionInfo(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .partitionInfo(partId)
            .subscribe(object : DisposableObserver<Response<List<PartitionInfo>>>() {
                // Same 200-and-body rule as loadFileList, writing to partUser instead.
                override fun onNext(response: Response<List<PartitionInfo>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            partUser.value = response.body()
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun savePartUser(partUser: List<PartUser>) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .savePartUser(partUser)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // The response is not inspected at all, so success and failure look the same; only
                // a thrown error produces a toast.
                override fun onNext(t: Response<BaseInfo>) {
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun updatePartUser(partId: PartUser) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .updatePartUser(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // Success requires a 200 code, a body and success == true. It posts the shared
                // delete flag, not edit.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                delete.postValue(true)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun deletePartUser(partId: List<PartUser>) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .deletePartUser(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // Same success rule as updatePartUser, and it posts the same delete flag.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                delete.postValue(true)
                            }
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun deletePartition(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .deletePartition(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // Success is reported only by a toast and posts no flag. Unsuccessful responses
                // show nothing.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success) {
                                ToastUtils.showLong("删除成功")
                            }
                        }
                    }
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Checks the new name against the current user's partitions, querying by name and userId
     * rather than partId. A non-empty list means the name is taken; an empty or null list starts
     * renamePartition. Example: renaming partition p1 to a name the query already returns shows
     * the exists toast and sends no rename.
     */
    fun queryPartitionName(partId: String, name: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .partitionIsExist(name, userId)
            .subscribe(object : DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            val list = response.body()
                            if (list != null && list.isNotEmpty()) {
                                ToastUtils.showLong("${name}分区已存在")
                            } else {
                                // Called from inside this callback, so the rename runs only after
                                // the existence check has answered.
                                renamePartition(PartitionRename(partId, name))
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun renamePartition(partId: PartitionRename) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .renamePartition(partId)
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // The raw body is parsed as an integer, and any value above zero counts as
                // success. For example, "1" shows the success toast and "0" the failure toast.
                override fun onNext(response: ResponseBody) {
                    val int = response.string().toInt()
                    if (int > 0) {
                        ToastUtils.showShort("分区重命名成功")
                    } else {
                        ToastUtils.showShort("分区重命名失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("分区重命名失败 ${e.message}")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Same two-step rename as queryPartitionName, but checked within a partition and parent. The
     * exists message names a folder when farthId is empty and a file otherwise.
     */
    fun folderIsExist(name: String, partId: String, farthId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .folderIsExist(name, partId, farthId)
            .subscribe(object : DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200) {
                        val list = response.body()
                        if (list != null && list.isNotEmpty()) {
                            if (TextUtils.isEmpty(farthId)) {
                                ToastUtils.showLong("${name}文件夹已存在")
                            } else {
                                ToastUtils.showLong("${name}文件已存在")
                            }
                        } else {
                            // The rename sends only name and partId; farthId is used just for the
                            // check and for choosing the message.
                            renameFolder(FolderRename(name, partId))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun renameFolder(partId: FolderRename) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .renameFolder(partId)
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // Same integer rule as renamePartition: a value above zero is success.
                override fun onNext(response: ResponseBody) {
                    val int = response.string().toInt()
                    if (int > 0) {
                        ToastUtils.showShort("重命名成功")
                    } else {
                        ToastUtils.showShort("重命名失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("重命名失败 ${e.message}")
                }

                override fun onComplete() {

                }
            })
    }

    fun deleteFile(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .deleteFile(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // Every non-success path shows the failure toast: a non-200 code, a missing body,
                // or success == false. Only success posts the delete flag.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success) {
                                ToastUtils.showLong("删除成功")
                                delete.postValue(true)
                            } else {
                                ToastUtils.showLong("删除失败")
                            }
                        } else {
                            ToastUtils.showLong("删除失败")
                        }
                    } else {
                        ToastUtils.showLong("删除失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun getFileAuthUserInfo(partId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .getFileAuthUserInfo(partId)
            .subscribe(object : DisposableObserver<Response<List<FileAuthUser>>>() {
                // Same 200-and-body rule as loadFileList, writing to fileUser.
                override fun onNext(response: Response<List<FileAuthUser>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            fileUser.value = response.body()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun updateFileUser(partId: UpdateFileUser) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .updateFileUser(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // A non-200 code shows nothing, while a missing body or success == false shows the
                // failure toast. Success shows a toast and posts edit.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                ToastUtils.showShort("更新成功")
                                edit.postValue(true)
                            } else {
                                ToastUtils.showShort("更新失败")
                            }
                        } else {
                            ToastUtils.showShort("更新失败")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun deleteFileUser(partId: List<DeleteFileUser>) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .deleteFileUser(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                // Success posts file_delete, a flag separate from delete. A success == false body
                // shows the failure toast, while a non-200 code or a missing body shows nothing.
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()?.success == true) {
                                ToastUtils.showShort("删除成功")
                                file_delete.postValue(true)
                            } else {
                                ToastUtils.showShort("删除失败")
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            })
    }

}
