package com.ralverex.filedisk.beans

/**
 * 重命名文件夹（或文件）的请求体：新名称和文件夹 id。
 */
data class FolderRename(
    val fileName: String,
    val fileId: String
)
