/*
 * The popup takes one local file path, hashes the file with MD5 on a worker thread, and asks the
 * file server whether that hash is already stored. If it is, the existing server file is
 * registered straight away; if not, the file is uploaded, by a single multipart POST when it is at
 * most 10 MB or by a chunked UploadManager task when it is larger. Every successful route ends in
 * createFolder, which registers the file under parent_files_id and partId, saves the returned
 * record locally and then calls updateUi to mark the row, dismiss and notify FileOperation. The
 * asynchronous steps share state through fields: md5 and time are set before fileMd5 runs,
 * is_cancel is set when the user removes the row, and count/uploaded drive the progress bar.
 */
package com.ralverex.filedisk.ui.popwindow

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.king.app.updater.view.NumberProgressBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.contract.beans.BaseBean
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.http.upload.FileBlockUtils
import com.ralverex.base.http.upload.UploadManager
import com.ralverex.base.http.upload.UploadTask
import com.ralverex.base.http.upload.UploadTaskListener
import com.ralverex.base.net.RetrofitClient
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.FileUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.adapter.DiskUploadAdapter
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FileUpload
import com.ralverex.filedisk.beans.FolderCreate
import com.ralverex.filedisk.beans.UploadFileInfo
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.net.URLEncoder
import retrofit2.Response

/**
 * partId and parent_files_id are copied into every FolderCreate; a non-empty filePath starts the
 * upload as soon as onCreate runs, and fileOperation.onSuccess is called after the server
 * registration succeeds.
 */
