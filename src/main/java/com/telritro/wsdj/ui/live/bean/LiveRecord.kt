/*
 * Holds one live-broadcast listing entry as immutable values; only the watch count is numeric.
 */
package com.telritro.wsdj.ui.live.bean

data class LiveRecord(
    val headurl: String,
    val islike: String,
    val islive: String,
    val itime: String,
    val liveid: String,
    val livetime: String,
    val liveuserid: String,
    val liveusername: String,
    val posterurl: String,
    val title: String,
    val watchnum: Int
)
