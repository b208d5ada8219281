/*
 * Bottom popup that shows a file's name and icon, downloads the file when tapped, and hands the
 * finished file to a caller. onCreate binds the views and builds the download url from fileid plus
 * the stored token. The download row passes that url to DownloadUtil with this popup as listener,
 * and the listener callbacks drive the progress bar. On success a LiveFileBean record is saved,
 * the popup closes and FileOperation.downloadSuccess receives the file. Cancelling or dismissing
 * cancels the download for the same url.
 */
package com.telritro.wsdj.ui.tabs.commission.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.BusinessSchedulePopupBinding
import com.telritro.wsdj.ui.live.bean.LiveFileBean
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.file.DownloadUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.io.File

class BusinessSchedulePopup(
    context: Context,
    private var filename: String,
    private var fileid: String,
    private val fileOperation: FileOperation
) :
    BottomPopupView(context), DownloadUtil.OnDownloadListener {
    private lateinit var binding: BusinessSchedulePopupBinding
    override fun getImplLayoutId(): Int {
        return R.layout.business_schedule_popup
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from the layout given by getImplLayoutId; the !! throws if
        // that layout has no data-binding root.
        binding = DataBindingUtil.bind(popupImplView)!!
        // Progress values from onDownloading are shown against a maximum of 100.
        binding.npbDownload.max = 100
        binding.tvFileName.text = filename
        val iv_file_icon = binding.ivFileIcon
        setFileIcon(iv_file_icon, filename)
        initListener()
        // The token is read only once, here, so the url keeps the token held when the popup was
        // created. The same string keys both the download and its cancel.
        url = fileid + "?access_token=" + MmkvUtil.getInstance().token
    }

    private fun initListener() {
        binding.ivFileInfo.setOnClickListener { dismiss() }
        binding.lnDownloadFile.setOnClickListener { v: View? -> downloadFile() }
        binding.ivCancel.setOnClickListener { v: View? -> downloadCancle() }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        downloadCancle()
    }

    override fun getMaxHeight(): Int {
        // Limits the popup to half the window height, e.g. a 1920 px window gives 960 px.
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    private var url = ""

    //下载文件
    private fun downloadFile() {
        ToastUtils.showShort("开始下载")
        DownloadUtil.download(context, url, filename, this)
    }

    private fun downloadCancle() {
        binding.npbDownload.visibility = INVISIBLE
        DownloadUtil.downloadCancel(url)
        // The bar is hidden and its progress reset to 0 before the popup closes.
        binding.npbDownload.progress = 0
        dismiss()
    }

    private fun downloadSuccess(file: File) {
        val name = file.name
        val fileSize = file.length()
        // This local url is the saved file's path and hides the field of the same name.
        val url = file.absolutePath
        // fileid fills the record's fileurl. The record is saved before the caller is notified.
        val time = TimeUtils.getNowString()
        val saveSqlFileInfoBean = LiveFileBean(name, fileSize, url, fileid, time)
        saveSqlFileInfoBean.save()
        dismiss()
        ToastUtils.showShort("文件 ${filename}下载完成")
        fileOperation.downloadSuccess(file)
    }

    override fun onDownloadSuccess(file: File) {
        // Hides the bar before the record is saved and the popup closes.
        binding.npbDownload.visibility = INVISIBLE
        downloadSuccess(file)
    }

    override fun onDownloading(progress: Int) {
        binding.npbDownload.visibility = VISIBLE
        LogUtils.d("2 onDownloading 进度 $progress")
        binding.npbDownload.progress = progress
    }


    override fun onDownloadFailed() {
        // Failure only shows a toast: the popup stays open and the bar keeps its last progress.
        ToastUtils.showShort("文件下载失败")
    }

    interface FileOperation {
        fun downloadSuccess(file: File)
    }
}
