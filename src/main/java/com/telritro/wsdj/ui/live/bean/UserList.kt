/*
 * One page of WatchUser entries plus paging counters; list may be null.
 */
package com.telritro.wsdj.ui.live.bean

data class UserList(
    val endRow: Int,
    val list: List<WatchUser>?,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val startRow: Int,
    val total: Int
)
