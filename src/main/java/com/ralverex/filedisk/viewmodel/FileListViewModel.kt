/*
 * Holds the file-disk screen's state and runs its server requests through one FileApiManager,
 * exposing results as LiveData that the UI observes. Most actions first check that the network is
 * available, then subscribe a DisposableObserver to the returned observable. On an HTTP 200 reply
 * they set a LiveData, post true to the edit, delete or move flag, or show a toast. Listing works
 * in two modes: a single-level load that publishes to fileList, and a recursive walk started by
 * getAllFile. The walk gathers files into fileLists and publishes them to allFileList once their
 * count matches the server's total. The existence checks call the rename methods only when the
 * name is free, and listing observers register in two CompositeDisposables that onCleared
 * disposes.
 */
package com.ralverex.filedisk.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constant
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.ToastUtils
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.FileDetails
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.FolderIsExist
import com.ralverex.filedisk.beans.FolderRename
import com.ralverex.filedisk.beans.FolderUserAuth
import com.ralverex.filedisk.beans.LoginUserAuth
import com.ralverex.filedisk.beans.MoveParams
import com.ralverex.filedisk.beans.PartitionRename
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import org.litepal.LitePal
import retrofit2.Response
import java.io.File
import java.util.ArrayList

class FileListViewModel : ViewModel() {
    /**
     * Every request in this class goes through this single manager instance, and each call's
     * observable is subscribed to directly at the call site.
     */
    private val fileServerManager = FileApiManager(0)
    /**
     * Result of a recursive walk: getAllFile first publishes the emptied list here, then the walk
     * publishes fileLists once its size equals the expected count.
     */
    private val allFileList = MutableLiveData<List<FileList>>()
    /**
     * Result of the single-level loadFileList; each successful response replaces the previous
     * value.
     */
    private val fileList = MutableLiveData<List<FileList>>()
    /**
     * Read once when the view model is built; getAllFile and queryPartitionName use it, while
     * other methods take a userId parameter that shadows it.
     */
    private var userId = AccountUtil.getInstance().getUserInfo().getUserInfoId()
    private val loginUserAuth = MutableLiveData<List<LoginUserAuth>>()
    private val fileUserAuth = MutableLiveData<List<FolderUserAuth>>()
    /**
     * Set to true by deleteFile after a confirmed delete; nothing in this class sets it back to
     * false.
     */
    private val delete = MutableLiveData<Boolean>()
    private val move = MutableLiveData<Boolean>()
    private val edit = MutableLiveData<Boolean>()
    var selectFileList = MutableLiveData<FileList>()
    /**
     * Latch that lets a walk publish to allFileList at most once; getAllFile resets it to false
     * before each new walk.
     */
    var stopNotifyFileList: Boolean = false
    private var folder: FileList? = null
    private var partition: FilePartitionItem? = null
    /**
     * Accumulator shared by every recursive loadFileList call of one walk; the same instance is
     * cleared and published rather than copied.
     */
    private var fileLists = ArrayList<FileList>()
    /**
     * Keyed by levelcode: both loadFileList overloads store the latest list fetched for that level
     * here, so a later fetch of the same levelcode replaces the entry.
     */
    val fileMap = hashMapOf<String, List<FileList>>()
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so getAllFile can cancel a running walk without touching
     * single-level loads.
     */
    private val walkDisposables = CompositeDisposable()

    /**
     * Seeds false only when no value exists yet; because postValue delivers later on the main
     * thread, the LiveData can still hold null when it is returned.
     */
    fun getEdit(): MutableLiveData<Boolean> {
        if (null == edit.getValue()) {
            edit.postValue(false)
        }
        return edit
    }

    /**
     * Same lazy false seeding as getEdit.
     */
    fun getDelete(): MutableLiveData<Boolean> {
        if (null == delete.getValue()) {
            delete.postValue(false)
        }
        return delete
    }

