/*
 * Creates a storage partition or a folder by chaining network checks and writes, and reports each
 * outcome through toasts and the create LiveData. On the partition path, queryPartitionName checks
 * that the name is free and savePartition creates the partition. saveUserPartition then links the
 * returned partition id to the current user, and only this last step sets create to true. On the
 * folder path, folderIsExist checks for a folder with the same name under the given parent, and
 * createFolder then makes it and sets create to true. Every subscription goes into one
 * CompositeDisposable, which onCleared clears, and every step stops silently when there is no
 * network.
 */
package com.ralverex.filedisk.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.contract.beans.BaseBean
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.CreatePartition
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FolderCreate
import com.ralverex.filedisk.beans.FolderIsExist
import com.ralverex.filedisk.beans.SavePartition
import com.ralverex.filedisk.beans.SaveUserPartition
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import retrofit2.Response

class CreatSpaceViewModel : ViewModel() {

    private val fileServerManager = FileApiManager(0)
    /**
     * Holds the subscription of every request started here so onCleared can stop any still in
     * flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * userId and userName are read once, when the view model is built, and both partition steps
     * reuse them.
     */
    val userId = AccountUtil.getInstance().getUserInfo().userInfoId
    val userName = AccountUtil.getInstance().getUserInfo().nickname

    // Reports false until a partition or folder has been created
    val create : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        get() {
            // postValue is applied later on the main thread, so a read straight after first access
            // can still see null. Each access before then posts false again.
            if (field.value == null) {
                field.postValue(false)
            }
            return field
        }

    fun queryPartitionName(name:String) {
        // With no network the call just returns, with no toast and no callback, so the chain ends
        // without telling the user.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .partitionIsExist(name, userId)
            .subscribeWith(object :
                DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    // Any response other than 200, or a 200 with a null body, is dropped without a
                    // message.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            var folders = response.body()
                            val folder = response.body()!!
                            // Any match at all counts as a clash. Only an empty list goes on to
                            // savePartition, with the current user's name and id.
                            if (folder.size > 0) {
                                ToastUtils.showLong("${name}分区已存在")
                            } else {
                                savePartition(
                                    CreatePartition(
                                        userName,
                                        userId,
                                        name,
                                        "2"
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + e.message)
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            }).let { disposables.add(it) }
    }

    fun savePartition(partition: CreatePartition) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .createPartition(partition)
            .subscribeWith(object :
                DisposableObserver<Response<SavePartition>>() {
                override fun onNext(response: Response<SavePartition>) {
                    if (response.code() == 200) {
                        // A 200 whose part_name is missing or empty counts as a failed creation.
                        // On success, the returned id is what the user link in saveUserPartition
                        // refers to.
                        if (response.body() != null && !TextUtils.isEmpty(response.body()?.part_name)
                        ) {
                            saveUserPartition(
                                SaveUserPartition(
                                    response.body()!!.id,
                                    "0",
                                    userId,
                                    userName,
                                    "0"
                                )
                            )
                        } else {
                            // Reached only for 200 responses. Non-200 codes fall through silently,
                            // as they do in queryPartitionName.
                            ToastUtils.showLong("${partition.part_name}" + " 创建失败")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + e.message)
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }
            }).let { disposables.add(it) }
    }

    fun saveUserPartition(part: SaveUserPartition) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .savePartition(part)
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onError(e: Throwable) {
                    LogUtils.d("onError " + e.message)
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }

                override fun onNext(responseBody: ResponseBody) {
                    // string() reads the whole body, and it is the only success test here. Any
                    // non-empty text counts as success, whatever its content.
                    if (!TextUtils.isEmpty(responseBody.string())) {
                        ToastUtils.showShort("分区创建成功")
                        // This is the only point on the partition path where create becomes true,
                        // so observers learn of success only after the user link is saved.
                        create.postValue(true)
                    } else {
                        ToastUtils.showShort("分区创建失败")
                    }
                }
            }).let { disposables.add(it) }
    }

    /**
     * farthId is the parent folder passed to both the existence check and the new folder. partId
     * is the partition both live in.
     */
    fun folderIsExist(name:String,partId:String,farthId:String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .folderIsExist(name, partId, farthId)
            .subscribeWith(object :
                DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200) {
                        // A null body is treated like an empty list, so a 200 with no body still
                        // goes on to create the folder.
                        if (response.body() != null && response.body()!!.isNotEmpty()
                        ) {
                            ToastUtils.showLong("$name" + "文件夹已存在")
                        } else {
                            // Reads the nickname and id from AccountUtil again at this point
                            // rather than using the userName and userId fields read at
                            // construction.
                            createFolder(
                                FolderCreate(
                                    AccountUtil.getInstance().getUserInfo().nickname,
                                    AccountUtil.getInstance().getUserInfo().userInfoId,
                                    "1",
                                    "",
                                    name,
                                    0,
                                    "0",
                                    farthId,
                                    partId,
                                    ""
                                )
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + e.message)
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {
                }
            }).let { disposables.add(it) }
    }

    fun createFolder(partId: FolderCreate) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .createFolder(partId)
            .subscribeWith(object : DisposableObserver<Response<BaseBean<FileList>>>() {

                override fun onNext(response: Response<BaseBean<FileList>>) {
                    val body = response.body()
                    // Success is judged by the body's isSuccess flag, not by the HTTP code, so a
                    // null body counts as failure. The server's msg is shown with the failure
                    // toast.
                    if (body?.isSuccess == true) {
                        ToastUtils.showShort("新建成功")
                        create.postValue(true)
                    } else {
                        ToastUtils.showShort("新建失败 ${response.body()?.msg}")
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.d("onError " + e.message)
                    ToastUtils.showShort("新建失败 ${e.message}")
                }

                override fun onComplete() {

                }
            }).let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every pending request, so no toast or create update fires after the view model
        // is gone. Clearing happens before super.onCleared.
        disposables.clear()
        super.onCleared()
    }
}
