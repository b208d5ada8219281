/*
 * Turns Android file, content and document URIs into filesystem paths, copies content URIs into
 * the app's external cache as files, lists and formats files on disk, and renames or deletes them.
 * getFilePath first rewrites a document URI into either a direct path or a queryable URI plus
 * selection, then applies per-authority path rules, and finally falls back to reading the DATA
 * column. uriToFileQ streams content into a cache file named from the provider's display name
 * instead. GetFileByPath builds FileList entries using getFileLastModifiedTime, and
 * getFileSizeWithUnit chains getFileSize into FormetFileSize. The object keeps no mutable state.
 */
package com.ralverex.filedisk.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.Toast

import com.ralverex.filedisk.beans.FileList

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.random.Random

/**
 * URI转Path
 */
object ContentUriUtils {
    /**
     * SimpleDateFormat pattern read by getFileLastModifiedTime; HH gives a 24-hour clock.
     */
    private const val mformatType = "yyyy/MM/dd HH:mm:ss" // 文件修改时间格式
    //文件来源包
    const val wxPath = "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/"
    const val qqPath = "/storage/emulated/0/Android/data/com.tencent.mobileqq/tencent/qqfile_recv/"
    const val wxWorkPath = "/storage/emulated/0/Android/data/com.tencent.wework/files/filecache/"
    const val dmxdPath = "/storage/emulated/0/com.zx.dmxd/download/"//代码兄弟
    const val dmxdtPath = "/storage/emulated/0/com.zx.dmxdt/download/"//代码兄弟测试版
    const val zxtPath = "/storage/emulated/0/com.zx.zxt/download/"//卓讯通
    const val browsePath = "/storage/emulated/0/Download/Browser/"
    const val soundsPath = "/storage/emulated/0/Sounds/"
    //文件来源包名
    const val wxName = "微信"
    /**
     * Each display name pairs with the path constant above it, in the same order.
     */
    const val qqName = "QQ"
    const val wxWorkName = "企业微信"
    const val dmxdName = "代码兄弟"
    const val dmxdtName = "代码兄弟测试版"
    const val zxtName = "卓讯通"
    const val browserName = "浏览器"
    const val soundsName = "本地录音"
    /**
     * 根据Uri获取真实路径
     *
     * @param context 上下文
     * @param uri     uri
     * @return 返回真实路径
     */
    @JvmStatic
    @Throws(java.net.URISyntaxException::class)
    fun getFilePath(context: Context, uri: Uri): String? {
        // The parameter is shadowed by a var so that the document branches can swap in a different
        // URI before the shared content query below.
        var uri = uri
        var data: String? = null
        // selection and selectionArgs are set only in the media branch; otherwise the DATA query
        // runs over the whole URI and only its first row is read.
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Document URIs exist from API 19 on; on older versions the URI goes straight to the
        // scheme checks.
        if (Build.VERSION.SDK_INT >= 19) {
            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                //如果是document类型的uri，则通过document id来进行处理
                when {
                    isExternalStorageDocument(uri) -> {
                        //在外部存储 例 ：/storage/emulated/0/xx/xx/yy.png
                        val docId = DocumentsContract.getDocumentId(uri)
                        val values = docId.split(":").toTypedArray()
                        // Expects a document id of the form "volume:relative/path"; "primary:xx/yy.png"
                        // becomes "<external storage>/xx/yy.png", other volumes resolve under
                        // "/storage/<volume>".
                        if (!"primary".equals(values[0], ignoreCase = true)) {
                            return "/storage/" + values[0] + "/" + values[1]
                        }
                        return Environment.getExternalStorageDirectory().toString() + "/" + values[1]
                    }
                    isDownloadsDocument(uri) -> {
                        //Download类型的目录 例如:uri:content://com.android.providers.downloads.documents/document/32 类型
                        val id = DocumentsContract.getDocumentId(uri)
                        // Only a numeric document id is mapped to the public downloads URI.
                        id.toLongOrNull()?.let {
                            uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                        }
                    }
                    isMediaDocument(uri) -> {
                        //外部多媒体类型的目录
                        val docId = DocumentsContract.getDocumentId(uri)
                        // For example, "image:42" gives type "image" and the query becomes the
                        // images collection with _ID = 42. Any other type keeps the document URI
                        // but still applies the _ID selection.
                        val split = docId.split(":").toTypedArray()
                        val type = split[0]
                        if (TextUtils.equals(type, "image")) {
                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if (TextUtils.equals(type, "video")) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if (TextUtils.equals(type, "audio")) {
                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        // The images _ID column name is the shared BaseColumns id, so the same
                        // selection also works on the video and audio tables.
                        selection = MediaStore.Images.Media._ID + "=?"
                        selectionArgs = arrayOf(split[1])
                    }
                }
            }
        }
        // Every URI rewritten above is a content URI, so all of them land in this branch.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            //如果是content类型的Uri
            if (isHuaWeiUri(uri)) {
                // For example, "/root/storage/emulated/0/xx.png" yields
                // "/storage/emulated/0/xx.png". The regex replace removes every "/root"
                // occurrence, not only the prefix, and other paths fall through to the checks
                // below.
                val path = uri.path
                if (path != null && path.startsWith("/root")) {
                    //华为手机 特有的路径
                    return path.replace("/root".toRegex(), "")
                }
            }
            if (isDMXDUri(uri) || isZxtUri(uri) || isDMXDUri2(uri)) {
                val imgStr = uri.path
                // The path after the first "my_images" is appended to the external storage root,
                // e.g. "/my_images/a.jpg" splits into "/" and "/a.jpg", giving "<external
                // storage>/a.jpg".
                var arrays = imgStr!!.split("my_images".toRegex()).toTypedArray()
                return Environment.getExternalStorageDirectory().absolutePath + arrays[1]
            }
            if (isGooglePhotosUri(uri)) {
                //谷歌相册
                return uri.lastPathSegment
            }
            if (isQQBrowser(uri)) {//QQ
                val path = uri.path
                // Drops the first 10 characters of the path and resolves the rest under external
                // storage; returns null when that file is missing instead of falling through to
                // the query.
                val file = File(Environment.getExternalStorageDirectory(), path!!.substring(10, path.length))
                return if (file.exists()) file.toString() else null
            }
            //其他普通类型：查询数据库表中的 _data 列
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            return try {
                // Any exception, including getColumnIndexOrThrow when DATA is absent, yields null;
                // an empty cursor leaves data null too.
                val cursor: Cursor? = context.contentResolver?.query(uri, projection, selection, selectionArgs, null)
                cursor?.use {
                    val columnIndex: Int = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (it.moveToFirst()) {
                        data = it.getString(columnIndex)
                    }
                }
                data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            //如果是file类型的Uri,直接获取图片对应的路径
            return uri.path
        }
        // Reached for any other scheme, including a null one, and returns the raw path.
        return uri.path
    }

    /**
     * QQ文件  content://com.tencent.mtt.fileprovider/QQBrowser_external/姓名.doc
     *
     * @return 是否是QQ文件
     */
    fun isQQBrowser(uri: Uri): Boolean {
        // Matches on authority alone, so every path under this provider takes the substring rule
        // in getFilePath.
        return "com.tencent.mtt.fileprovider" == uri.authority
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is ExternalStorageProvider
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 华为文件   content://com.huawei.hidisk.fileprovider/root/storage/emulated/0/xx.png
     *
     * @return 是否是华为文件
     */
    fun isHuaWeiUri(uri: Uri): Boolean {
        return "com.huawei.hidisk.fileprovider" == uri.authority
    }

    /**
     * 卓讯通  content://com.zx.zxt/my_images/EmotionalWords_20200519T165003_1184582410.jpg
     *
     * @return 是否是卓讯通文件
     */
    fun isZxtUri(uri: Uri): Boolean {
        return "com.zx.zxt" == uri.authority
    }


    /**
     * Together with isZxtUri and isDMXDUri2, selects the my_images path rule in getFilePath.
     */
    fun isDMXDUri(uri: Uri): Boolean {
        return "com.zx.zxtt" == uri.authority
    }
    fun isDMXDUri2(uri: Uri): Boolean {
        return "com.zx.dmxd" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }


    /**
     * androidQ从Uri获取文件名称、uri转file、拷贝到本地并返回文件（全局方法）
     */
    fun uriToFileQ(context: Context, uri: Uri): File? {
        // Stays null for schemes other than file and content, or when the resolver returns no
        // input stream.
        var file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // File URIs are wrapped without copying; requireNotNull throws if the path is null.
            file = File(requireNotNull(uri.path))
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            val cursor =
                contentResolver.query(uri, null, null, null, null)
            // Null when the query returns no cursor or no rows; only the first row's display name
            // is used.
            var displayName: String? = cursor?.use {
                if (!it.moveToFirst()) null
                else it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
            // File(it).name keeps only the last segment, so "../x.pdf" becomes "x.pdf" and the
            // copy lands directly in the cache directory; names that reduce to empty, "." or ".."
            // are discarded.
            displayName = displayName?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            if (displayName == null) {
                // Fallback name is current millis followed by a random 0..9998 and the MIME type's
                // extension; when no extension is known the literal text "null" becomes the
                // suffix.
                displayName =
                    ("${System.currentTimeMillis()}${Random.nextInt(0, 9999)}." + MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(uri)))
            }
            val `is` =
                contentResolver.openInputStream(uri)
            if (`is` != null) {
                // externalCacheDir!! throws when external storage is unavailable; an existing file
                // with the same name is truncated and overwritten.
                val cache =
                    File(context.externalCacheDir!!.absolutePath, displayName)
                // use closes both streams even if the copy throws, and the exception propagates to
                // the caller. android.os.FileUtils.copy requires API 29.
                `is`.use { input ->
                    FileOutputStream(cache).use { fos ->
                        FileUtils.copy(input, fos)
                    }
                }
                file = cache
            }
        }
        return file
    }

    private fun copy(`is`: InputStream, fos: FileOutputStream) {
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val read = `is`.read(buffer)
                if (read <= 0) {
                    break
                }
                fos.write(buffer, 0, read)
            }
        } catch (e: Exception) {
        } finally {
            fos.flush()
            `is`.close()
            fos.close()
        }
    }

    /**
     * 通过文件路径查询文件列表
     * @param fileAbsolutePath
     */
    @JvmStatic
    fun GetFileByPath(fileAbsolutePath: String): MutableList<FileList> {
        val systemDirlist: MutableList<FileList> = ArrayList()
        // listFiles returns null for a non-directory or unreadable path, and the result list is
        // then empty.
        val dirFiles = File(fileAbsolutePath).listFiles()
        if (dirFiles != null) {
            // Only non-directory entries are added, without recursion, in whatever order listFiles
            // returns them.
            var w: Int = 0
            while (w < dirFiles.size) {
                if (dirFiles[w].isDirectory) {
                    w++
                } else {
                    val fileList = FileList()
                    fileList.create_time = getFileLastModifiedTime(dirFiles[w])
                    fileList.file_name = dirFiles[w].name
                    fileList.localPath = dirFiles[w].path
                    systemDirlist.add(fileList)
                    w++
                }
            }
        }
        return systemDirlist
    }

    @JvmStatic
    fun getFileLastModifiedTime(file: File): String {
        val cal = Calendar.getInstance()
        // lastModified is 0 for a missing file, so that case formats to the epoch in the default
        // time zone.
        val time = file.lastModified()
        val formatter = SimpleDateFormat(mformatType)
        cal.timeInMillis = time
        return formatter.format(cal.time)
    }

    @JvmStatic
    fun getFileSizeWithUnit(file: File): String {
        // For example, a 1536-byte file gives "1.50KB".
        return FormetFileSize(getFileSize(file))
    }

    /**
     * Any failure to open the file caught as IOException leaves the size at 0.
     */
    fun getFileSize(f: File): Long {
        var size: Long? = 0L
        try {
            if (f.exists()) {
                val fis: FileInputStream? = FileInputStream(f)
                // Size is taken from the file length; 0 when the file is missing or
                // cannot be opened.
                size = f.length()
                fis?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return size?:0L
    }

    fun FormetFileSize(fileS: Long): String {
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        val wrongSize = "0B"
        // Zero returns "0B" without decimals, unlike every other value.
        if (fileS == 0L) {
            return wrongSize
        }
        // The thresholds are powers of 1024, and "#.00" always prints two decimals: 500 gives
        // "500.00B" and 1048576 gives "1.00MB".
        fileSizeString = if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    /**
     * 返回文件的名字不加后缀
     */
    @JvmStatic
    fun getFileNameNoEx(filename: String?): String? {
        // Splits at the last dot: "a.tar.gz" gives "a.tar" and ".bashrc" gives an empty string.
        // With no dot, or for null or empty input, the argument is returned unchanged.
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length) {
                return filename.substring(0, dot)
            }
        }
        return filename
    }

    /**
     * 返回文件后缀
     */
    @JvmStatic
    fun getExtensionName(filename: String?): String? {
        // "a.tar.gz" gives "gz"; a name with no dot or ending in a dot is returned whole, and null
        // or empty input is returned as is.
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }

    /***
     * 修改文件名
     */
    @JvmStatic
    fun renameFile(oldPath: String, newPath: String) {
        // Empty paths return silently; the method returns nothing, so callers must check on disk
        // whether the rename happened.
        if (TextUtils.isEmpty(oldPath)) {
            return
        }
        if (TextUtils.isEmpty(newPath)) {
            return
        }
        val choicefile: File = File(oldPath)
        val newfile: File = File(newPath)
        choicefile.renameTo(newfile)
    }

    /**
     * 删除单个文件并提示结果
     *
     * @return 是否删除成功
     */
    @JvmStatic
    fun deleteSingleFile(filePathName: String, context: Context): Boolean {
        // Shows a Toast in every branch, so it has to run on a thread with a Looper, usually the
        // main thread. A directory gets the same "does not exist" result as a missing path.
        val file = File(filePathName)
        if (file.exists() && file.isFile) {
            if (file.delete()) {
                Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show()
                return true
            } else {
                Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            Toast.makeText(context, "删除失败：文件不存在！", Toast.LENGTH_SHORT).show()
            return false
        }
    }
}
