/*
 * Immutable profile record with the same fields as PersionalFriendBean plus a Boolean friend flag.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

/**
 * Unlike PersionalFriendBean, email and sex are String while ownerid is Any, so duties, ownerid
 * and qyid need a type check before use.
 */
data class PersionalInfoBean(
    val deptid: String,
    val deptname: String,
    val duties: Any,
    val email: String,
    val friend: Boolean,
    val id: String,
    val imgurl: String,
    val itime: String,
    val nickname: String,
    val ownerid: Any,
    val phone: String,
    val qyid: Any,
    val sex: String,
    val type: String,
    val userid: String,
    val username: String
)
