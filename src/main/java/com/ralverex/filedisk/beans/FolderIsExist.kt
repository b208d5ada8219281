package com.ralverex.filedisk.beans

/**
 * 按名称查到的同名分区或文件夹。调用方只看列表是否为空：不为空说明名称已被使用。
 */
data class FolderIsExist(
    val id: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val part_name: String? = null
)
