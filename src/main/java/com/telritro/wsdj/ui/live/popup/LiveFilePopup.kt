/*
 * Shows a bottom sheet listing a room's files and, when a row is tapped, either hands an existing
 * local copy straight to the caller or downloads the file through DownloadUtil with the user token
 * appended. The tapped row sets `url` and `fileUrl`, and later steps read them: the download, the
 * progress and failure callbacks, the cancel on dismiss, and the success handler that records the
 * file, closes the sheet and notifies `FileOperation`.
 */
package com.telritro.wsdj.ui.live.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.live.adapter.LiveFileAdapter
import com.telritro.wsdj.ui.live.bean.LiveFileBean
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.netfile.kt.liveFilePath
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.file.DownloadUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.io.File

class LiveFilePopup(context: Context, private var files: List<LiveSaveInfo.fileurl>, private val fileOperation: FileOperation) : BottomPopupView(context),DownloadUtil.OnDownloadListener {

    private lateinit var rvFile: RecyclerView
    private lateinit var fileAdapter:LiveFileAdapter
    private lateinit var tvDownload: TextView
    private lateinit var pb: ProgressBar
    /**
     * Download address with the token query, set on each row tap; dismissing cancels by this
     * value, so it must stay the last requested address.
     */
    private var url = ""
    /**
     * The same address without the token, passed to the caller and stored in the saved record.
     */
    private var fileUrl = ""
    override fun onCreate() {
        super.onCreate()
        rvFile= findViewById(R.id.rv_live_file)
        tvDownload = findViewById(R.id.tv_download)
        pb = findViewById(R.id.npb_download)
        // `onDownloading` progress values are written straight into this bar, so they are read as
        // percentages from 0 to 100.
        pb.max=100
        initListener()
        initView()

    }

    private fun initView() {
        fileAdapter=LiveFileAdapter(R.layout.item_live_file,files)
        rvFile.adapter=fileAdapter
        rvFile.layoutManager=LinearLayoutManager(rvFile.context)
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            val file = files[position]
            fileUrl = file.fileurl
            // For a file address X, this becomes X?access_token= followed by the stored token.
            url = file.fileurl + "?access_token=" + MmkvUtil.getInstance().token
            val path = liveFilePath(file.filename, file.fileurl)
            // An empty path means no local copy was found. In that case the file is downloaded.
            // Otherwise the existing file goes to the caller at once, without dismissing the sheet
            // or saving a new record.
            if (TextUtils.isEmpty(path)) {
                downloadFile(file.filename)
            } else {
                fileOperation.downloadSuccess(File(path), fileUrl)
            }
        }
    }


    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        // Any download started from this sheet is cancelled on close, keyed by the last `url`, so
        // closing mid-download stops it.
        downloadCancle()
    }


    override fun getMaxHeight(): Int {
        // The sheet is capped at half the window height.
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_file_popup
    }

    private fun initListener() {

    }
    /**
     * 下载文件
     *
     * @param filename
     */
    private fun downloadFile(filename: String) {
        pb.visibility = View.VISIBLE
        tvDownload.visibility = View.VISIBLE
        ToastUtils.showShort("开始下载")
        // This popup is the listener, and its callbacks switch to the UI thread before touching
        // views.
        DownloadUtil.download(context, url, filename, this)
    }

    override fun onDownloadSuccess(file: File) {
        downloadSuccess(file)
    }

    override fun onDownloading(progress: Int) {
        (context as Activity).runOnUiThread {
            // Progress is applied only while the sheet is shown, so late callbacks after dismissal
            // leave the bar untouched.
            if (isShow)  pb.progress = progress
        }
    }

    override fun onDownloadFailed() {
        (context as Activity).runOnUiThread { ToastUtils.showShort("文件下载失败") }
    }
    private fun downloadCancle() {
        DownloadUtil.downloadCancel(url)
        // Progress is reset only when the sheet is still visible.
        if (!isShow) return
        pb.progress = 0
    }

    private fun downloadSuccess(file: File) {
        (context as Activity).runOnUiThread {
            // The record keeps the downloaded file's name, size, absolute path, the token-free
            // address and the current time.
            val liveBean= LiveFileBean(file.name, file.length(), file.absolutePath, fileUrl, TimeUtils.getNowString())
            liveBean.save()
            // The sheet closes before the caller is notified, so the caller sees the sheet already
            // dismissed.
            dismiss()
            ToastUtils.showShort("文件下载完成")
            fileOperation.downloadSuccess(file,fileUrl)
        }


    }


    interface FileOperation {
        fun downloadSuccess(file: File,fileUrl:String)
    }

}
