/*
 * Holds one schedule record as an immutable value: nearly every field is a String, attached files
 * come as a list of TaskFile, and the member list may be null, so readers must handle that case.
 */
package com.telritro.wsdj.ui.schedule.bean

import com.telritro.wsdj.ui.tabs.commission.bean.TaskFile
import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization, which succeeds only
 * when the TaskFile and Member objects it holds are serializable too; data class equality compares
 * every constructor field.
 */
data class ScheduleBean(
    val content: String,
    val datetype: String,
    val emergencydegree: String,
    val feedbackcycle: String,
    val fileid: String,
    val filelist: List<TaskFile>,
    val filename: String,
    val fordate: String,
    val foretime: String,
    val forstime: String,
    val id: String,
    val isopen: String,
    val isreceive: String,
    val itime: String,
    val iuserid: String,
    val iusername: String,
    val lasttime: String,
    val lengthtime: String,
    val members: List<Member>?,
    val missionendtime: String,
    val missionid: String,
    val missionstarttime: String,
    val missionstatus: String,
    val nexttime: String,
    val plantype: String,
    val qyid: String,
    val remindtime: String,
    val remindtype: String,
    val responsible: String,
    val responsiblename: String,
    val starttime: String,
    val taskappurl: String,
    val taskpcurl: String,
    val title: String,
    val type: String,
    val utime: String,
    val uuserid: String,
    val uusername: String,
    val difficultylevel: String,
    val tasksource: String,
) : Serializable
