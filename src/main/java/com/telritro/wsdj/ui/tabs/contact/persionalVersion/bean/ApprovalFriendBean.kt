/*
 * One friend-application record as the list adapter shows it; the adapter reads ownerimgurl,
 * nickname, createtime and message.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

data class ApprovalFriendBean(
    val applystatus: String,
    val createtime: String,
    val id: String,
    val imgurl: String,
    val message: String,
    val nickname: String,
    val ownerid: String,
    val ownerimgurl: String,
    val ownernickname: String,
    val status: Boolean,
    val updatetime: String,
    val userid: String,
    val zxid: String
)
