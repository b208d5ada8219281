package com.telritro.wsdj.ui.schedule.bean

/**
 * All fields, times included, are non-null Strings, so times must be parsed before comparing.
 */
data class ScheduleCollide(
    val content: String, //日程内容
    val endtime: String, //日程结束时间
    val headurl: String, //用户头像
    val id: String, //ID
    val itime: String, //创建时间
    val iuserid: String, //创建人ID
    val iusername: String, //创建人名称
    val planid: String,
    val starttime: String, //日程开始时间
    val userid: String, //用户ID
    val username: String, //用户名称
    val utime: String
)
