package com.telritro.wsdj.ui.live.bean

/**
 * The list may be null, so callers must handle a missing list as well as an empty one.
 */
data class MsgList(
    val endRow: Int, // 返回数据的最后一条是第几条
    val list: List<MsgBean>?, // 直播内容
    val pageNum: Int, // 当前页
    val pageSize: Int, // 每页大小
    val pages: Int, // 总页数
    val startRow: Int, // 返回数据的第 一条是第几条
    val total: Int // 总数据数
)
