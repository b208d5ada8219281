/*
 * Serializable record of twelve non-null strings, including planid and userid; unlike Mem,
 * equality covers every field.
 */
package com.telritro.wsdj.ui.schedule.bean

import java.io.Serializable

data class Member(
    val headurl: String,
    val id: String,
    val itime: String,
    val iuserid: String,
    val iusername: String,
    val planid: String,
    val userid: String,
    val username: String,
    val utime: String,
    val type: String,
    val membertype: String,
    val qyid: String,
) :
    Serializable
