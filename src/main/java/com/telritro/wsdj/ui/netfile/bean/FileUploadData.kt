/*
 * Holds one file record; filesize, itime, utime and isdelete are its only fields that are not
 * Strings.
 */
package com.telritro.wsdj.ui.netfile.bean

data class FileUploadData(
    val catalogid: String,
    val fileid: String,
    val filename: String,
    val filesize: Int,
    val id: String,
    val isblock: String,
    val isdelete: Boolean,
    val itime: Long,
    val iuserid: String,
    val iusername: String,
    val servicecode: String,
    val type: String,
    val utime: Long,
    val uuserid: String,
    val uusername: String
)