    /**
     * Same lazy false seeding as getEdit.
     */
    fun getMove(): MutableLiveData<Boolean> {
        if (null == move.getValue()) {
            move.postValue(false)
        }
        return move
    }

    fun getAllFileList(): LiveData<List<FileList>> {
        return allFileList
    }

    fun getFileList(): LiveData<List<FileList>> {
        return fileList
    }


    private var fileDetails = MutableLiveData<FileDetails>()
    fun getFileDetail(): MutableLiveData<FileDetails> {
        return fileDetails
    }

    /**
     * Only assigns partition; no request is made.
     */
    fun getParttion(part: FilePartitionItem) {
        partition = part
    }

    /**
     * Fetches one level under fileId and levelcode, saves the rows to LitePal asynchronously,
     * records them in fileMap and publishes them to fileList; non-200 or empty-body responses
     * change nothing.
     */
    fun loadFileList(
        userId: String, query: String, orderParam: String,
        desc: String, fileId: String, levelcode: String
    ) {
        fileServerManager.fileList(userId, fileId, levelcode, query, "", orderParam, desc)
            .subscribe(object : DisposableObserver<Response<List<FileList>>>() {
                override fun onStart() {
                    // Registering here lets onCleared dispose a request that is still pending.
                    disposables.add(this)
                }

                override fun onNext(response: Response<List<FileList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        LitePal.saveAllAsync(response.body()!!)
                        fileMap.put(levelcode, response.body()!!)
                        fileList.value = response.body()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }
            })
    }

    /**
     * Walks the folder tree recursively and collects every file (not folder) into [fileLists],
     * publishing the list once [fileAmount] files have been gathered.
     */
    fun loadFileList(
        folderName: String,
        userId: String,
        query: String,
        orderParam: String,
        desc: String,
        fileId: String,
        levelcode: String,
        fileAmount: Int,
    ) {
        fileServerManager.fileList(userId, fileId, levelcode, query, "", orderParam, desc)
            .subscribe(object : DisposableObserver<Response<List<FileList>>>() {
                override fun onStart() {
                    // Walk requests go into walkDisposables so a later getAllFile can drop them
                    // with clear().
                    walkDisposables.add(this)
                }

                override fun onNext(response: Response<List<FileList>>) {
                    if (response.code() == 200 && response.body() != null) {
                        LitePal.saveAllAsync(response.body()!!)
                        fileMap.put(levelcode, response.body()!!)
                        if (response.body()!!.size > 0) {
                            for (index in response.body()!!.indices) {
                                // A flag of "0" marks an entry to descend into: its part_id and
                                // levelcode drive a new request, and its name is appended to
                                // folderName, e.g. "docs" becomes "docs/reports". Other entries
                                // are collected only when folderName stays inside the download
                                // directory.
                                if ("0" == response.body()!![index].flag) {
                                    var folderNames =
                                        folderName + File.separator + response.body()!![index].file_name
                                    var fileId = response.body()!![index].part_id
                                    var levelcodes = response.body()!![index].levelcode
                                    loadFileList(
                                        folderNames,
                                        userId,
                                        query,
                                        orderParam,
                                        desc,
                                        fileId,
                                        levelcodes,
                                        fileAmount
                                    )
                                } else if (isInsideDownloadDir(folderName)) {
                                    // The local path mirrors the server tree under the download
                                    // directory, e.g. folderName "docs/reports" gives
                                    // APP_STORAGE_PATH + "download/docs/reports/".
                                    response.body()!![index].localPath =
                                        Constant.APP_STORAGE_PATH + "download/" + folderName + File.separator

                                    fileLists.add(response.body()!![index])
                                }
                            }
                        }
                        // Checked after every response, because files arrive across many requests.
                        // For example, with fileAmount 3, a first response holding 2 files and one
                        // folder leaves the size at 2, so nothing is published. The folder's
                        // response then adds 1 file, the size reaches 3, and the list is published
                        // and latched. If the count never equals fileAmount exactly, allFileList
                        // keeps the empty list getAllFile published.
                        if (fileAmount == fileLists.size && !stopNotifyFileList) {
                            allFileList.value = fileLists
                            stopNotifyFileList = true
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }
            })
    }

    /**
     * Canonicalizes both paths, which resolves ".." segments and symbolic links, then accepts the
     * base itself or anything beneath it. Appending the separator keeps a sibling such as
     * "download2" from matching the "download" prefix. A folderName like "a/../.." resolves above
     * the base, so the result is false and that folder's files are skipped.
     */
    private fun isInsideDownloadDir(folderName: String): Boolean {
        val base = File(Constant.APP_STORAGE_PATH + "download/").canonicalFile
        val target = File(Constant.APP_STORAGE_PATH + "download/" + folderName).canonicalFile
        return target == base || target.path.startsWith(base.path + File.separator)
    }

    /**
     * Requests only while the LiveData is empty; once filled, later calls with other ids return
     * the cached list without refetching.
     */
    fun getUserList(userId: String, partId: String): LiveData<List<LoginUserAuth>> {
        if (loginUserAuth.value == null) {
            queryLoginUser(userId, partId)
        }
        return loginUserAuth
    }

    /**
     * Same fetch-once behaviour as getUserList, for the users of a folder.
     */
    fun getFileUser(userId: String, folderId: String): LiveData<List<FolderUserAuth>> {
        if (fileUserAuth.value == null) {
            queryUserFromFile(userId, folderId)
        }
        return fileUserAuth
    }

    /**
     * Returns silently when offline; note the manager takes partId before userId, and failures are
     * only logged, with no toast.
     */
    fun queryLoginUser(userId: String, partId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.queryLoginUser(partId, userId)
            .subscribe(object : DisposableObserver<Response<List<LoginUserAuth>>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                }

                override fun onNext(response: Response<List<LoginUserAuth>>) {
                    if (response.code() == 200 && response.body() != null) {
                        loginUserAuth.value = response.body()
                    }
                }

                override fun onComplete() {}
            })
    }

