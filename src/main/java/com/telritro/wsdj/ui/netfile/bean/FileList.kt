package com.telritro.wsdj.ui.netfile.bean

import org.litepal.crud.LitePalSupport

/**
 * 聊天中收发的网盘文件，本地按 fid 保存一份下载记录：file_size 为字节数的文本，
 * localPath 为下载后的本地路径（未下载时为空），create_time 为本地文件的修改时间。
 */
class FileList(
    var fid: String? = null,
    var file_id: String? = null,
    var file_name: String = "",
    var file_size: String = "0",
    var localPath: String? = null,
    var create_time: String? = null
) : LitePalSupport()
