package com.ralverex.filedisk.beans

/**
 * 文件详情中路径的一级：分区或文件夹的 id 和名称，从分区开始依次排列。
 */
data class PathX(
    val id: String,
    val name: String
)
