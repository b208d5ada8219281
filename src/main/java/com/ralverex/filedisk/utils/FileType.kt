/*
 * Maps file extensions to numeric type codes and icons, and decides whether a file is already on
 * the device. The existence checks look at a LitePal record first (FileList by file_id or
 * UploadResult by fid). They then fall back to Constant.APP_STORAGE_PATH + "download/" + name,
 * comparing the expected size with FileUtils.getFileLength. Partition checks compare the first ten
 * characters of a code with level codes stored in MmkvUtil. The rest builds and strips the
 * timestamp markers added to duplicate download names, reads a MediaStore path and starts APK
 * installation.
 */
package com.ralverex.filedisk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constant
import com.ralverex.base.utils.FileUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.ShareFile
import com.ralverex.filedisk.beans.UploadResult

import java.io.File

import org.litepal.LitePal

/**
 * Keys "asf" and "vqf" appear twice, each time with the same value; "asf" is a video (3).
 */
var FILE_TYPE_MAP = mapOf(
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
 * 根据文件名称获取文件类型
 *
 * @param fileName 文件名称
 * @return 文件类型，未知类型返回0
 */
fun fileType(fileName: String): Int? {
    // Codes: 1 image, 2 web or rich text, 3 video, 4 audio, 5 spreadsheet, 6 pdf, 7 slides, 8
    // word, 9 text, 10 archive, 11 design or raster, 12 apk.
    if (TextUtils.isEmpty(fileName)) return 0

    // With no dot, index is -1, so substring(0) keeps the whole name. "README" becomes "readme",
    // which is not a key, so it yields 0, while "photo.JPG" yields 1.
    val index = fileName.lastIndexOf(".")
    val s = fileName.substring(index + 1)

    val subString = s.toLowerCase()

    return if (FILE_TYPE_MAP.containsKey(subString)) FILE_TYPE_MAP[subString] else 0
}


/**
 * Returns only the lowercased extension text, not a code. "a.tar.gz" gives "gz", and a name
 * without a dot gives the whole name.
 */
fun getfileType(fileName: String): String {
    if (TextUtils.isEmpty(fileName)) {
        return ""
    }
    val index = fileName.lastIndexOf(".")
    val s = fileName.substring(index + 1)
    return s.toLowerCase()
}


/**
 * 判断是不是压缩文件
 *
 */
fun isZip(fileName: String): Boolean {
    val index = fileName.lastIndexOf(".")
    val s = fileName.substring(index + 1)
    val subString = s.toLowerCase()
    // Only "zip" matches, although fileType also puts rar and 7z in group 10.
    return subString == "zip"
}

//根据类型 显示不同的图标
fun setFileIcon(imageView: ImageView, file_name: String) {


    when (fileType(file_name)) {
        1 -> imageView.setImageResource(R.drawable.file_ic_image)
        2 -> imageView.setImageResource(R.drawable.file_ic_file_another)
        3 -> imageView.setImageResource(R.drawable.file_ic_video)
        4 -> imageView.setImageResource(R.drawable.file_ic_voice)
        5 -> imageView.setImageResource(R.drawable.file_ic_excel)
        6 -> imageView.setImageResource(R.drawable.file_ic_pdf)
        7 -> imageView.setImageResource(R.drawable.file_ic_ppt)
        8 -> imageView.setImageResource(R.drawable.file_ic_word)
        9 -> imageView.setImageResource(R.drawable.file_ic_txt)
        10 -> imageView.setImageResource(R.drawable.file_ic_zip)
        else -> imageView.setImageResource(R.drawable.file_ic_file_another)
    }


}


fun setPartIcon(imageView: ImageView, flag: String) {
    // Any flag other than "0" or "2" leaves the ImageView's current image untouched, so a recycled
    // view keeps its previous icon.
    if (flag == "0") {
        imageView.setImageResource(R.drawable.file_ic_main_partition)
    } else if (flag == "2") {
        imageView.setImageResource(R.drawable.file_ic_partition)
    }
}

/*
*
* 判断文件是否存在 【/download/目录】
*
* */
fun fileIsExist(file: FileList): Boolean {
    // file_id must be non-null, or the !! throws. The database record is trusted before the
    // download folder is checked.
    if (fileIsExist(file.file_id!!)) {
        return true
    }

    val APP_DOWNLOAD_PATH = Constant.APP_STORAGE_PATH + "download/" + file.file_name
    val localPathFile = File(APP_DOWNLOAD_PATH)
    if (localPathFile.exists()) {//存在
        val fileLength = FileUtils.getFileLength(APP_DOWNLOAD_PATH)
        // True only when the expected size is non-zero and exactly equals the local length. For
        // example, file_size "1024" with a 1000-byte file falls through this empty branch to
        // false.
        if (file.file_size!!.toLong() == 0L || file.file_size!!.toLong() != fileLength) {//假如文件大小不一致

        } else {
            return true
        }
    } else {//不存在

        return false
    }
    return false
}


/*
*
* 判断文件是否存在 【/download/目录】
*
* */
fun fileIsExist(file: ShareFile): Boolean {
    // Same flow as the FileList overload, using ShareFile.id and a non-nullable file_size.
    if (fileIsExist(file.id)) {
        return true
    }

    val APP_DOWNLOAD_PATH = Constant.APP_STORAGE_PATH + "download/" + file.file_name
    val localPathFile = File(APP_DOWNLOAD_PATH)
    if (localPathFile.exists()) {//存在
        val fileLength = FileUtils.getFileLength(APP_DOWNLOAD_PATH)
        if (file.file_size.toLong() == 0L || file.file_size.toLong() != fileLength) {//假如文件大小不一致

        } else {
            return true
        }
    } else {//不存在

        return false
    }
    return false
}

/*
*
* 判断文件是否存在 【/download/目录】
*
* */
fun fileIsExist(fileName: String, fileId: String?, fileSize: Long): Boolean {
    // Unlike the other overloads, this checks UploadResult by fid rather than FileList.
    if (fileIsExistMsg(fileId)) {
        return true
    }

    val APP_DOWNLOAD_PATH = Constant.APP_STORAGE_PATH + "download/" + fileName
    val localPathFile = File(APP_DOWNLOAD_PATH)
    if (localPathFile.exists()) {//存在
        val fileLength = FileUtils.getFileLength(APP_DOWNLOAD_PATH)
        // A local file at least as long as fileSize counts as present. For example, fileSize 1000
        // with a 1200-byte file returns true, unlike the exact match required above.
        if (fileLength == 0L || fileSize > fileLength) {//假如文件大小不一致
           return false
        } else {
            return true
        }
    } else {//不存在

        return false
    }
}


/**
 *
 * 判断文件夹是否存在 【/download/目录】
 *
 * */
fun folderIsExist(): Boolean {
    val APP_DOWNLOAD_PATH = Constant.APP_STORAGE_PATH + "download/"
    val localPathFile = File(APP_DOWNLOAD_PATH)
    if (!localPathFile.exists()) {//不存在

        // Creates the download folder as a side effect, so the first call returns false and later
        // calls return true.
        localPathFile.mkdirs()
        return false
    } else {//存在
        return true
    }
}

/**
 * 查询文件是否存在本地 结果上传界面
 *
 * @param fileId 文件id
 * @return true 存在 false不存在
 */
fun fileIsExist(fileId: String?): Boolean {
    // A non-empty localPath counts only if that file still exists on disk.
    val result = LitePal.where("file_id=?", fileId).findFirst(FileList::class.java)
    // While the download folder is missing, this returns false even if the record's localPath
    // points elsewhere and exists. No size check is made here.
    if (folderIsExist()) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.localPath) && File(result.localPath).exists()) {
                return true
            }
        }
    }

    return false
}


