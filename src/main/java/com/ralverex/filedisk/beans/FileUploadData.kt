/*
 * Carries one uploaded file's fields; none may be null, filesize is an Int, and itime and utime
 * are Long values.
 */
package com.ralverex.filedisk.beans

data class FileUploadData(
    val catalogid: String, val fileid: String, val filename: String,
    val filesize: Int, val id: String, val isblock: String,
    val isdelete: Boolean, val itime: Long, val iuserid: String,
    val iusername: String, val servicecode: String, val type: String,
    val utime: Long, val uuserid: String, val uusername: String
    )
