/*
 * Display labels indexed by the stored numeric codes, such as datetypes[0] for datetype "1" and
 * weektypes[0] (Sunday) for fordate "1".
 */
package com.telritro.wsdj.ui.schedule

val datetypes = arrayOf("上午", "中午", "下午", "晚上", "全天", "每年", "每月", "每周")
val nexttimes = arrayOf("1天", "2天", "3天", "4天", "5天")
val plantypes = arrayOf("定期提醒", "提前提醒", "工作任务")
val remindtimes = arrayOf("5分钟", "10分钟", "30分钟", "60分钟", "120分钟")
val remindtypes = arrayOf("否", "是")
val weektypes = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
val weeks: List<String> = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
