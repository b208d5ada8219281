package com.telritro.wsdj.ui.live.bean

/**
 * 直播记录（收藏、观看与开播记录）的分页结果。
 */
data class RoomList(
    val list: List<LiveRecord>? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val total: Int = 0
)
