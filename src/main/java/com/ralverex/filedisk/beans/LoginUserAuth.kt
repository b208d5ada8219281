package com.ralverex.filedisk.beans

/**
 * 当前登录用户在分区中的权限：user_type 为权限类型。
 */
data class LoginUserAuth(
    val id: String? = null,
    val part_id: String? = null,
    val user_id: String? = null,
    val user_type: String = ""
)
