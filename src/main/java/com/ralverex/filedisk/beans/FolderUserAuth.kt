package com.ralverex.filedisk.beans

/**
 * 用户对某个文件夹的权限。user_type 为权限类型，个人分区中没有记录时按 "2" 处理。
 */
data class FolderUserAuth(
    val file_id: String? = null,
    val user_id: String? = null,
    val user_type: String = ""
)
