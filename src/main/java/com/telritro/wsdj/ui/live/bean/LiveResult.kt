/*
 * Immutable live-room record whose fields are all non-null strings, including its flag and times.
 */
package com.telritro.wsdj.ui.live.bean

data class LiveResult(
        val id: String,
        val islive: String,
        val itime: String,
        val iuserid: String,
        val iusername: String,
        val roomid: String,
        val title: String,
        val utime: String
)
