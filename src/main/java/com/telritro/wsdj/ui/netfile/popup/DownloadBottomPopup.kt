/*
 * Shows a bottom sheet that starts downloading one file-disk entry as soon as it is created, then
 * reports progress, failure and completion. onCreate fills the name, size and icon views, builds
 * the download URL and passes it to DownloadUtil with this popup as the listener. The listener
 * callbacks switch to the UI thread through the hosting Activity. Dismissal, failure and success
 * all end in onDismiss, which cancels the transfer by URL and destroys the popup.
 */
package com.telritro.wsdj.ui.netfile.popup

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.netfile.bean.FileList
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.telritro.wsdj.utils.FileUtils
import com.telritro.wsdj.utils.file.DownloadUtil
import com.king.app.updater.view.NumberProgressBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.base.global.ApiName
import java.io.File
import java.net.URLDecoder

class DownloadBottomPopup(
    context: Context,
    private var file: FileList,
    private val fileOperation: DownloadBottomPopup.FileOperation
) : BottomPopupView(context), DownloadUtil.OnDownloadListener {
    private var TAG = "DownloadBottomPopup22222"
    private var filename: String = ""
    private var url: String = ""



    override fun onCreate() {
        super.onCreate()
        val tv=findViewById<TextView>(R.id.tv_file_name);
        val iv=findViewById<ImageView>(R.id.iv_file_icon);

        // The name is percent-decoded as UTF-8, so "a%20b.pdf" becomes "a b.pdf". The decoded name
        // is both the title and the name DownloadUtil saves under.
        filename = URLDecoder.decode(file.file_name, "UTF-8");
        tv.setText(filename)
        // file_size must be non-null and numeric, or this throws. For example, a 2,097,152-byte
        // file gives a max of 1024.
        findViewById<NumberProgressBar>(R.id.npb_download).max = (file.file_size!!.toLong() / 1024 / 2).toInt()
        findViewById<TextView>(R.id.tv_file_size).text = "文件大小：" + FileUtils.formatFileSize(file.file_size!!.toLong())
        setFileIcon(iv,file.file_name!!)
        initListener()
        ToastUtils.showShort("开始下载")
        url =
            ApiName.Project_Api.Project_Filedisk + "file/download/" + file.fid + "?access_token=" + MmkvUtil.getInstance().token
        downloadFile()

    }

    private fun initListener() {
        // The iv_file_info view closes the popup, which also cancels the download. The cancel icon
        // only cancels and leaves the popup open.
        findViewById<ImageView>(R.id.iv_file_info).setOnClickListener { onDismiss() }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { Log.d(TAG, "initListener: 点击了取消下载");downloadCancle() }
    }


    override fun onShow() {
        super.onShow()
    }


    override fun onDismiss() {
        Log.d(TAG, "onDismiss: 弹窗消失")
        downloadCancle();
        destroy()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.download_bottom_popup
    }

    override fun getMaxHeight(): Int {
        // Limits the sheet to half the window height, for example 960 px on a 1920 px window.
        return (XPopupUtils.getWindowHeight(getContext()) * .5f).toInt()
    }

    private fun downloadFile() {
        ToastUtils.showShort( "开始下载")
        DownloadUtil.download(context, url, filename, this)
    }

    override fun onDownloadSuccess(file: File) {
        downloadSuccess()
    }

    override fun onDownloading(progress: Int) {
        (context as Activity).runOnUiThread {
            if (isShow) {
                findViewById<NumberProgressBar>(R.id.npb_download).setProgress(progress)
            }
        }
    }

    override fun onDownloadFailed() {
        (context as Activity).runOnUiThread {
            ToastUtils.showShort("文件下载失败");
            onDismiss()
        }
    }
    //取消文件下载
    private  fun downloadCancle(){
        Log.d(TAG, "downloadCancle: 取消下载-执行downloadCancle（）方法")
        DownloadUtil.downloadCancel(url)
        // The bar is reset only while the popup is shown.
        if (isShow) findViewById<NumberProgressBar>(R.id.npb_download).setProgress(0);
    }
    //文件下载完毕
    private  fun downloadSuccess(){
        (context as Activity).runOnUiThread {
            // Dismissing first cancels by URL and destroys the popup. The callback then receives
            // the constructor's FileList, not the downloaded File.
            onDismiss()
            ToastUtils.showShort("文件 ${filename}下载完成")
            fileOperation.downloadSuccess(file)
        }
    }

    interface FileOperation {
        fun downloadSuccess(file: FileList)
    }
}
