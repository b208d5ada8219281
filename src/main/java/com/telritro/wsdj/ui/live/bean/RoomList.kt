package com.telritro.wsdj.ui.live.bean

/**
 * 直播间（或收藏的直播间）的分页结果。
 */
data class RoomList(
    val list: List<RoomInfo>? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val total: Int = 0
)
