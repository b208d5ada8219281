/*
 * Maps file names to numeric type codes and icons, decides whether a file is already on disk, and
 * renders chat-list previews and group avatars. fileType reads the text after the last dot through
 * FILE_TYPE_MAP, and setFileIcon and showFileView branch on the code it returns. The existence
 * checks combine LitePal rows (FileList, UploadResult, LiveFileBean) with files under external
 * storage at <package>/download, and each row-based check first calls folderIsExist, which creates
 * that folder when it is absent. setLastMsg parses a session's stored last message as JSON and
 * prefers an MMKV draft saved under the session's conId. addTime tags names with an _(zx<millis>)
 * marker that cutFileName removes again.
 */
package com.telritro.wsdj.ui.netfile.kt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.session.ImMessageModelData
import com.telritro.wsdj.ui.live.bean.LiveFileBean
import com.telritro.wsdj.ui.netfile.FileDispalyActivity
import com.telritro.wsdj.ui.netfile.bean.FileList
import com.telritro.wsdj.ui.netfile.bean.ShareFile
import com.telritro.wsdj.utils.FileUtils
import com.telritro.wsdj.utils.SpannableUtils
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.file.MediaFileUtil
import com.telritro.wsdj.utils.file.UploadResult
import com.ralverex.base.utils.GlideImageUtils

import java.io.File
import java.io.IOException
import java.util.Locale

import org.apache.commons.text.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

/**
 * "asf" is listed twice under 3, and "vqf" twice under 4. "tif" maps to 1 while "tiff" maps to
 * 16.
 */
var FILE_TYPE_MAP: Map<String, Int> = mapOf(
    "bmp" to 1,
    "jpg" to 1,
    "jpeg" to 1,
    "png" to 1,
    "gif" to 1,
    "svg" to 1,
    "heic" to 1,
    "webp" to 1,
    "tif" to 1,
    "apng" to 1,
    "hdri" to 1,
    "flic" to 1,

    "htm" to 2,
    "html" to 2,
    "jsp" to 2,
    "rtf" to 2,
    "wpd" to 2,

    "mp4" to 3,
    "avi" to 3,
    "mov" to 3,
    "wmv" to 3,
    "asf" to 3,
    "ts" to 3,
    "navi" to 3,
    "3gp" to 3,
    "3g2" to 3,
    "mkv" to 3,
    "f4v" to 3,
    "rmvb" to 3,
    "webm" to 3,

    "mp3" to 4,
    "wma" to 4,
    "wav" to 4,
    "mod" to 4,
    "ra" to 4,
    "cd" to 4,
    "asf" to 3,
    "aac" to 4,
    "vqf" to 4,
    "ape" to 4,
    "mid" to 4,
    "ogg" to 4,
    "m4a" to 4,
    "vqf" to 4,

    "xls" to 5,
    "xlsx" to 5,

    "pdf" to 6,

    "ppt" to 7,
    "pptx" to 7,

    "doc" to 8,
    "docx" to 8,

    "txt" to 9,
    "text" to 9,
    "epub" to 9,

    "rar" to 10,
    "zip" to 10,
    "7z" to 10,

    "psd" to 11,
    "psb" to 11,
    "raw" to 11,

    "ai" to 12,
    "eps" to 12,

    "apk" to 13,

    "xmind" to 14,
    "mind" to 14,

    "rp" to 15,

    "pcx" to 16,
    "tga" to 16,
    "exif" to 16,
    "fpx" to 16,
    "cdr" to 16,
    "pcd" to 16,
    "dxf" to 16,
    "ufo" to 16,
    "wmf" to 16,
    "tiff" to 16,
)

/**
 * 根据后缀名获取文件类型
 * 0 未知类型
 * 1 图片
 * 2 网页
 * 3 视频
 * 4 音频
 * 5 表格
 * 6 PDF
 * 7 PPT
 * 8 Word
 * 9 文本
 * 10 压缩包
 * 11 PS
 * 12 AI
 * 13 APK
 * 14 思维导图
 * 15 RP
 * 16 其他图片格式
 */
