package com.telritro.wsdj.ui.live.bean

/**
 * 直播间：livetype 为直播类型的序号（字符串），liveid 和 livecode 在开播后才有值，
 * posterurl 为封面的文件地址，headurl 为主播头像；rules 为观看权限，为空时不限制。
 */
data class RoomInfo(
    var id: String? = null,
    var title: String? = null,
    var livetype: String? = null,
    var liveid: String? = null,
    var livecode: String? = null,
    var posterurl: String? = null,
    var headurl: String? = null,
    var iuserid: String? = null,
    var iusername: String? = null,
    var itime: String? = null,
    var rules: List<LiveRule>? = null
)
