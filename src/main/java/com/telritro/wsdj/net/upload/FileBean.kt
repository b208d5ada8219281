/*
 * Holds fifteen read-only fields for one file record, with no defaults, so every field must be
 * supplied.
 */
package com.telritro.wsdj.net.upload

/**
 * Because filesize is an Int, it cannot exceed 2,147,483,647.
 */
data class FileBean(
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
