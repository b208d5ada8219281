package com.telritro.wsdj.ui.netfile.kt

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Uri helpers of the app (file picks, downloads saved through a content Uri). The file disk
 * module's ContentUriUtils does the work, so both answer the same paths.
 */
object ContentUriUtils {

    /**
     * 根据Uri获取真实路径: the file path behind a picked document, media or file Uri, or null when
     * the Uri names no readable file.
     */
    @JvmStatic
    @Throws(java.net.URISyntaxException::class)
    fun getFilePath(context: Context, uri: Uri): String? {
        return com.ralverex.filedisk.utils.ContentUriUtils.getFilePath(context, uri)
    }

    /**
     * The file a content Uri stands for (copied into the app's files on Android Q and later), or
     * null when it cannot be read.
     */
    @JvmStatic
    fun uriToFileQ(context: Context, uri: Uri): File? {
        return com.ralverex.filedisk.utils.ContentUriUtils.uriToFileQ(context, uri)
    }
}
