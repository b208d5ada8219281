/*
 * Holds a list of ApprovalFriendBean entries together with six Int fields such as pageNum,
 * pageSize and total.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

data class ApprovalFriendListsBean(
    val endRow: Int,
    val list: List<ApprovalFriendBean>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val startRow: Int,
    val total: Int
)
