/*
 * Immutable task or schedule record that implements Serializable, so Java serialization succeeds
 * only if every Member and TaskFile in its lists is serializable too.
 */
package com.telritro.wsdj.ui.tabs.commission.bean

import com.telritro.wsdj.ui.schedule.bean.Member
import java.io.Serializable

/**
 * Generated equals and hashCode compare every constructor field, including both lists; filename,
 * fileid and otherusers are the only nullable fields.
 */
data class BusinessSchedule(
    val content: String,
    val filename: String?,
    val iusername: String,
    val fileid: String?,
    val otherusers: String?,
    val starttime: String,
    val type: String,
    val title: String,
    val endtime: String,
    val plantype: String,
    val taskperson: String,
    val taskstatus: String,
    val qyid: String,
    val files: List<TaskFile>,
    val tasksource: String,
    val taskpcurl: String,
    val taskappurl: String,
    val feedbackcycle: String, //反馈周期
    val members: List<Member>,
    val difficultylevel: String, //难易程度
    val emergencydegree: String, //紧急程度
) : Serializable
