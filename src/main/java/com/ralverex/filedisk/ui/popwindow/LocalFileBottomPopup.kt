/*
 * Shows a bottom sheet of actions for one local file or folder, whose File is taken from
 * localFile.object. It displays the name, the parent directory and the size. Rename, upload,
 * delete and forward are handed to FileOperation, with the list position where needed, while share
 * runs directly. isFolder hides share and forward and relabels upload, and showRename=false hides
 * both rename and upload. The secondary constructor defaults showRename to true.
 */
package com.ralverex.filedisk.ui.popwindow

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.base.utils.FileUtils
import com.ralverex.base.utils.SdkVersionUtils
import com.ralverex.base.utils.ShareUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.LocalFile
import com.ralverex.filedisk.utils.ContentUriUtils
import java.io.File

/**
 *  本地文件详情底部弹窗
 */
class LocalFileBottomPopup(context: Context, private val position:Int, private val isFolder:Boolean, private val showRename:Boolean, private val  localFile: LocalFile, private val fileOperation: FileOperation): BottomPopupView(context) {
   constructor(context: Context,position: Int,isFolder: Boolean,localFile: LocalFile,fileOperation: FileOperation):this(context,position,isFolder,true,localFile,fileOperation)
    override fun getImplLayoutId(): Int {
        return R.layout.file_local_file_bottom_popup
    }
    override fun onCreate() {
        super.onCreate()
        // object must hold a File, otherwise this cast throws.
        val file = localFile.`object` as File
        // Listeners are attached to every row; rows hidden below keep them but cannot be tapped.
        initListener(file)
        findViewById<TextView>(R.id.tv_file_name).text = file.name
        if (isFolder){
            findViewById<LinearLayout>(R.id.ln_file_share).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ln_file_forward).visibility = View.GONE
            findViewById<TextView>(R.id.tv_upload).text = "文件夹上传"
        }
        if (!showRename){
            findViewById<LinearLayout>(R.id.ln_file_rename).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ln_file_upload).visibility = View.GONE
        }
        if (SdkVersionUtils.checkedAndroid_Q() && file.path.contains("content:/")) {
            val filePath = ContentUriUtils.getFilePath(context, Uri.parse(file.path.replaceFirst(Regex("content:/+"), "content://")))
            findViewById<TextView>(R.id.tv_path).text ="路径：${filePath?.substring(0, filePath.lastIndexOf("/") + 1)}"
        }else{
            // Keeps everything up to and including the last "/", so "/sdcard/Download/a.pdf" shows
            // "/sdcard/Download/"; a path with no "/" gives "".
            findViewById<TextView>(R.id.tv_path).text = "路径：${file.path.substring(0, file.path.lastIndexOf("/") + 1)}"
        }
        // java.io.File leaves length() unspecified for directories.
        findViewById<TextView>(R.id.tv_size).text = "大小：${FileUtils.formatFileSize(file.length())}"
    }

    private fun initListener(file: File) {
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            fileOperation.rename(file,position)
        }
        findViewById<LinearLayout>(R.id.ln_file_upload).setOnClickListener {
            fileOperation.upload(file)
        }
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            fileOperation.delete(file,position)
        }
        findViewById<LinearLayout>(R.id.ln_file_share).setOnClickListener {
            ShareUtils.systemShare(context,file)
            // Share is the only action that closes the sheet itself.
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ln_file_forward).setOnClickListener {
            fileOperation.shareToChat(file)
        }
    }


    interface FileOperation{
        /**
         * This popup always passes the non-null constructor position.
         */
        fun rename(file: File,position: Int?)
        fun upload(file: File)
        fun shareToChat(file: File)
        fun delete(file: File,position: Int?)
    }

    override fun getMaxHeight(): Int {
        // Same 80%-of-window height cap as the remote detail sheet.
        return (XPopupUtils.getWindowHeight(context) * .8f).toInt()
    }

}
