/*
 * Immutable record of one friend entry with string identity and profile fields.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

/**
 * duties, email, qyid and sex are typed Any, so callers must check or cast their runtime type
 * before treating them as text.
 */
data class PersionalFriendBean(
    val deptid: String,
    val deptname: String,
    val duties: Any,
    val email: Any,
    val id: String,
    val imgurl: String,
    val itime: String,
    val nickname: String,
    val ownerid: String,
    val phone: String,
    val qyid: Any,
    val sex: Any,
    val type: String,
    val userid: String,
    val username: String
)