/**
 * 判断文件是否存在 用于点击下载 发送消息界面
 *
 * @param fileId 文件id
 * @return true 存在 false不存在
 */
fun fileIsExistMsg(fileId: String?): Boolean {
    // An empty or null fileId skips the database query entirely.
    if (TextUtils.isEmpty(fileId)) {
        return false
    }
    var b = false
    val result = LitePal.where("fid=?", fileId).findFirst(UploadResult::class.java)
    if (folderIsExist()) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.localPath) && File(result.localPath).exists()) {
                val length = FileUtils.getFileLength(result.localPath)
                // A record size of zero, or one larger than the file on disk, marks the file
                // incomplete. A local file longer than the record still counts.
                if (result.file_size.toLong() == 0L || result.file_size.toLong() > length) {//假如文件大小不一致 文件异常 返回false
                    b = false
                } else {
                    b = true
                }
            }
        }
    }
    return b
}


/*
*
* 查询文件本地路径 返回路径
*
* */
fun msgFilePath(fileName: String, fileId: String?, fileSize: Long): String {


    val APP_DOWNLOAD_PATH = Constant.APP_STORAGE_PATH + "download/" + fileName
    val localPathFile = File(APP_DOWNLOAD_PATH)
    if (localPathFile.exists()) {//存在
        val fileLength = FileUtils.getFileLength(APP_DOWNLOAD_PATH)

        // Only an exact size match returns the download-folder path directly. Otherwise the
        // UploadResult record decides.
        if (fileSize == fileLength) {//假如文件大小一致
            return APP_DOWNLOAD_PATH
        } else {
            return queryFile(fileId, APP_DOWNLOAD_PATH)
        }
    } else {//不存在
        // The result is never empty: when no record path exists, the download-folder path is
        // returned even if that file is missing.
        return queryFile(fileId, APP_DOWNLOAD_PATH)
    }
}

