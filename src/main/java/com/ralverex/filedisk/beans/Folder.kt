package com.ralverex.filedisk.beans

/**
 * 文件列表顶部路径中的一级：分区（flag "0"）或文件夹（flag "1"）。
 * 分区和文件夹都可以经 JSON 转成 Folder，所以 id 和 parent_files_id 也保留下来。
 */
data class Folder(
    var fid: String? = null,
    var file_name: String? = null,
    var part_id: String? = null,
    var part_name: String? = null,
    var flag: String? = null,
    var levelcode: String? = null,
    var id: String? = null,
    var parent_files_id: String? = null
)
