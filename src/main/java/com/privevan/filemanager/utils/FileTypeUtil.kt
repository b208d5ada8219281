/*
 * Maps file-name extensions to integer type codes and reads the extension of a name, then uses
 * that to classify, filter and detect zip files. The extension is always the text after the last
 * dot, lowercased, so a name with no dot is treated as its own extension. The file also resolves a
 * content Uri to a path through MediaStore and launches the system package installer for an APK
 * path.
 */
package com.privevan.filemanager.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.telritro.coremodule.utils.LogUtils
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Extensions are grouped under codes 1 to 12. When a key repeats, mapOf keeps the last pair, so
 * "asf" resolves to 4.
 */
var FILE_TYPE_MAP: Map<String, Int> = mapOf(
    "bmp" to 1,
    "jpg" to 1,
    "jpeg" to 1,
    "png" to 1,
    "gif" to 1,
    "svg" to 1,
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
    "asf" to 4,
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
    "pcx" to 11,
    "tga" to 11,
    "exif" to 11,
    "fpx" to 11,
    "cdr" to 11,
    "pcd" to 11,
    "dxf" to 11,
    "ufo" to 11,
    "eps" to 11,
    "ai" to 11,
    "raw" to 11,
    "wmf" to 11,
    "tiff" to 11,
    "apk" to 12
)


/**
 * Returns 0 for an empty name or an unknown extension. For example, "Photo.JPG" becomes "jpg",
 * which maps to 1.
 */
fun fileType(fileName: String): Int? {
    return if (TextUtils.isEmpty(fileName)) 0 else {
        val fileType = fileName.substring(fileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        if (FILE_TYPE_MAP.containsKey(fileType)) FILE_TYPE_MAP[fileType] else 0
    }
}

/**
 * Returns true only when the extension has an entry in FILE_TYPE_MAP, so empty or unlisted names
 * give false.
 */
fun fileCanRead(fileName: String): Boolean? {
    return if (TextUtils.isEmpty(fileName)) false else {
        val fileType = fileName.substring(fileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        if (FILE_TYPE_MAP.containsKey(fileType)) true else false
    }
}

/**
 * Only the last dot counts, so "a.tar.gz" gives "gz", and an empty name gives "".
 */
fun getfileType(fileName: String): String {
    return if (TextUtils.isEmpty(fileName)) "" else {
        fileName.substring(fileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
    }
}

/**
 * There is no empty check, but an empty name yields "", which compares false.
 */
fun isZip(fileName: String):Boolean {
    return fileName.substring(fileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault()) == "zip"
}

/**
 * 获取uri的真实路径
 * @param context  上下文
 * @param uri uri资源
 * @throws IOException
 */
@Throws(IOException::class)
fun getPathFromUri(context: Context, uri: Uri): String {
    // Asks only for the DATA column. `use` closes the cursor on every return path.
    context.contentResolver.query(uri, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null).use { cursor ->
        if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
        }
        // Reached when the query gives no cursor or no rows.
        return ""
    }
}

fun installApk(context: Context, downloadApk: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(downloadApk)
    LogUtils.d("安装路径==$downloadApk")
    var contentUri: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
        contentUri = FileProvider.getUriForFile(
            context, AppUtils.getAppPackageName() + "", file)
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Lets the installer start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        // This assignment replaces all flags, which is enough here because no others were added.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
    }
    context.startActivity(intent)
}