fun fileType(fileName: String): Int? {
    // An empty name gets code 0, the same as an unknown extension, so the declared nullable result
    // is never null on any path here.
    if (TextUtils.isEmpty(fileName)) return 0
    // Takes everything after the last dot and lowercases it; with no dot, lastIndexOf gives -1 and
    // the whole name is used, so "ZIP" becomes "zip" and maps to 10, while "a.tar.gz" looks up
    // "gz" and yields 0.
    val str = fileName.substring(fileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
    return FILE_TYPE_MAP[str] ?: 0
}

fun getfileType(fileName: String?): String? {
    // Returns "" for null or empty input; otherwise it returns the same lowercased suffix as
    // fileType, or the whole name when there is no dot.
    if (TextUtils.isEmpty(fileName)) return ""
    return fileName?.substring(fileName.lastIndexOf(".") + 1)?.lowercase(Locale.getDefault())
}

/**
 * 文件是否是压缩包
 */
fun isZip(fileName: String): Boolean {
    // Only the exact suffix zip counts; rar and 7z, which fileType also puts under code 10, return
    // false here.
    return fileName.substring(fileName.lastIndexOf(".") + 1)
        .lowercase(Locale.getDefault()) == "zip"
}

/**
 * 根据文件名判断图片是哪个类型
 */
fun setFileIcon(file_name: String): Int {
    // No branch covers codes 16 and 0, so both get the generic icon: scan.tiff gets
    // ic_file_another while scan.tif gets ic_image.
    return when (fileType(file_name)) {
        1 -> R.drawable.ic_image
        2 -> R.drawable.ic_html
        3 -> R.drawable.ic_video
        4 -> R.drawable.ic_voice
        5 -> R.drawable.ic_excel
        6 -> R.drawable.ic_pdf
        7 -> R.drawable.ic_ppt
        8 -> R.drawable.ic_word
        9 -> R.drawable.ic_txt
        10 -> R.drawable.ic_zip
        11 -> R.drawable.ic_ps
        12 -> R.drawable.ic_ai
        13 -> R.drawable.ic_apk
        14 -> R.drawable.ic_xmind
        15 -> R.drawable.ic_rp
        else -> R.drawable.ic_file_another
    }
}

/**
 * 根据文件名判断图片是哪个类型
 */
fun setFileIcon(imageView: ImageView, file_name: String) {
    // Same mapping as the Int-returning overload, applied straight to the view; a change to one
    // table has to be mirrored in the other.
    when (fileType(file_name)) {
        1 -> {
            imageView.setImageResource(R.drawable.ic_image)
        }
        2 -> {
            imageView.setImageResource(R.drawable.ic_html)
        }
        3 -> {
            imageView.setImageResource(R.drawable.ic_video)
        }
        4 -> {
            imageView.setImageResource(R.drawable.ic_voice)
        }
        5 -> {
            imageView.setImageResource(R.drawable.ic_excel)
        }
        6 -> {
            imageView.setImageResource(R.drawable.ic_pdf)
        }
        7 -> {
            imageView.setImageResource(R.drawable.ic_ppt)
        }
        8 -> {
            imageView.setImageResource(R.drawable.ic_word)
        }
        9 -> {
            imageView.setImageResource(R.drawable.ic_txt)
        }
        10 -> {
            imageView.setImageResource(R.drawable.ic_zip)
        }
        11 -> {
            imageView.setImageResource(R.drawable.ic_ps)
        }
        12 -> {
            imageView.setImageResource(R.drawable.ic_ai)
        }
        13 -> {
            imageView.setImageResource(R.drawable.ic_apk)
        }
        14 -> {
            imageView.setImageResource(R.drawable.ic_xmind)
        }
        15 ->
            imageView.setImageResource(R.drawable.ic_rp)
        else -> {
            imageView.setImageResource(R.drawable.ic_file_another)
        }
    }
}

//设置文件分区图标
fun setPartIcon(imageView: ImageView, flag: String) {
    // Only flags "0" and "2" change the image; any other flag leaves whatever the view already
    // shows.
    if (flag == "0")
        imageView.setImageResource(R.drawable.ic_main_partition)
    else if (flag == "2") {
        imageView.setImageResource(R.drawable.ic_partition)
    }
}


/**
 * 根据文件信息判断本地是否存在
 */
fun fileIsExist(file: FileList): Boolean {
    // A FileList row with a non-empty localPath counts as present without the file itself being
    // checked; file_id must be non-null, as the assertion requires.
    if (fileIsExist(file.file_id!!)) {
        return true
    } else {
        // Fallback path is <external storage>/<package name>/download/<file_name>, the folder that
        // folderIsExist creates.
        val fileFolder =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/" + file.file_name
        val exist = File(fileFolder).exists()
        if (exist) {
            val fileLength = FileUtils.getFileLength(fileFolder)
            // Here the stored size must equal the on-disk length exactly, and a recorded size of 0
            // is never accepted; the message variants below accept any file at least as long as
            // expected. file_size must hold a numeric string for toLong.
            return if (file.file_size!!.toLong() != 0L) {
                file.file_size!!.toLong() == fileLength
            } else false
        }
    }
    return false
}

/**
 * ShareFile counterpart of the FileList check: the same row lookup by id, the same download path
 * and the same exact size match.
 */
fun fileIsExist(file: ShareFile): Boolean {
    if (fileIsExist(file.id)) {
        return true
    } else {
        val fileFolder =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/" + file.file_name
        val exist = File(fileFolder).exists()
        if (exist) {
            val fileLength = FileUtils.getFileLength(fileFolder)
            return if (file.file_size.toLong() != 0L) {
                file.file_size.toLong() == fileLength
            } else false
        }
    }
    return false
}

/**
 * The UploadResult lookup by fid comes first; after that, the download file counts if it is
 * non-empty and no shorter than fileSize. For fileSize 100, a 120-byte file gives true and an
 * 80-byte file gives false.
 */
fun fileIsExist(fileName: String, fileId: String?, fileSize: Long): Boolean {
    if (fileIsExistMsg(fileId)) {
        return true
    } else {
        val fileFolder =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/" + fileName
        val exist = File(fileFolder).exists()
        if (exist) {
            val fileLength = FileUtils.getFileLength(fileFolder)
            return if (fileLength != 0L) {
                fileSize <= fileLength
            } else false
        }
    }
    return false
}

/**
 * Same rule as the three-argument fileIsExist, but the fallback looks in <package>/JCamera/
 * instead of download/.
 */
fun fileIsExist2(fileName: String, fileId: String?, fileSize: Long): Boolean {
    if (fileIsExistMsg(fileId)) {
        return true
    } else {
        val fileFolder =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "JCamera/" + fileName
        LogUtils.d("文件本地路径 = $fileFolder")
        val exist = File(fileFolder).exists()
        if (exist) {
            val fileLength = FileUtils.getFileLength(fileFolder)
            return if (fileLength != 0L) {
                fileSize <= fileLength
            } else false
        }
    }
    return false
}

/**
 * 判断文件夹是否存在
 * 如果文件夹不存在则创建文件夹
 */
fun folderIsExist(): Boolean {
    // Returns whether the download folder was already there, so on the call that creates it the
    // result is false even when mkdirs succeeds.
    val filePath =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/"
    val file1 = File(filePath)
    return if (!file1.exists()) {
        file1.mkdirs()
        false
    } else {
        true
    }
}

/**
 * 查询文件id是否存在
 */
fun fileIsExist(fileId: String?): Boolean {
    // Only the stored localPath is tested for being non-empty; unlike fileIsExistMsg, this check
    // does not look at whether that path still exists on disk.
    val uploadResult =
        LitePal.where("file_id=?", fileId).findFirst(
            FileList::class.java
        )
    // folderIsExist runs first and may create the download folder as a side effect; on the call
    // that creates it, the whole check is false even if a row matches.
    if (folderIsExist() && uploadResult != null && !TextUtils.isEmpty(uploadResult.localPath)) {
        return true
    }
    return false
}

/**
 * 查询文件id是否存在,存在切不为0
 */
fun fileIsExistMsg(fileId: String?): Boolean {
    // Empty or null ids return before any database work.
    if (TextUtils.isEmpty(fileId)) {
        return false
    }
    val uploadResult =
        LitePal.where("fid=?", fileId).findFirst(
            UploadResult::class.java
        )
    if (folderIsExist() && uploadResult != null && !TextUtils.isEmpty(uploadResult.localPath)) {
        if (File(uploadResult.localPath).exists()) {
            val fileLength = FileUtils.getFileLength(uploadResult.localPath)
            // A recorded size of 0 is rejected. Otherwise the file on disk must be at least as
            // long as recorded, so a partly written file fails: recorded 500 with 300 on disk
            // gives false.
            if (uploadResult.file_size.toLong() != 0L) {
                if (uploadResult.file_size.toLong() <= fileLength) {
                    return true
                }
            }
        }
    }
    return false
}


/**
 * 查询直播文件id是否存在
 */
fun fileIsExistLive(fileId: String?): String {
    // Returns the stored path instead of a boolean, with "" meaning not found.
    if (TextUtils.isEmpty(fileId)) {
        return ""
    }
    // LiveFileBean rows are matched on the fileurl column, so fileId is compared against that
    // column's value.
    val uploadResult =
        LitePal.where("fileurl=?", fileId).findFirst(
            LiveFileBean::class.java
        )
    // Same acceptance rule as fileIsExistMsg: the folder is present, the path is non-empty and on
    // disk, and the recorded size is non-zero and no larger than the actual length.
    if (folderIsExist() && uploadResult != null && !TextUtils.isEmpty(uploadResult.filePath)) {
        if (File(uploadResult.filePath).exists()) {
            val fileLength = FileUtils.getFileLength(uploadResult.filePath)
            if (uploadResult.fileSize != 0L) {
                if (uploadResult.fileSize <= fileLength) {
                    return uploadResult.filePath
                }
            }
        }
    }
    return ""
}

fun liveFilePath(fileName: String, fileId: String?): String {
    var result = ""
    val fileFolder =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/" + fileName
    val file1 = File(fileFolder)
    // The download file wins when it exists. If it exists but is empty, the result stays "" and
    // the live table is not consulted; the live table is used only when the download file is
    // missing.
    if (file1.exists()) {
        if (file1.length() > 0) {
            result = fileFolder
        }
    } else {
        //本地路径未找到 查询直播 文件表查找
        result = fileIsExistLive(fileId)
    }
    return result
}


/**
 * 判断本地文件是否存在
 */
fun msgFilePath(fileName: String, fileId: String?, fileSize: Long): String {
    var result = ""
    val fileFolder =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + App.getApp().packageName + File.separator + "download/" + fileName
    val exist = File(fileFolder).exists()
    if (exist) {
        val fileLength = FileUtils.getFileLength(fileFolder)
        // An exact length match returns the download path; any other length, or a missing file,
        // lets queryFile substitute the localPath recorded in UploadResult.
        if (fileSize == fileLength) {
            result = fileFolder
        } else {
            //查询
            result = queryFile(fileId, fileFolder)
        }
    } else {
        //查询
        result = queryFile(fileId, fileFolder)
    }
    return result
}

/**
 * 本地未找到  查询聊天文件表格
 */
private fun queryFile(fileId: String?, path: String): String {
    // Without an id there is nothing to look up, so the download path comes back as is, whether or
    // not a file is there.
    if (TextUtils.isEmpty(fileId)) {
        return path
    }
    val uploadResult =
        LitePal.where("fid=?", fileId).findFirst(
            UploadResult::class.java
        )
    // The recorded localPath is used only if it is non-empty and exists on disk; otherwise the
    // download path passed in is returned.
    return if (uploadResult != null && !TextUtils.isEmpty(uploadResult.localPath) && File(uploadResult.localPath).exists()) {
        uploadResult.localPath
    } else path
}

/**
 * 根据Uri查询文件路径
 */
@Throws(IOException::class)
fun getPathFromUri(context: Context, uri: Uri): String? {
    // Reads the _data column of the first row; use closes the cursor, and a null cursor or an
    // empty result yields "".
    return context.contentResolver.query(uri, arrayOf("_data"), null, null, null).use { cursor ->
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex("_data"))
        } else ""
    }
}

