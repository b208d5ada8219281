/*
 * Holds a group id, a user id and a list of resource ids.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group.bean

data class UserGroupMenberSetPostBean(
    val groupid: String,
    val resourceidlist: List<String>,
    val userid: String
)
