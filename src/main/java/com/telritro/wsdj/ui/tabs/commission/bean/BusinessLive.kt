/*
 * Immutable record of one live entry; only filename, fileid and otherusers may be null.
 */
package com.telritro.wsdj.ui.tabs.commission.bean

data class BusinessLive(
    val content: String,
    val filename: String?,
    val iusername: String,
    val fileid: String?,
    val otherusers: String?,
    val starttime: String,
    val type: String,
    val title: String,
    val posterurl: String,
)