/**
 * 编码前10位是否与levelcode一致
 */
fun isAllPart(liveCode: String): Boolean {
    // Compares the first 10 characters of liveCode with the levelcode stored in MMKV, and an unset
    // code returns false. liveCode needs at least 10 characters for substring(0, 10).
    val levelCode = MmkvUtil.getInstance().getString("levelcode", "")
    if (TextUtils.isEmpty(levelCode)) {
        return false
    }
    return liveCode.substring(0, 10) == levelCode
}

/**
 * 编码前10位是否与levelcode_zxt一致
 */
fun isZxtPart(liveCode: String): Boolean {
    // Same test as isAllPart, against the levelcode_zxt entry.
    val levelCode = MmkvUtil.getInstance().getString("levelcode_zxt", "")
    if (TextUtils.isEmpty(levelCode)) {
        return false
    }
    return liveCode.substring(0, 10) == levelCode
}

/**
 * 编码前10位与levelcode、levelcode_zxt都不一致
 */
fun isPersonPart(liveCode: String): Boolean {
    val levelCode = MmkvUtil.getInstance().getString("levelcode", "")
    val levelCodeZxt = MmkvUtil.getInstance().getString("levelcode_zxt", "")
    // Both stored codes must be present, or the answer is false. With levelcode "AAAAAAAAAA",
    // levelcode_zxt "BBBBBBBBBB" and liveCode "CCCCCCCCCC01", the result is true.
    if (TextUtils.isEmpty(levelCode) || TextUtils.isEmpty(levelCodeZxt)) {
        return false
    }
    return liveCode.substring(0, 10) != levelCode && liveCode.substring(0, 10) != levelCodeZxt
}