/**
 * Unlike fileIsExistMsg, this neither checks the folder nor compares sizes. An existing localPath
 * is enough.
 */
private fun queryFile(fileId: String?, path: String): String {
    if (TextUtils.isEmpty(fileId)) {
        return path
    }
    val result = LitePal.where("fid=?", fileId).findFirst(UploadResult::class.java)

    if (result != null) {
        if (!TextUtils.isEmpty(result.localPath) && File(result.localPath).exists()) {
            return result.localPath
        }
    }
    return path
}


/**
 * 点击相册的文件的uri 获取真实路径
 *
 * @param uri Uri值
 * @return 完整的路径
 */
fun getPathFromUri(context: Context, uri: Uri): String {
    // Asks the resolver for the DATA column only. The result stays "" when the cursor is null or
    // has no rows.
    var cursor = context.contentResolver
        .query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
    var path = ""
    cursor.use { cursor ->
        cursor?.let {
            // Only the first row is read.
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                path = it.getString(index)
            }
        }
    }
    return path
}


fun isAllPart(liveCode: String): Boolean {
    // liveCode must have at least ten characters, or substring throws. An empty stored code always
    // yields false.
    val levelcode = MmkvUtil.getInstance().getString("levelcode", "")
    if (TextUtils.isEmpty(levelcode)) {
        return false
    }
    // For example, "ABCDEFGHIJ123" matches a stored levelcode of "ABCDEFGHIJ".
    val substring = liveCode.substring(0, 10);//取前10位 与levelcode对比
    return substring == levelcode
}

fun isZxtPart(liveCode: String): Boolean {
    // Same ten-character rule as isAllPart, against the "levelcode_zxt" key.
    val levelcode = MmkvUtil.getInstance().getString("levelcode_zxt", "")
    if (TextUtils.isEmpty(levelcode)) {
        return false
    }
    val substring = liveCode.substring(0, 10);//取前10位 与levelcode_zxt对比
    return substring == levelcode
}


/**
 * 个人分区的定义： 不包括总公司和专项团
 *
 * prefixLevelCode 不等于 levelcode，并且 不等于 levelcode_zxt,并且不等于当前项目分组code
 *
 * @param liveCode
 * @return
 */
fun isPersonPart(liveCode: String): Boolean {
    val levelcode = MmkvUtil.getInstance().getString("levelcode", "")
    val levelcode_zxt = MmkvUtil.getInstance().getString("levelcode_zxt", "")
    val levelcode_project = MmkvUtil.getInstance().getString("levelcode_project", "")
    Logger.d("判断是否个人分区：code:${levelcode} zxtcode:${levelcode_zxt}  projectcode；${levelcode_project}")
    // Both the main and zxt codes must be stored for any partition to count as personal. The
    // project code may be empty.
    if (TextUtils.isEmpty(levelcode)) {
        return false
    }
    if (TextUtils.isEmpty(levelcode_zxt)) {
        return false
    }
    val substring = liveCode.substring(0, 10);//取前10位
    // A ten-character prefix never equals "", so an empty project code excludes nothing.
    return substring != levelcode && substring != levelcode_project && substring != levelcode_zxt

}


fun installApk(context: Context, downloadApk: String) {
    // 核心是下面几句代码
    val intent = Intent("android.intent.action.VIEW")
    val file = File(downloadApk) //下载的APK保存的路径
    LogUtils.d("安装路径==${downloadApk}")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //在AndroidManifest中的android:authorities值
        // The authority passed is the package name, so a provider must be declared under exactly
        // that value.
        val apkUri = FileProvider.getUriForFile(
            context,
            AppUtils.getAppPackageName() + "",
            file
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 给目标应用一个临时授权
        // NEW_TASK is needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
    } else {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(
            Uri.fromFile(file),
            "application/vnd.android.package-archive"
        )
    }
//安装包，开始安装
    context.startActivity(intent)
}


/**
 * 文件下载时 有重名的文件时 生成新名称的
 *
 * @param name
 * @return
 */
fun addTime(name: String): String {
    // Two calls within the same millisecond produce the same name.
    LogUtils.d("name before -- $name")
    // A name with no dot gets the time appended at the end. Example: "a.png" becomes
    // "a_(zx1659509007988).png".
    val index = name.lastIndexOf(".").let { if (it < 0) name.length else it }// 找到.的位置
    val builder = java.lang.StringBuilder()
    // The marker is "_(zx" + millis + ")", which is 18 characters with a 13-digit time.
    // cutFileName_zx removes exactly that length.
    builder.append(name.substring(0, index))
        .append("_(zx${System.currentTimeMillis()})")
        .append(name.substring(index))

    LogUtils.d("name after -- $builder")
    return builder.toString()
}

