/*
 * Shows a bottom sheet for one schedule attachment that downloads it, or hands edit and delete
 * requests back to the caller through FileOperation. onCreate fills in the name and icon, wires
 * the taps and builds the download address from fileid plus the stored token. Tapping the size
 * label passes that address to DownloadUtil, with this popup as listener. Download callbacks are
 * posted to the UI thread through the context, so the context must be an Activity. Any dismissal
 * cancels the transfer for the same address.
 */
package com.telritro.wsdj.ui.schedule.popup

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.telritro.wsdj.utils.file.DownloadUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.io.File

class ScheduleFilePopup(
    context: Context,
    private var filename: String,// 文件名
    private var fileid: String,
    private val fileOperation: FileOperation
) : BottomPopupView(context), DownloadUtil.OnDownloadListener {
    private lateinit var pb: ProgressBar
    private var url = ""//下载地址


    /**
     * Callbacks the host implements. Edit and delete fire before the popup closes, and
     * downloadSuccess fires after it closes.
     */
    interface FileOperation {
        fun downloadSuccess(file: File)
        fun edit()
        fun delete()
    }

    override fun onCreate() {
        super.onCreate()
        val tv_file_name: TextView = findViewById(R.id.tv_file_name)
        val iv_file_icon: ImageView = findViewById(R.id.iv_file_icon)
        tv_file_name.text = filename
        pb = findViewById<ProgressBar>(com.zx.dmxd.R.id.npb_download)
        // DownloadUtil progress values are applied directly, so they are read as percentages from
        // 0 to 100.
        pb.max = 100
        iv_file_icon.setFileIcon(filename)
        initListener()
        // This is set last, but it is only read when a button is tapped, so the listeners wired
        // above still see the full address.
        url = fileid + "?access_token=" + MmkvUtil.getInstance().token
    }

    /**
     * 设置点击事件
     */
    private fun initListener() {
        //文件信息
        val iv_file_info = findViewById<ImageView>(R.id.iv_file_info)
        iv_file_info.setOnClickListener {
            this.dismiss()
        }
        //文件大小
        val tv_file_size = findViewById<TextView>(R.id.tv_file_size)
        tv_file_size.setOnClickListener {
            downloadFile()
        }
        //下载取消
        val iv_cancel = findViewById<ImageView>(R.id.iv_cancel)
        iv_cancel.setOnClickListener {
            downloadCancle()
        }
        //编辑
        val ln_file_edit = findViewById<LinearLayout>(R.id.ln_file_edit)
        ln_file_edit.setOnClickListener {
            fileOperation.edit()
            this.dismiss()
        }
        //删除
        val ln_file_delete = findViewById<LinearLayout>(R.id.ln_file_delete)
        ln_file_delete.setOnClickListener {
            fileOperation.delete()
            this.dismiss()
        }
    }

    /**
     * 启动界面
     */
    override fun onShow() {
        super.onShow()
    }

    /**
     * 退出界面
     */
    override fun onDismiss() {
        // Closing the popup by any route, including the dismiss after a finished download, asks
        // DownloadUtil to cancel this address.
        downloadCancle()
    }

    /**
     * 文件操作界面的高度
     */
    override fun getMaxHeight(): Int {
        // Caps the sheet at half the window height. For example, a window 1920 px tall gives 960
        // px.
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    /**
     * 下载文件
     */
    private fun downloadFile() {
        ToastUtils.showShort("开始下载")
        DownloadUtil.download(context, url, filename, this)
    }

    /**
     * 下载成功
     */
    override fun onDownloadSuccess(file: File) {
        downloadSuccess(file)
    }

    /**
     * 下载中
     */
    override fun onDownloading(progress: Int) {
        (context as Activity).runOnUiThread {
            // Skips updates once the popup is hidden, since progress callbacks can still arrive
            // after dismissal.
            if (isShow)
                pb.progress = progress
        }
    }

    /**
     * 下载失败
     */
    override fun onDownloadFailed() {
        (context as Activity).runOnUiThread {
            ToastUtils.showShort("文件下载失败")
        }
    }

    /**
     * 取消下载
     */
    private fun downloadCancle() {
        DownloadUtil.downloadCancel(url)
        if (isShow)
            pb.progress = 0
    }

    /**
     * 下载成功
     */
    private fun downloadSuccess(file: File) {
        (context as Activity).runOnUiThread {
            this.dismiss()
            ToastUtils.showShort("文件 ${filename}下载完成")
            fileOperation.downloadSuccess(file)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.schedule_file_popup
    }
}