/**
 * 打开文件
 */
fun openFile(context: Context, file: File) {
    // Hands the file to MediaFileUtil, which opens it in another app.
    MediaFileUtil.openFileByApp(context, file)
}

/**
 * 查看文件
 */
fun showFileView(context: Context, file_name: String, fileId: String?, fileSize: Long) {
    // The mode passed to launch depends on the type: images send 2, code 12 sends 5, video and
    // audio pass their own codes 3 and 4, and codes 5 to 9 send 1.
    when (val fileType = fileType(file_name)!!) {
        1 -> {
            FileDispalyActivity.launch(
                context,
                fileId,
                file_name,
                2,
                fileSize,
                true
            )
        }
        12 -> {
            FileDispalyActivity.launch(
                context,
                fileId,
                file_name,
                5,
                fileSize,
                true
            )
        }
        3 -> {
            FileDispalyActivity.launch(
                context,
                fileId,
                file_name,
                fileType,
                fileSize,
                true
            )
        }
        4 -> {
            FileDispalyActivity.launch(
                context,
                fileId,
                file_name,
                fileType,
                fileSize,
                true
            )
        }
        5, 6, 7, 8, 9 -> {
            FileDispalyActivity.launch(
                context,
                fileId,
                file_name,
                1,
                fileSize,
                true
            )
        }
        else -> {
            // Every other code, including 0 and 16, is opened through openFile from the path that
            // msgFilePath resolves.
            val path = msgFilePath(file_name, fileId, fileSize)
            if (!TextUtils.isEmpty(path)) {
                openFile(context, File(path))
            }
        }
    }
}

