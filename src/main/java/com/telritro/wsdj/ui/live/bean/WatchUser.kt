/*
 * Holds one WatchUser record whose fields are all Strings except islike, which is typed Any.
 */
package com.telritro.wsdj.ui.live.bean

data class WatchUser(
    val deptid: String,
    val deptname: String,
    val headurl: String,
    val id: String,
    val islike: Any,
    val iswatching: String,
    val itime: String,
    val iuserid: String,
    val iusername: String,
    val liveid: String,
    val utime: String
)