    fun queryUserFromFile(userId: String, folderId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.queryUserFromFile(userId, folderId)
            .subscribe(object : DisposableObserver<Response<List<FolderUserAuth>>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(response: Response<List<FolderUserAuth>>) {
                    if (response.code() == 200 && response.body() != null) {
                        fileUserAuth.value = response.body()
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Success needs both HTTP 200 and body.success; only then is delete posted true, and any other
     * outcome shows a failure toast.
     */
    fun deleteFile(
        partId: String,
    ) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.deleteFile(partId)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body()!!.success) {
                            ToastUtils.showLong("删除成功")
                            delete.postValue(true)
                        } else {
                            ToastUtils.showLong("删除失败")
                        }
                    } else {
                        ToastUtils.showLong("删除失败")
                    }
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * A non-empty match list counts as a clash, and an empty farthId chooses the folder wording
     * over the file wording. Only an empty list leads on to renameFolder with name and fileId, and
     * a non-200 reply does nothing.
     */
    fun folderIsExist(name: String, partId: String, farthId: String, fileId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.folderIsExist(name, partId, farthId)
            .subscribe(object : DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200) {
                        if (null != response.body() && response.body()!!.size > 0) {
                            if (TextUtils.isEmpty(farthId)) {
                                ToastUtils.showLong(name + "文件夹已存在")
                            } else {
                                ToastUtils.showLong(name + "文件已存在")
                            }
                        } else {
                            renameFolder(FolderRename(name, fileId))
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }
            })
    }

    /**
     * On success the server's msg is toasted and move is posted true; on a failed body its msg is
     * shown if present, otherwise the fixed fallback text.
     */
    fun moveFile(
        nickname: String,
        userId: String,
        fileId: String,
        partId: String,
        targetPartId: String,
        targetFoldertId: String,
    ) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager
            .fileMove(fileId, MoveParams(nickname, userId, partId, targetPartId, targetFoldertId))
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                override fun onNext(response: Response<BaseInfo>) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body()!!.success) {
                            ToastUtils.showLong(response.body()!!.msg)
                            move.postValue(true)
                        } else {
                            ToastUtils.showLong(response.body()?.msg ?: "移动失败")
                        }
                    } else {
                        ToastUtils.showLong("移动失败")
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("移动失败 " + e.message)
                }
            })
    }

    /**
     * The reply body is plain text read once with string() and parsed as an integer: a value such
     * as "1" counts as success and posts edit true, while "0" counts as failure.
     */
    fun renameFolder(
        partId: FolderRename,
    ) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.renameFolder(partId)
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort("重命名失败 " + responseThrowable.message)
                }

                override fun onNext(response: ResponseBody) {
                    if (response.string().toInt() > 0) {
                        ToastUtils.showShort("重命名成功")
                        edit.postValue(true)
                    } else {
                        ToastUtils.showShort("重命名失败")
                    }
                }

                override fun onComplete() {}
            })

    }

    /**
     * The name is checked against the class's userId, not partId; only an empty match list leads
     * to renamePartition with partId and name.
     */
    fun queryPartitionName(partId: String, name: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.partitionIsExist(name, userId)
            .subscribe(object : DisposableObserver<Response<List<FolderIsExist>>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(response: Response<List<FolderIsExist>>) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body()!!.size > 0) {
                            ToastUtils.showLong("${name}" + "分区已存在")
                        } else {
                            renamePartition(PartitionRename(partId, name))
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Uses the same integer-reply rule as renameFolder and posts to the same edit flag, so an
     * observer of edit cannot tell which rename succeeded.
     */
    fun renamePartition(partId: PartitionRename) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.renamePartition(partId)
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort("分区重命名失败 " + responseThrowable.message)
                }

                override fun onNext(response: ResponseBody) {
                    if (response.string().toInt() > 0) {
                        ToastUtils.showShort("分区重命名成功")
                        edit.postValue(true)
                    } else {
                        ToastUtils.showShort("分区重命名失败")
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Overloads the fileDetails getter: this one fetches a file's details and posts them to that
     * LiveData.
     */
    fun getFileDetail(fileId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.fileDetail(fileId)
            .subscribe(object : DisposableObserver<Response<FileDetails>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(response: Response<FileDetails>) {
                    if (response.code() == 200 && response.body() != null) {
                        fileDetails.postValue(response.body()!!)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Takes two steps: it first fetches the file's details to learn how many files lie beneath it,
     * then starts a walk at the file's part_id and levelcode, with its file_name as the root
     * folder name. The walk uses the class-level userId and an empty query.
     */
    fun getAllFile(file: FileList, orderParame: String, orderDesc: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.fileDetail(file.fid)
            .subscribe(object : DisposableObserver<Response<FileDetails>>() {
                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(response: Response<FileDetails>) {
                    if (response.code() == 200 && response.body() != null) {
                        // The shared list and flag are reset before a new walk starts, and an
                        // empty list is published first so observers drop the previous result.
                        // Pending requests of a walk started before this one are disposed first.
                        walkDisposables.clear()
                        fileLists.clear()
                        allFileList.value = fileLists
                        stopNotifyFileList = false
                        // The detail's file_num_1 becomes fileAmount, the exact count the walk
                        // must reach before allFileList is published.
                        loadFileList(
                            file.file_name,
                            userId,
                            "",
                            orderParame,
                            orderDesc,
                            file.part_id,
                            file.levelcode,
                            response.body()!!.file_num_1!!.toInt(),
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Disposing both composites cancels any listing or walk request still pending when the view
     * model goes away.
     */
    override fun onCleared() {
        disposables.dispose()
        walkDisposables.dispose()
        super.onCleared()
    }

}