fun installApk(context: Context, downloadApk: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(downloadApk)
    LogUtils.d("安装路径==$downloadApk")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
        val uri =
            FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + "", file)//在AndroidManifest中的android:authorities值
        // The installer reads the content Uri, so it needs a temporary read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
    } else {
        // Assigning flags replaces any earlier flags; a plain file Uri needs no read grant, only
        // NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(
            Uri.fromFile(file),
            "application/vnd.android.package-archive"
        )
    }
    context.startActivity(intent)
}


/**
 * 设置圆角头像
 */
fun setImageHeader(ivHeader: ImageView, grouptype: String) {
    val headIcon = R.drawable.icon_portrait
    // Placeholder and error both show the portrait icon. CenterCrop runs before
    // RoundedCorners(10), so the corners are cut from the cropped bitmap, and dontAnimate turns
    // off the load animation.
    val myOptions: RequestOptions = RequestOptions().placeholder(headIcon).error(headIcon)
        .transform(
            CenterCrop(),
            RoundedCorners(10)
        ).dontAnimate()
    //加载图片
    when (grouptype) {
        "0" -> {
            //部门群
            GlideImageUtils.loadRoundedCornersImageRequest(
                App.getApp(),
                R.drawable.icon_depatmant,
                ivHeader,
                myOptions
            )
        }
        "4" -> {
            GlideImageUtils.loadRoundedCornersImageRequest(
                App.getApp(),
                R.drawable.icon_communication,
                ivHeader,
                myOptions
            )
        }
        "5" -> {
            GlideImageUtils.loadRoundedCornersImageRequest(
                App.getApp(),
                R.drawable.icon_portrait,
                ivHeader,
                myOptions
            )
        }
        else -> GlideImageUtils.loadRoundedCornersImageRequest(
            App.getApp(),
            R.drawable.icon_work_group,
            ivHeader,
            myOptions
        )
    }
}

/**
 * 设置圆角头像
 */
fun setImageHeader(ivHeader: ImageView, grouptype: String, url: String?) {
    val headIcon = R.drawable.icon_portrait
    // Same options as the two-argument overload; only group type "5" differs.
    val myOptions: RequestOptions = RequestOptions().placeholder(headIcon).error(headIcon)
        .transform(
            CenterCrop(),
            RoundedCorners(10)
        ).dontAnimate()
    //加载图片
    when (grouptype) {
        "0" -> {
            //部门群
            GlideImageUtils.loadRoundedCornersImageRequest(
                App.getApp(),
                R.drawable.icon_depatmant,
                ivHeader,
                myOptions
            )
        }
        "4" -> {
            GlideImageUtils.loadRoundedCornersImageRequest(
                App.getApp(),
                R.drawable.icon_communication,
                ivHeader,
                myOptions
            )
        }
        "5" -> {
            // Group type "5" is the only one that uses the url; an empty or null url falls back to
            // the portrait drawable.
            if (url.isNullOrEmpty()) {
                GlideImageUtils.loadRoundedCornersImageRequest(
                    App.getApp(),
                    R.drawable.icon_portrait,
                    ivHeader,
                    myOptions
                )
            } else {
                GlideImageUtils.loadRoundedCornersImageRequest(App.getApp(), url, ivHeader, myOptions)
            }

        }
        else -> GlideImageUtils.loadRoundedCornersImageRequest(
            App.getApp(),
            R.drawable.icon_work_group,
            ivHeader,
            myOptions
        )
    }
}

/**
 * 获取聊天列表框显示信息
 */
