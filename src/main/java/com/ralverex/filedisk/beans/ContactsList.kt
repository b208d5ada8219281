package com.ralverex.filedisk.beans

import java.io.Serializable

/**
 * 给分区或文件设置权限时的通讯录：部门（type "dept"）或人员（type "user"），tag_id 为 id，
 * children 为下级。isSelected 表示已有权限，isNotClick 表示本次选中。
 */
data class ContactsList(
    var tag_id: String = "",
    var nickname: String = "",
    var imgurl: String? = null,
    var type: String? = null,
    var deptname: String? = null,
    var children: List<ContactsList>? = null,
    var isSelected: Boolean = false,
    var isNotClick: Boolean = false
) : Serializable