class UploadBottomPopup(
    context: Context,
    private val partId: String,
    private val parent_files_id: String,
    private val filePath: String,
    private val fileOperation: FileOperation
) : BottomPopupView(context), UploadTaskListener {
    /**
     * Created only in fileList; updateUi dereferences it, so a registration reaching updateUi
     * before fileList has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var folderAdapter: DiskUploadAdapter
    private lateinit var uploadManager: UploadManager;

    /**
     * count is the number of rows not yet uploaded when upload() starts, and uploaded grows in
     * updateUi; once they are equal the progress bar is hidden.
     */
    private var count = 0
    private var uploaded = 0
    /**
     * Set to true when a pending row is removed and never reset, so for the rest of this popup's
     * life the upload callbacks that check it skip registration and error toasts.
     */
    private var is_cancel = false
    private lateinit var npb: NumberProgressBar

    private lateinit var userId: String
    private lateinit var userName: String

    /**
     * The single source file path, copied from filePath; it is also stored as localPath on the
     * record saved after registration.
     */
    private var path = ""
    /**
     * Holds at most one entry, because setUploadFilePath clears the list before adding; the
     * adapter is given this same list.
     */
    private var infos = ArrayList<UploadFileInfo>()

    private val URL_ID = "url_big_file"
    /**
     * 1 MiB = 1,048,576 bytes; goUpload switches to chunked upload above 10 × this (10,485,760
     * bytes), and uploadFileCheunck counts parts in these units.
     */
    private val chunkSize = 1024 * 1024L

    private val fileServerManager = FileApiManager(0)

    /**
     * time is the creation timestamp of the current row and acts as its key in updateUi; md5 is
     * filled on the main thread before fileMd5 runs and is sent in every FolderCreate.
     */
    private var time = ""
    private var md5 = ""

    override fun getImplLayoutId(): Int {
        return R.layout.file_upload_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The user id and name are read here because every upload request and FolderCreate sends
        // them; npb is looked up before upload() because upload() sets its max.
        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname
        npb = findViewById(R.id.npb_download)
        uploadManager = UploadManager.getInstance()
        Logger.d("当前弹出框--${this} parent_files_id-- $parent_files_id")
        initListener()
        // With an empty filePath the popup shows with no list and starts no upload, since fileList
        // is never called.
        if (!TextUtils.isEmpty(filePath)) {
            path = filePath
            setUploadFilePath()
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_file_info).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Counts the pending rows and sizes the bar to count × 100, so one pending file gives max 100,
     * which matches the 0–100 percentages written by the progress callbacks.
     */
    private fun upload() {
        if (infos.size == 0) {
            ToastUtils.showShort("请选中上传的文件")
            return
        }
        count = 0
        uploaded = 0
        for (info in infos) {
            if (!info.isUpload) {
                count++
            }
        }
        if (count == 0) {
            ToastUtils.showShort("所有文件都已上传完毕")
            return
        }
        npb.max = count * 100
        Logger.d("上传进度-总" + npb.max)
        npb.visibility = View.VISIBLE
        // Only the first row is started; because infos holds at most one entry, this covers the
        // whole list.
        val info = infos[0]
        if (!info.isUpload) {
            val file = File(path)
            val length = file.length()
            time = info.time
            // Hashing reads the whole file, so it runs off the main thread; the result is posted
            // back to the main looper so that md5 is set and the server check starts on the UI
            // thread.
            Thread {
                val fileMD5 = FileUtils.getFileMD5(file) //文件md5值
                Handler(Looper.getMainLooper()).post {
                    md5 = fileMD5
                    fileMd5(length, info)
                }
            }.start()
        }

    }

    /**
     * A 15 MB file exceeds 10,485,760 bytes and goes to uploadChunk; a file of exactly 10,485,760
     * bytes is not greater and takes the single-request path.
     */
    private fun goUpload(fileLength: Long, info: UploadFileInfo) {
        if (fileLength > chunkSize * 10) {//分块上传 10M
            Logger.d("分块上传")
            uploadChunk(info)
        } else {
            Logger.d("普通上传")
            uploadFileNew(info.path, info.time)
        }
    }

    private fun uploadChunk(info: UploadFileInfo) {
        // The task uses the fixed id URL_ID and a URL-encoded file name; its progress and result
        // come back through this popup's onUploading, onUploadSuccess and onError.
        val task = UploadTask.Builder()
            .setId(URL_ID)
            .setUrl(RetrofitClient.fileDiskUploadBaseUrl)
            .setChunck(1)
            .setFileName(URLEncoder.encode(info.name, "UTF-8"))
            .setFilePath(info.path)
            .setListener(this)
            .build()
        uploadManager.addUploadTask(task)
    }

    private fun uploadFileNew(path: String, time: String) {
        val file = File(path)
        val length = file.length()
        // This second hash is used only for the log line; the request and registration use the md5
        // field computed in upload().
        val fileMD5 = com.blankj.utilcode.util.FileUtils.getFileMD5(file) //文件md5值
        Logger.d("文件长度--" + length + " md5 " + String(fileMD5))
        val s = URLEncoder.encode(file.name, "UTF-8")
        val back = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(
                bytesRead: Long,
                contentLength: Long,
                done: Boolean
            ) {
                // The percentage is computed in Long before toInt, so large byte counts don't
                // overflow; for example, 512,000 of 2,048,000 bytes gives 25.
                val i = (100 * bytesRead / contentLength).toInt()
                // No progress is written on the final callback; updateUi hides the bar once every
                // pending row is registered.
                if (!done) {
                    npb.progress = i
                }
            }
        }

        // The file name is URL-encoded so that non-ASCII names can go in the multipart part; the
        // token is read from MmkvUtil at request time.
        val request = EasyHttp.post(RetrofitClient.fileDiskUploadBaseUrl)
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            )
            .params("file", file, s, back)
            .params("userid", userId)
            .params("username", userName)
            .params("pause", "false")
            .params("continue", "true")
            .params("currentUploadNum", "1")

        request.accessToken(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(response: String?) {
                    if (response != null) {
                        val upload = Gson().fromJson(response, FileUpload::class.java)
                        // A true state means the server stored the file, and its returned id,
                        // filename and filesize are then registered in the current folder unless
                        // the user cancelled.
                        if (upload?.state!!) {
                            val data = upload.data
                            if (!is_cancel) {
                                createFolder(
                                    FolderCreate(
                                        userName,
                                        userId,
                                        "1",
                                        data.id,
                                        data.filename,
                                        data.filesize,
                                        "1",
                                        parent_files_id, //当前文件夹id
                                        partId,
                                        md5
                                    ), time
                                )
                            }
                        } else {
                            ToastUtils.showLong("上传失败")
                        }
                    }
                }
            })
    }

    private fun uploadFileCheunck(path: String, time: String) {
        val file = File(path)
        val length = file.length()
        val s = URLEncoder.encode(file.name, "UTF-8")
        //总分片数量
        val num = if (length % chunkSize == 0L) {
            ((length / chunkSize).toInt())
        } else {
            ((length / chunkSize).toInt() + 1)
        }

        npb.max = num
        val back = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                val i = (100 * bytesRead / contentLength).toInt()
                if (!done) {
                    npb.progress = i
                }
            }
        }

        //文件拆分成list
        val list = FileBlockUtils.splitFile(file)


        val request = EasyHttp.post(RetrofitClient.fileDiskUploadBaseUrl)
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .params("userid", userId)
            .params("identifier", md5)
            .addFileParams("file", list, back)
            .params("filename", s)

            .params("username", userName)
            .params("pause", "false")
            .params("continue", "true")
            .params("currentUploadNum", "1")


        request.accessToken(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(response: String?) {
                    if (response != null) {
                        val upload = Gson().fromJson(response, FileUpload::class.java)
                        if (upload?.state!!) {
                            val data = upload.data
                            if (!is_cancel) {
                                createFolder(
                                    FolderCreate(
                                        userName,
                                        userId,
                                        "1",
                                        data.id,
                                        data.filename,
                                        data.filesize,
                                        "1",
                                        parent_files_id, //当前文件夹id
                                        partId,
                                        md5
                                    ), time
                                )
                            }
                        } else {
                            ToastUtils.showLong("上传失败")
                        }
                    }
                }
            })
    }

    //md5校验
    fun fileMd5(fileLength: Long, uploadFileInfo: UploadFileInfo) {
        // With no network it returns silently, leaving the progress bar visible and nothing
        // registered.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.fileMd5(md5)
            .subscribe(object : DisposableObserver<Response<BaseInfo>>() {
                override fun onComplete() {
                }

                override fun onError(responseThrowable: Throwable) {
                    ToastUtils.showShort(responseThrowable.message)
                }

                override fun onNext(baseInfo: Response<BaseInfo>) {
                    if (baseInfo.body() != null) {
                        // A successful lookup reuses the server's file_id, file_name and
                        // file_size; a failed lookup or a null body falls through to goUpload with
                        // the length measured in upload().
                        if (baseInfo.body()!!.success) {
                            createFolder(
                                FolderCreate(
                                    userName,
                                    userId,
                                    "1",
                                    baseInfo.body()!!.data.file_id,
                                    baseInfo.body()!!.data.file_name,
                                    baseInfo.body()!!.data.file_size.toInt(),
                                    "1",
                                    parent_files_id, //当前文件夹id
                                    partId,
                                    md5
                                ), time
                            )
                        } else {
                            goUpload(fileLength, uploadFileInfo)
                        }
                    } else {
                        goUpload(fileLength, uploadFileInfo)
                    }
                }
            })
    }

    //新建文件夹
    fun createFolder(partId: FolderCreate, time: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        fileServerManager.createFolder(partId)
            .subscribe(object : DisposableObserver<Response<BaseBean<FileList>>>() {
                override fun onComplete() {
                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort("新建失败 " + responseThrowable.message)
                }

                override fun onNext(createFolder: Response<BaseBean<FileList>>) {
                    if (createFolder.body()?.isSuccess!!) {
                        ToastUtils.showShort("上传成功")
                        // The returned FileList record gets the local source path before save(),
                        // so the stored record links to the on-device file.
                        createFolder.body()!!.data?.let {
                            it.localPath = path
                            it.save()
                            Logger.d(Gson().toJson(it))
                        }
                        updateUi(time)
                    } else {
                        ToastUtils.showShort("上传失败 " + createFolder.body()?.msg)
                    }
                }
            })
    }

    /**
     * Marks every row whose time matches and counts it; dismissal and fileOperation.onSuccess
     * follow whether or not uploaded has reached count.
     */
    private fun updateUi(time: String) {
        for (info in infos) {
            if (info.time == time) {
                info.isUpload = true
                uploaded++
                folderAdapter.notifyDataSetChanged()
            }
        }

        if (uploaded == count) {
            count = 0
            npb.visibility = View.GONE
        }

        dismiss()
        fileOperation.onSuccess()
    }

    private fun setUploadFilePath() {
        val file = File(path)
        // The current time string becomes the row key that later callbacks pass to updateUi to
        // find this row.
        val time = TimeUtils.getNowString()
        val info = UploadFileInfo(
            file.name,
            FileUtils.getFileSize(file),
            path,
            time,
            false
        )
        Logger.d("当前时间-- $time")
        infos.clear()
        infos.add(info)
        fileList(infos)
        upload()
    }

    /**
     * accounts is the same list as infos, so removing a row from infos also removes it from the
     * list indexed by position.
     */
    private fun fileList(accounts: ArrayList<UploadFileInfo>) {
        folderAdapter = DiskUploadAdapter(R.layout.file_item_upload_file, accounts)
        val rv = findViewById<RecyclerView>(R.id.rv_file_list)
        rv.adapter = folderAdapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        folderAdapter.addChildClickViewIds(R.id.iv_menu)
        folderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val account = accounts[position]
            // Only a row that is still pending can be removed; doing so sets is_cancel, which
            // blocks the registration calls that check it.
            if (!account.isUpload) {
                npb.visibility = View.GONE
                is_cancel = true
                infos.remove(account)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "分区编辑 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "分区编辑 onDismiss")
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 40% of the window height; for example, a 2000 px window allows
        // 800 px.
        return (XPopupUtils.getWindowHeight(context) * .4f).toInt()
    }

    override fun onUploading(uploadTask: UploadTask, percent: String, position: Int) {
        // percent must parse as an integer, otherwise toInt throws NumberFormatException; the
        // value is written as-is against a max of count × 100.
        npb.progress = percent.toInt()
    }

    override fun onUploadSuccess(uploadTask: UploadTask, result: String?) {
        if (!is_cancel) {
            Logger.d("上传完成--$result")
            if (!TextUtils.isEmpty(result)) {
                // The result is parsed and registered only when it contains the substring "id";
                // any other non-empty result is logged and then ignored.
                if (result!!.contains("id")) {
                    val data = Gson().fromJson(result, FileUpload::class.java).data
                    createFolder(
                        FolderCreate(
                            userName,
                            userId,
                            "1",
                            data.id,
                            data.filename,
                            data.filesize,
                            "1",
                            parent_files_id, //当前文件夹id
                            partId,
                            md5
                        ), time
                    )
                }
            }
        }
    }

    override fun onError(uploadTask: UploadTask, errorCode: Int, position: Int) {
        if (!is_cancel) {
            // Error toasts are suppressed once the user has removed the row.
            ToastUtils.showShort("上传失败$errorCode")
        }
    }

    override fun onPause(uploadTask: UploadTask) {
        ToastUtils.showShort("上传暂停")
    }

    /**
     * Implemented by the caller and called from updateUi after the popup has been dismissed.
     */
    interface FileOperation {
        fun onSuccess();
    }
}
