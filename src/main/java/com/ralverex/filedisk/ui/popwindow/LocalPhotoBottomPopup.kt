/*
 * Bottom sheet for one local file that shows its name, folder path and size, and offers rename,
 * upload, delete, share and forward-to-chat rows. Rename, upload, delete and forward go back to
 * the caller through FileOperation. Share is handled here through the system share sheet. onCreate
 * attaches the click handlers before filling in the text. On Android Q and later, a path holding a
 * content URI is turned into a filesystem path before it is shown or shared. The position given to
 * the constructor is passed back with rename and delete so the caller can find its list item.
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
import com.ralverex.filedisk.beans.FileInfo
import com.ralverex.filedisk.utils.ContentUriUtils
import java.io.File

/**
 * 图片文件列表底部操作面板
 */
class LocalPhotoBottomPopup(
    context: Context,
    private val position: Int,
    private var showRename: Boolean,
    private val localFile: FileInfo,
    private val fileOperation: FileOperation
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.file_local_file_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        initListener(localFile)
        findViewById<TextView>(R.id.tv_file_name).text = localFile.name
        // When showRename is false the rename row is hidden, so its click handler can't be
        // reached.
        if (!showRename) {
            findViewById<LinearLayout>(R.id.ln_file_rename).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ln_file_rename).visibility = View.GONE
        }
        if (SdkVersionUtils.checkedAndroid_Q()) {
            // The early return below skips the plain-path branch, so a resolved content URI is
            // never cut up as raw text.
            if (localFile.path.contains("content://")) {
                val filepath = ContentUriUtils.getFilePath(context, Uri.parse(localFile.path))
                findViewById<TextView>(R.id.tv_path).text =
                    "路径：" + filepath?.substring(0, filepath.lastIndexOf("/") + 1)
                findViewById<TextView>(R.id.tv_size).text =
                    "大小：" + FileUtils.formatFileSize(localFile.size)
                return
            }
        }
        findViewById<TextView>(R.id.tv_path).text =
            "路径：" + localFile.path.substring(0, localFile.path.lastIndexOf("/") + 1)
        findViewById<TextView>(R.id.tv_size).text =
            "大小：" + FileUtils.formatFileSize(localFile.size)
    }

    private fun initListener(file: FileInfo) {
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            fileOperation.rename(file, position)
        }
        findViewById<LinearLayout>(R.id.ln_file_upload).setOnClickListener {
            fileOperation.upload(file)
        }
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            fileOperation.delete(file, position)
        }
        findViewById<LinearLayout>(R.id.ln_file_share).setOnClickListener {
            // On Android Q and later the path is always read as a content URI here, so resolving
            // it must give a non-null path.
            if(SdkVersionUtils.checkedAndroid_Q()){
                val filepath = ContentUriUtils.getFilePath(context, Uri.parse(file.path))!!
                ShareUtils.systemShare(context, File(filepath))
            } else {
                ShareUtils.systemShare(context, File(file.path))
            }
            // Only the share row closes the popup. The other rows do not call dismiss here.
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ln_file_forward).setOnClickListener {
            fileOperation.shareToChat(file)
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the window height, so a 2000-pixel window gives at most 1600.
        return (XPopupUtils.getWindowHeight(context) * .8f).toInt()
    }

    /**
     * Callbacks the caller implements. This popup always passes a position even though the type
     * allows null.
     */
    interface FileOperation {
        fun rename(file: FileInfo, position: Int?)
        fun upload(file: FileInfo)
        fun delete(file: FileInfo, position: Int?)
        fun shareToChat(file: FileInfo)
    }
}