fun setLastMsg(tv_content: TextView, imSession: ImSession) {
    // Every value starts empty or 0, so any field missing from the JSON keeps its default and
    // steers which branch runs below.
    var fileName = ""
    var userid = ""
    var nickName = ""
    var fromName: String? = ""
    var fromText: String = ""
    var msgType = 0
    var lastMessage = ""
    if (!TextUtils.isEmpty(imSession.lastmessage)) {
        // The unescaped text is kept in a local copy, so imSession.lastmessage stays as stored.
        // JSONObject needs real quotes, not entities such as &quot;.
        lastMessage = replaceAll(imSession.lastmessage)
        try {
            // One try covers the reads in order: nickName, fileName, msgType. If fileName is
            // missing, the exception skips msgType, which stays 0 and lands in the else branch,
            // while nickName keeps what was already read.
            val json = JSONObject(lastMessage)
            // The contains test avoids a JSONException when the key is absent, though it matches
            // the word anywhere in the text.
            nickName =
                if (lastMessage.contains("nickName")) json.getString("nickName") else ""
            fileName = json.getString("fileName")
            msgType = json.getInt("msgType")
            try {
                if (lastMessage.contains("userid")) {
                    userid = json.getString("userid")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The sender prefix is shown only for session type "2"; other sessions show no name.
        fromName = if (!TextUtils.isEmpty(nickName) && "2" == imSession.sessiontype) {
            "$nickName："
        } else {
            ""
        }
    }
    // When the JSON had no fileName, the whole unescaped last-message text is shown, raw JSON
    // included; <br> becomes a newline only in fileName.
    fromText =
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(lastMessage)) {
            lastMessage
        } else {
            fileName.replace("<br>", "\n")
        }
    LogUtils.d("fromName = $fromName")
    // Branches on the message type as text: 8 and 1 run the mention check, 2 to 6 show a type
    // label, 10 shows the text alone and 99 shows a recall notice.
    when (msgType.toString()) {
        "8" -> {
            val userI = AccountUtil.getInstance().userInfo?.userInfoId
            var validate = false
            // A direct mention needs an @ in the shown text and a userid value from the JSON. That
            // value matches by substring on either the session conId or the current user's id, so
            // userid "u1,u7" with current id "u7" matches.
            val isTrue =
                fromText.contains("@") && !TextUtils.isEmpty(userid)//先判断普通的是否有@信息
            if (isTrue) {
                if (userid.contains(imSession.conId) || (userI != null && userid.contains(userI))) {
                    if (imSession.newMessageCount > 0) {
                        validate = true
                        SpannableUtils.setSpanTextRed(
                            tv_content,
                            "[有人@我]",
                            "$fromName$fromText"
                        )
                        // The session is saved only on this path, where the red mention prefix
                        // comes from the last message itself.
                        imSession.save()
                    }
                }
            } else {
                // With no direct hit, and only while messages are unread, the first stored message
                // in this session that contains @ with messagetype 1 and msgtype 8 or 1 is checked
                // instead.
                if (imSession.newMessageCount > 0) {
                    //如果在处理逻辑里面没找到的 可以在当前聊天框中查所有@我的
                    val msgData = LitePal.where(
                        "imsessionid=? and content like ? and messagetype=? and (msgtype=? or msgtype=?)",
                        imSession.conId,
                        "%@%",
                        "1",
                        "8",
                        "1"
                    ).findFirst(ImMessageModelData::class.java)
                    //如果有 找到的逻辑处理  也改变颜色
                    if (msgData != null) {
                        val json = JSONObject(msgData.content)
                        userid = if (msgData.content.contains("userid")) json.getString("userid") else ""
                        if (!TextUtils.isEmpty(userid)) {
                            if (userid.contains(imSession.conId) || (userI != null && userid.contains(userI))) {
                                if (imSession.newMessageCount > 0) {
                                    validate = true
                                    SpannableUtils.setSpanTextRed(
                                        tv_content,
                                        "[有人@我]",
                                        "$fromName$fromText"
                                    )

                                }
                            }
                        }
                    }
                }
            }
            // When no mention applies, a non-empty MMKV entry under conId replaces the message
            // preview; type 8 shows it after the [回复] prefix.
            if (!validate) {
                val str = MmkvUtil.getInstance().getString(imSession.conId, "")
                Log.d("", "2-上次输入框的内容：$str")
                if ("" != str) {
                    SpannableUtils.setSpanTextRed(tv_content, "[回复] ", str)
                } else {
                    tv_content.text = "$fromName$fromText"
                }
            }


        }
        "2" -> {
            // Types 2 to 6 share one pattern: a saved draft under conId replaces the label, and
            // otherwise the sender prefix plus the type label is shown.
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
            } else {
                tv_content.text = fromName + "[图片]"
            }
        }
        "3" -> {
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
            } else {
                tv_content.text = fromName + "[视频]"
            }
        }
        "4" -> {
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
            } else {
                tv_content.text = fromName + "[位置]"
            }
        }
        "5" -> {
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
            } else {
                tv_content.text = fromName + "[语音]"
            }
        }
        "6" -> {
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
            } else {
                tv_content.text = fromName + "[文件]"
            }
        }
        "1" -> {
            // With no signed-in user this branch writes nothing, so tv_content keeps its current
            // text.
            if (AccountUtil.getInstance().userInfo != null) {
                val userI = AccountUtil.getInstance().userInfo.userInfoId
                var validate = false
                //先判断普通的是否有@信息
                val isTrue = fromText.contains("@") && !TextUtils.isEmpty(userid)
                if (isTrue) {
                    //isTrue 满足条件
                    if (userid.contains(imSession.conId) || userid.contains(userI)) {
                        if (imSession.newMessageCount > 0) {
                            validate = true
                            SpannableUtils.setSpanTextRed(tv_content, "[有人@我]", "$fromName$fromText")
                            imSession.save()
                        }
                    }
                } else {
                    //如果在处理逻辑里面没找到的 可以在当前聊天框中查所有@我的
                    if (imSession.newMessageCount > 0) {
                        val findMsgData = LitePal.where(
                            "imsessionid=? and content like ? and messagetype=? and (msgtype=? or msgtype=?)",
                            imSession.conId,
                            "%@%",
                            "1",
                            "8",
                            "1"
                        ).findFirst(
                            ImMessageModelData::class.java
                        )
                        //如果有 找到的逻辑处理  也改变颜色
                        if (findMsgData != null) {
                            val json = JSONObject(findMsgData.content)
                            userid = if (findMsgData.content.contains("userid")) json.getString("userid") else ""
                            if (!TextUtils.isEmpty(userid)) {
                                if (userid.contains(imSession.conId) || userid.contains(userI)) {
                                    if (imSession.newMessageCount > 0) {
                                        validate = true
                                        SpannableUtils.setSpanTextRed(
                                            tv_content,
                                            "[有人@我]",
                                            "$fromName$fromText"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Type 1 shows a non-mention draft after the [草稿] prefix, unlike type 8, which
                // uses [回复].
                if (!validate) {
                    val str = MmkvUtil.getInstance().getString(imSession.conId, "")
                    Log.d("", "2-上次输入框的内容：$str")
                    if ("" != str) {
                        SpannableUtils.setSpanTextRed(tv_content, "[草稿] ", str)
                    } else {
                        tv_content.text = fromName + fromText
                    }
                }
            }
        }
        "10" -> {
            //直接显示文字内容
            tv_content.text = fromText
        }
        "99" ->
            if (AccountUtil.getInstance().userInfo != null) {
                // The current user's nickname is compared with the message's nickName to choose
                // between the first-person recall notice and the one that quotes the name.
                if (AccountUtil.getInstance().userInfo.nickname == nickName) {
                    tv_content.text = "你撤回了一条消息"
                } else {
                    tv_content.text = " \"$nickName\"撤回了一条消息"
                }
            } else {
                tv_content.text = " \"$nickName\"撤回了一条消息"
            }
        else -> {
            val str = MmkvUtil.getInstance().getString(imSession.conId, "")
            Log.d("", "2-上次输入框的内容：$str")
            if ("" != str) {
                SpannableUtils.setSpanTextRed(tv_content, "[回复] ", str)
            } else {
                tv_content.text = "$fromName$fromText"
            }
        }
    }
}

/**
 * 获取聊天消息框显示信息--@功能
 */
fun setLastMsgText(tv_content: TextView, fromText: String, query: String) {
    LogUtils.d("imSession =  Lastmessage = $fromText")
    var fromName: String? = ""
    var fileName: String? = ""
    var shows = ""
    var fromNames: String? = ""
    // Only text that contains nickName is unescaped and parsed. Any other input leaves shows,
    // fileName and the prefix empty, so the view ends up showing an empty string.
    if (!TextUtils.isEmpty(fromText) && fromText.contains("nickName")) {
        shows = replaceAll(fromText)
        try {
            val json = JSONObject(shows)
            fromName = json.getString("nickName")
            try {
                fileName = json.getString("fileName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        fromNames = if (!TextUtils.isEmpty(fromName)) {
            "$fromName："
        } else {
            ""
        }
    }
    //如果消息内容为空 取返回的数据显示
    fileName = if (TextUtils.isEmpty(fileName)) {
        // A missing fileName falls back to the whole unescaped text.
        if (!TextUtils.isEmpty(shows)) {
            shows
        } else {
            ""
        }
    } else {
        fileName
    }
    LogUtils.d("fromName = $fromNames  $fileName")
    val show = fromNames + fileName
    // Highlights query when it occurs in the shown text; an empty query always takes this path,
    // since every string contains the empty string.
    if (show.contains(query)) SpannableUtils.setSpanTextBetween(tv_content, show, query)
    else tv_content.text = show
}

/**
 * 获取新消息框显示信息
 */
fun setNewMsg(tv_content: TextView, form: String, type: String) {
    LogUtils.d("imSession = $form Lastmessage = $form")
    var fromName: String? = ""
    var fileName = ""
    var fromText = form
    // Unlike setLastMsg and setLastMsgText, the text is parsed here without unescaping HTML
    // entities first.
    if (!TextUtils.isEmpty(form) && form.contains("nickName")) {
        try {
            val json = JSONObject(form)
            fromName = json.getString("nickName")
            try {
                fileName = json.getString("fileName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        fromName = if (!TextUtils.isEmpty(fromName)) {
            "$fromName："
        } else {
            ""
        }
    }
    //如果消息内容为空 取返回的数据显示
    fromText = if (!TextUtils.isEmpty(fileName) || TextUtils.isEmpty(form)) {
        // fileName wins when present; otherwise the raw form is shown, so plain text "hi" with no
        // nickName stays "hi" with no prefix.
        fileName
    } else {
        form
    }
    LogUtils.d("fromName = $fromName")
    // Types arrive as strings; 2 to 6 ignore the text and show only a label.
    when (type) {
        "2" -> tv_content.text = fromName + "[图片]"
        "3" -> tv_content.text = fromName + "[视频]"
        "4" -> tv_content.text = fromName + "[位置]"
        "5" -> tv_content.text = fromName + "[语音]"
        "6" -> tv_content.text = fromName + "[文件]"
        else -> tv_content.text = fromName + fromText
    }
}


/**
 * 加上时间截点便于文件重名
 */
fun addTime(name: String): String {
    LogUtils.d("name before -- $name")
    // A name with no "." gets the time appended at the end.
    val index = name.lastIndexOf(".").let { if (it < 0) name.length else it }
    // The split is at the last dot, so only the final extension stays after the marker: "a.b.pdf"
    // becomes "a.b_(zx<millis>).pdf".
    val stringBuilder = StringBuilder()
    val fotmer = name.substring(0, index)
    stringBuilder.append(fotmer)
    // currentTimeMillis has 13 digits for present-day clocks, which gives the marker the length of
    // 18, counted from the underscore to the dot, that cutFileName_zx expects.
    stringBuilder.append("_(zx" + System.currentTimeMillis().toString() + ")")
    val later = name.substring(index)
    stringBuilder.append(later)
    LogUtils.d("name after -- $stringBuilder")
    return stringBuilder.toString()
}


/**
 * 在后缀前加上下划线和传入的时间
 */
fun addDownloadTime(name: String, time: String): String {
    LogUtils.d("name before -- $name")
    // A name with no "." gets the time appended at the end.
    val index = name.lastIndexOf(".").let { if (it < 0) name.length else it }
    val stringBuilder = StringBuilder()
    val fotmer = name.substring(0, index)
    stringBuilder.append(fotmer)
    // Same split as addTime, but the time follows a plain underscore with no (zx, so cutFileName
    // strips it only through cutFileName_old, and only when the time text is exactly 13
    // characters.
    stringBuilder.append("_$time")
    val later = name.substring(index)
    stringBuilder.append(later)
    LogUtils.d("name after -- $stringBuilder")
    return stringBuilder.toString()
}

/**
 * 去掉文件名中的时间截点
 */
fun cutFileName(file_name: String): String {
    LogUtils.d("file_name--0 " + file_name + "  " + file_name.length)
    return when {
        // Order matters here: every name containing _(zx also contains (zx, so the longer marker
        // has to be tested first.
        file_name.contains("_(zx") -> {
            cutFileName_zx(file_name)
        }
        file_name.contains("(zx") -> {
            cutFileName_zx1(file_name)
        }
        else -> {
            // A name with no (zx goes to cutFileName_old, which changes it only if an underscore
            // sits exactly 14 characters before the last dot.
            cutFileName_old(file_name)
        }
    }
}

/**
 * 去掉文件名中的时间截点
 */
fun cutFileName_old(file_name: String): String {
    var newName = file_name
    val end = file_name.lastIndexOf("_")
    val later = file_name.lastIndexOf(".")
    //[file_name+_+13位时间戳+后缀]  14只针对_
    if (end > 0 && later - end == 14) {
        // For "a_1234567890123.txt" the underscore is at 1 and the dot at 15, a gap of 14, so
        // "_1234567890123" is cut and "a.txt" remains. end > 0 means an underscore at index 0
        // never matches.
        val s = file_name.substring(end, end + 14)
        // replace removes every occurrence of that text in the name, not only the one that was
        // found.
        newName = file_name.replace(s, "")
    }
    return newName
}

/**
 * 去掉文件名中的时间截点
 */
fun cutFileName_zx(file_name: String): String {
    var newName = file_name
    val end = file_name.lastIndexOf("_")
    val later = file_name.lastIndexOf(".")
    //[file_name+_(zx+Long+)+后缀(1)]  18只针对_(zx
    if (end > 0 && later - end == 18) {
        // For "a_(zx1234567890123).txt" the underscore is at 1 and the dot at 19, a gap of 18,
        // which leaves "a.txt". A name with no dot gives later -1 and never matches.
        val s = file_name.substring(end, end + 18)
        newName = file_name.replace(s, "")
    }
    return newName
}

fun cutFileName_zx1(file_name: String): String {
    var newName = file_name
    // Handles a marker without its underscore: in "a(zx1234567890123).txt" the (zx starts at 1 and
    // the dot is at 18, a gap of 17, so the name becomes "a.txt".
    val end = file_name.lastIndexOf("(zx")
    val later = file_name.lastIndexOf(".")
    //[file_name+(zx+Long+)+后缀(1)]  17 只针对(zx
    if (end > 0 && later - end == 17) {
        val s = file_name.substring(end, end + 17)
        newName = file_name.replace(s, "")
    }
    return newName
}

/**
 * 把html转义字符转换成普通字符串
 */
fun replaceAll(name: String): String {
    // This turns HTML 4 entities back into characters, for example "&lt;b&gt;" into "<b>" and
    // "&quot;" into a double quote.
    return StringEscapeUtils.unescapeHtml4(name)
}

// Receiver form of setFileIcon, as ScheduleFilePopup and ScheduleDetailsActivity call it.
@JvmName("setFileIconOf") fun ImageView.setFileIcon(file_name: String) = setFileIcon(this, file_name)