/**
* 生成下载文件特殊名称
*/
fun addDownloadTime(name: String, time: String): String {
    // The caller supplies the whole marker. Nothing is added around time, so cutFileName
    // recognises the result only if time follows one of the marker shapes it handles.
    LogUtils.d("name before -- $name")
    // As in addTime, a name with no dot gets the time appended at the end.
    val index = name.lastIndexOf(".").let { if (it < 0) name.length else it }// 找到.的位置
    val builder = java.lang.StringBuilder()
    builder.append(name.substring(0, index))
        .append(time)
        .append(name.substring(index))
    LogUtils.d("name after -- $builder")
    return builder.toString()
}

fun cutFileName(file_name: String): String {
    LogUtils.d("file_name--0 $file_name  ${file_name.length}")
    // This order matters. Every name containing "_(zx" also contains "(zx", and cutFileName_zx1
    // would strip only the bracket. That turns "a_(zx1659509007988).png" into "a_.png".
    if (file_name.contains("_(zx")) {
        return cutFileName_zx(file_name)
    } else if (file_name.contains("(zx")) {
        return cutFileName_zx1(file_name)
    } else {
        return cutFileName_old(file_name)
    }
}

fun cutFileName_old(file_name: String): String {
    val lastIndexOf = file_name.lastIndexOf("_")
    val dotIndex = file_name.lastIndexOf(".")
    // lastIndexOf > 0 ignores an underscore at index 0. A name without a dot gives a negative
    // length and is returned unchanged.
    if (lastIndexOf > 0) {   //新增的下划线兼容  1653648302576
        val length = dotIndex - lastIndexOf
        // An underscore plus 13 characters before the dot is removed. For example,
        // "report_1653648302576.pdf" has "_" at 6 and "." at 20, so 20 - 6 = 14, and it becomes
        // "report.pdf".
        if (length == 14) {
            val substring = file_name.substring(lastIndexOf, lastIndexOf + 14)

            // replace removes every occurrence of the matched text, not just the last one. The 13
            // characters are not checked to be digits.
            return file_name.replace(substring, "")
        } else {
            return file_name
        }
    } else {
        return file_name
    }
}

fun cutFileName_zx(file_name: String): String {
    val lastIndexOf = file_name.lastIndexOf("_")
    val dotIndex = file_name.lastIndexOf(".")
    if (lastIndexOf > 0) { //  profile_photo_(zx1659509007988).png
        val length = dotIndex - lastIndexOf
        // In "profile_photo_(zx1659509007988).png", "_" is at 13 and "." at 31, so 31 - 13 = 18
        // and the result is "profile_photo.png".
        if (length == 18) {
            val substring = file_name.substring(lastIndexOf, lastIndexOf + 18)
            return file_name.replace(substring, "")
        } else {
            return file_name
        }
    } else {
        return file_name
    }

}

fun cutFileName_zx1(file_name: String): String {
    val lastIndexOf = file_name.lastIndexOf("(zx")
    val dotIndex = file_name.lastIndexOf(".")
    if (lastIndexOf > 0) { //  profile_photo(zx1659509007988).png
        val length = dotIndex - lastIndexOf
        // "(zx", 13 digits and ")" make 17 characters. A name starting with "(zx" is left
        // unchanged because the index must be above 0.
        if (length == 17) {
            val substring = file_name.substring(lastIndexOf, lastIndexOf + 17)
            return file_name.replace(substring, "")
        } else {
            return file_name
        }
    } else {
        return file_name
    }

}

// Receiver forms of the checks above, as FileBottomPopup, FileDetailBottomPopup and
// DiskFileListFragment call them (same JVM signature, hence the JvmName).
@JvmName("isAllPartOf") fun String.isAllPart(): Boolean = isAllPart(this)
@JvmName("isZxtPartOf") fun String.isZxtPart(): Boolean = isZxtPart(this)
@JvmName("isPersonPartOf") fun String.isPersonPart(): Boolean = isPersonPart(this)
@JvmName("isZipOf") fun String.isZip(): Boolean = isZip(this)
@JvmName("setFileIconOf") fun ImageView.setFileIcon(file_name: String) = setFileIcon(this, file_name)
/**
 * Like fileType, this returns 0 rather than null for an unknown or missing extension.
 */
@JvmName("fileTypeOf") fun String.fileType(): Int? = fileType(this)
