package com.telritro.wsdj.ui.schedule.bean

//新增日程

data class ScheduleSave(
    var id: String?,//修改日程，id不能为空
    var content: String,//日程内容
    var plantype: String,//plantype:0：一人一事  1：多人一事
    var datetype: String,//日程类型：0、固定日程 连续日程 2、不固定时间 3、带期限，
    var starttime: String?,//开始时间：连续日程必填
    var endtime: String?,//结束时间：连续日程必填
    var fordate: String?,//重复天，, 周日：7，周六：6，逗号分割
    var forstime: String?,//重复天开始时间,HH:mm
    var foretime: String?,//重复天结束时间,HH:mm
    var remindtime: String,//提前指定时间提醒，不需要传0
    var remindtype: String,
    var nexttime: String?,//nexttime：不固定时间，多人一事的下一次完成时间
    var filename: String?,//filename：不固定时间，多人一事的文件名称
    var fileid: String?,//fileid：不固定时间，多人一事的文件ID
    var isopen: String?,//1：公开 0：不公开
    var members: MutableList<Mem>?,//members：多人一事的日程人员
    var qyid: String?//qyid：多人一事的企业ID
)
