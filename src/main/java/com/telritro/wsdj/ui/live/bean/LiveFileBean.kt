package com.telritro.wsdj.ui.live.bean

import org.litepal.crud.LitePalSupport

/**
 * 本地保存的直播附件记录：文件名、大小、本地路径、远程地址（或文件 id）和保存时间。
 * 按 fileurl 查找，用来判断附件是否已下载。
 */
data class LiveFileBean(
    var fileName: String? = null,
    var fileSize: Long = 0,
    var filePath: String = "",
    var fileurl: String? = null,
    var time: String? = null
) : LitePalSupport()
