/*
 * One page of UserInfo results, with page and row counters.
 */
package com.telritro.wsdj.ui.tabs.contact.bean

data class UserPage(
    val endRow: Int,
    val list: List<UserInfo>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val startRow: Int,
    val total: Int
)
