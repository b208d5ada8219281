package com.ralverex.filedisk.beans

/**
 * 在网盘中登记一个文件或新建一个文件夹的请求体。flag 为 "0" 时是文件夹（file_id、md5 为空，
 * file_size 为 0），为 "1" 时是已上传的文件；parent_files_id 为所在文件夹，part_id 为所在分区。
 */
data class FolderCreate(
    val create_user: String?,
    val create_user_id: String?,
    val file_flag: String?,
    val file_id: String?,
    val file_name: String?,
    val file_size: Int,
    val flag: String?,
    val parent_files_id: String?,
    val part_id: String?,
    val md5: String?
)
