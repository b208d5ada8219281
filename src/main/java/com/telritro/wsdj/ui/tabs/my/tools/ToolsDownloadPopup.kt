/*
 * Shows a bottom popup that starts downloading one file as soon as it is created and reports the
 * outcome. DownloadUtil calls back into the popup as its listener, and progress, failure and
 * success are each moved onto the UI thread of the hosting Activity, so the context must be an
 * Activity. A cancelled flag is set before DownloadUtil is asked to cancel and cleared on each new
 * start, which lets the failure callback tell a user cancel from a real error. On success the
 * popup closes and hands the file to the FileOperation callback.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.telritro.wsdj.R
import com.ralverex.filedisk.utils.setFileIcon
import com.telritro.wsdj.utils.FileUtils
import com.telritro.wsdj.utils.file.DownloadUtil
import com.king.app.updater.view.NumberProgressBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.io.File

class ToolsDownloadPopup(
    context: Context,
    private var filename: String,
    private var filesize: Long,
    private var fileid: String,  //文件id
    private val fileOperation: FileOperation
) : BottomPopupView(context), DownloadUtil.OnDownloadListener {

    /*文件操作回调*/
    interface FileOperation {
        /*文件下载成功*/
        fun downloadSuccess(file: File)
    }

    private lateinit var pb: NumberProgressBar

    private var url = ""

    private var cancelled = false

    override fun onCreate() {
        super.onCreate()
        val tvFileName = findViewById<TextView>(R.id.tv_file_name)
        val ivFileIcon = findViewById<ImageView>(R.id.iv_file_icon)
        /*设置文件名*/
        tvFileName.text = filename
        pb = findViewById(com.zx.dmxd.R.id.npb_download)
        // The bar's maximum is the size divided by 2048, so 1,048,576 bytes gives 512, and values
        // from onDownloading are set against it unchanged.
        pb.max = (filesize/2048).toInt()

        findViewById<TextView>(R.id.tv_file_size).text = "文件大小：" + FileUtils.formatFileSize(filesize)
        /*设置Icon*/
        ivFileIcon.setFileIcon(filename)
        /*监听*/
        initListener()

        // The file id serves as both the download address and the cancel key, and it must be set
        // before downloadFile reads it.
        url = fileid

        /*开始下载*/
        downloadFile()
    }

    private fun initListener() {
        /*取消*/
        findViewById<ImageView>(R.id.iv_file_info).setOnClickListener {
            // Dismissing also runs onDismiss, which cancels any running download.
            dismiss()
        }
        /*开始下载*/
        findViewById<TextView>(R.id.tv_file_size).setOnClickListener {
            // Tapping the size label starts the download again and clears the cancelled flag.
            downloadFile()
        }
        /*停止下载*/
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            downloadCancle()
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        /*取消下载*/
        downloadCancle()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at half the window height, so a 1920-pixel window gives 960.
        return (XPopupUtils.getWindowHeight(context) *  0.5f).toInt()
    }

    /*下载文件*/
    private fun downloadFile() {
        ToastUtils.showShort("开始下载")
        cancelled = false
        DownloadUtil.download(context, url, filename, this)
    }

    override fun onDownloadSuccess(file: File) {
        downloadSuccess(file)
    }

    override fun onDownloading(progress: Int) {
        (context as Activity).runOnUiThread {
            //弹窗显示时才更新进度
            if (isShow) {
                pb.progress= progress
            }
        }
    }

    override fun onDownloadFailed() {
        (context as Activity).runOnUiThread {
            // A cancel requested through downloadCancle is read as a user cancel, so the popup
            // closes. Otherwise it stays open for a retry.
            if (cancelled) {
                //用户取消时按已取消下载提示
                ToastUtils.showShort("已取消下载文件")
                dismiss()
            } else {
                ToastUtils.showShort("文件下载失败")
            }
        }
    }

    /*取消下载*/
    private fun downloadCancle() {
        // This is set before the cancel request, so a failure callback that the request triggers
        // is reported as a cancel.
        cancelled = true
        DownloadUtil.downloadCancel(url)
        if (isShow) {
            pb.progress = 0
        }
    }

    private fun downloadSuccess(file: File) {
        (context as Activity).runOnUiThread {
            dismiss()
            ToastUtils.showShort("文件 ${filename}下载完成")
            fileOperation.downloadSuccess(file)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.download_bottom_popup
    }
}
