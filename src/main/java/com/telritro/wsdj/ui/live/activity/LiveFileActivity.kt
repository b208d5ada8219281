/*
 * Lists a live session's attachments, which arrive as a JSON array of LiveSaveInfo.fileurl in the
 * livefile extra, and opens one when it is tapped. A tap asks liveFilePath for a local copy and
 * opens the viewer at once if there is one. Otherwise it downloads from the file URL with the
 * access token appended. A finished download is saved as a LiveFileBean with the token stripped
 * from its URL, then opened. The url field holds the last tapped link and is shared by the click
 * handler, the download and the success callbacks.
 */
package com.telritro.wsdj.ui.live.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityLiveFileBinding
import com.telritro.wsdj.ui.live.adapter.LiveFileAdapter
import com.telritro.wsdj.ui.live.bean.LiveFileBean
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.netfile.kt.liveFilePath
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.file.DownloadUtil
import java.io.File

class LiveFileActivity : BaseNoTitleActivity2(),  DownloadUtil.OnDownloadListener {
    private lateinit var viewBind:ActivityLiveFileBinding
    private lateinit var fileAdapter: LiveFileAdapter
    private val files = arrayListOf<LiveSaveInfo.fileurl>()
    private var url:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityLiveFileBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        initListener()
    }

    override fun initData() {
        viewBind.toolBar.tvTitle.text = "查看附件"
        viewBind.toolBar.ivAdd.visibility = View.GONE
        val liveFile = intent.getStringExtra("livefile")
        // A missing or empty extra leaves the list empty and the count text unchanged, but the
        // adapter is still attached.
        if (!TextUtils.isEmpty(liveFile)) {
             val listType = object : TypeToken<List<LiveSaveInfo.fileurl>>() {}.type

            val list = Gson().fromJson<List<LiveSaveInfo.fileurl>>(liveFile, listType)
            files.addAll(list)
            viewBind.tvCount.text = list.size.toString()
        }
        fileList(files)
    }


    private fun initListener() {
        viewBind.toolBar.llBack.setOnClickListener { finish() }

    }

    private fun fileList(acc: ArrayList<LiveSaveInfo.fileurl>) {
        // The adapter gets the same files list that is passed in as acc, so a click position
        // indexes both lists alike.
        fileAdapter = LiveFileAdapter(R.layout.item_live_file_act,files)
        viewBind.rvMessage.adapter = fileAdapter
        viewBind.rvMessage.layoutManager = LinearLayoutManager(viewBind.rvMessage.context)
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            val file = acc[position]
            url=file.fileurl+"?access_token=${MmkvUtil.getInstance().token}"
            val filePath = liveFilePath(file.filename, file.fileurl)
            if (TextUtils.isEmpty(filePath)) {
                downloadFile(file.filename)
            } else {
                val file=File(filePath)
                // The third argument is the last path segment of url with the query kept: for
                // .../doc.pdf?access_token=T it is doc.pdf?access_token=T.
                showFileView(this,file.name,url.substring(url.lastIndexOf("/") + 1) ,file.length())
            }
        }
    }




    private fun downloadFile(filename:String) {
        viewBind.npbDownload.visibility = View.VISIBLE
        ToastUtils.showShort("开始下载")
        // Copies url so that this download's success record keeps the link it started with, even
        // if another tap rewrites the field.
        val downloadUrl = url
        DownloadUtil.download(this,downloadUrl,filename, object : DownloadUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) = this@LiveFileActivity.onDownloading(progress)
            override fun onDownloadSuccess(file: File) = downloadSuccess(file, downloadUrl)
            override fun onDownloadFailed() = this@LiveFileActivity.onDownloadFailed()
        })
    }
    override fun onDownloading(progress: Int) {

    }

    /**
     * Uses the url field, unlike the listener in downloadFile, which passes its own captured copy.
     */
    override fun onDownloadSuccess(file: File) {
       downloadSuccess(file)
    }

    override fun onDownloadFailed() {
        runOnUiThread {
            viewBind.npbDownload.visibility = View.GONE
            ToastUtils.showShort("文件下载失败")
        }
    }
    /**
     * Cancels by the current url, which is the key the download started with unless another tap
     * has changed it.
     */
    private fun downloadCancle() {
        DownloadUtil.downloadCancel(url)
        viewBind.npbDownload.visibility = View.GONE
    }

    private fun downloadSuccess(file: File) {
        downloadSuccess(file, url)
    }

    /**
     * Wrapped in runOnUiThread so it can be called from the download callback and still update
     * views.
     */
    private fun downloadSuccess(file: File, url: String) {
        runOnUiThread {
            val fileName=file.name
            val fileLength=file.length()
            val netj=file.absolutePath
            // Drops the query added at click time, so .../doc.pdf?access_token=T is stored as
            // .../doc.pdf.
            val httpUrl= url.substring(0,url.lastIndexOf("?"))
            val currentDate=TimeUtils.getNowString()
            LiveFileBean(fileName,fileLength,netj,httpUrl,currentDate).save()
            viewBind.npbDownload.visibility = View.GONE
            ToastUtils.showShort("文件下载完成")
            showFileView(this,file.name,url.substring(url.lastIndexOf("/") + 1) ,file.length())
        }
    }

}
