package com.telritro.wsdj.ui.schedule

import android.text.TextUtils
import android.view.View
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.adapter.UploadTaskFileAdapter
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.Member
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.tabs.commission.bean.TaskFile
import com.ralverex.base.global.Constants
import java.io.Serializable

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {

    private lateinit var viewBindind: ActivityAddScheduleBinding
    private var scheduleid = ""
    private var starttime = ""
    private var content = ""
    private var nexttime = ""
    private var remindtime = ""
    private var remindtype = "1"
    private var fileid = ""
    private var filename = ""
    private var plantype = 2
    var datetype = "5"

    private var isTaskType = false//是否工作任务
    private var taskTitle = ""//标题
    private var taskStartTime = ""//开始时间
    private var taskEndTime = ""//结束时间
    private var taskEmergencyDegree = "0"//紧急程度
    private var taskDescription = ""//任务描述
    private var taskFeedbackCycle = "0"//反馈周期
    private var taskPrincipalName = ""//负责人名字
    private var taskPrincipalId = ""//负责人id
    private lateinit var uploadTaskFileAdapter: UploadTaskFileAdapter//任务相关文件展示
    private var taskFileLists = ArrayList<TaskFileBean>()//工作任务上传附件集合
    private var taskSource = "1"//任务来源
    private var taskDifficulLevel = "2"//工作任务难易程度
    private var taskMissionid = ""//工作任务编号


    private var members = ArrayList<Mem>()//选择的参与人和收取人集合
    private var fordate = "1"//相关日期

    /**
     * 编辑日程/工作任务
     */
    private fun editView(sched: Serializable?) {
        // When sched is null nothing is changed, so every field keeps its declared default.
        sched?.also {
            // Any non-null value that is not a ScheduleBean throws ClassCastException.
            var scheduleBean: ScheduleBean = sched as ScheduleBean
            // Only plantype "3" fills the task form. Every other value takes the schedule branch,
            // where plantype must parse as an integer.
            if ("3" == scheduleBean.plantype) {//工作任务
                isTaskType = true
                viewBindind.lnTypeSchedule.visibility = View.GONE
                viewBindind.lnTypeTask.visibility = View.VISIBLE

                viewBindind.toolBar.tvTitleTool.text = "编辑工作任务"
                viewBindind.etTitle.hint = "工作任务标题"

                taskMissionid = scheduleBean.missionid
                taskTitle = scheduleBean.title
                viewBindind.etTitle.setText(taskTitle)
                viewBindind.tvType.setText("工作任务")
                //起止时间
                taskStartTime = scheduleBean.starttime
                var strSplit = taskStartTime.split("-")
                // Assumes starttime looks like "yyyy-MM-dd HH:mm..." and shows it as "MM月dd日
                // HH:mm". A value with fewer than two dashes, or shorter than 16 characters,
                // throws here.
                viewBindind.tvTaskStartTime.setText(strSplit[1] + "月" + strSplit[2].substring(
                    0, 2
                ) + "日 " + taskStartTime.substring(11, 16))
                taskEndTime = scheduleBean.missionendtime
                // missionendtime must have the same "yyyy-MM-dd HH:mm..." shape as starttime, or
                // the split and substring throw.
                var strSplit2 = taskEndTime.split("-")
                viewBindind.tvTaskEndTime.setText(strSplit2[1] + "月" + strSplit2[2].substring(
                    0, 2
                ) + "日 " + taskEndTime.substring(11, 16))
                //            紧急程度
                scheduleBean.emergencydegree?.also {
                    // A null or empty value keeps the default "0". An unknown value is stored but
                    // leaves every radio button unchecked.
                    if (it.isNotEmpty()) {
                        taskEmergencyDegree = it
                        if ("0" == taskEmergencyDegree) {
                            viewBindind.rbEmergencydegreeHigh.isChecked = true
                        } else if ("1" == taskEmergencyDegree) {
                            viewBindind.rbEmergencydegreeMid.isChecked = true
                        } else if ("2" == taskEmergencyDegree) {
                            viewBindind.rbEmergencydegreeLow.isChecked = true
                        } else if ("3" == taskEmergencyDegree) {
                            viewBindind.rbEmergencydegreeNone.isChecked = true
                        }
                    }
                }
                //            任务描述
                taskDescription = scheduleBean.content
                viewBindind.etTaskDescription.setText("${taskDescription}")

                //            反馈周期
                scheduleBean.feedbackcycle?.also {
                    // Same rule as the emergency degree: only "0" and "1" check a button.
                    if (it.isNotEmpty()) {
                        taskFeedbackCycle = it
                        if ("0" == taskFeedbackCycle) {
                            viewBindind.rbFeedbackCycleDay.isChecked = true
                        } else if ("1" == taskFeedbackCycle) {
                            viewBindind.rbFeedbackCycleWeek.isChecked = true
                        }
                    }
                }

                //            负责人
                taskPrincipalName = scheduleBean.responsiblename
                viewBindind.tvTaskPrincipal.setText(taskPrincipalName)
                taskPrincipalId = scheduleBean.responsible


                //任务来源
                scheduleBean.tasksource?.also {
                    if (it.isNotEmpty()) {
                        taskSource = it
                        // An unrecognised source is stored, but the label keeps its previous text.
                        if ("1" == taskSource) {
                            viewBindind.tvTaskSource.setText("新建")
                        } else if ("2" == taskSource) {
                            viewBindind.tvTaskSource.setText("项目")
                        } else if ("3" == taskSource) {
                            viewBindind.tvTaskSource.setText("代码兄弟")
                        } else if ("4" == taskSource) {
                            viewBindind.tvTaskSource.setText("市场管理")
                        }
                    }
                }

                //            难易程度
                scheduleBean.difficultylevel?.also {
                    if (it.isNotEmpty()) {
                        taskDifficulLevel = it
                        // difficultylevel must parse as a float. The rating bar then shows it
                        // directly, so "2" gives two stars.
                        viewBindind.ratingBarDifficulLevel.setRating(taskDifficulLevel.toFloat())
                    }
                }


                //参与人抄送人
                scheduleBean.members?.also { members ->
                    if (members.isNotEmpty()) {
                        var participantsLists = ArrayList<TaskMenberBean>()
                        var copyLists = ArrayList<TaskMenberBean>()
                        members.forEach {
                            val taskMenberBean = TaskMenberBean(
                                it.qyid, it.userid, it.username, it.headurl, it.membertype
                            )
                            // Only membertype "1" (participant) and "2" (copy) are kept; members
                            // of any other type are dropped.
                            if ("1" == it.membertype) {
                                participantsLists.add(taskMenberBean)
                            } else if ("2" == it.membertype) {
                                copyLists.add(taskMenberBean)
                            }
                        }
                        /**
                         * 参与人赋值
                         */
                        if (participantsLists.size > 0) {
                            taskmenberListsName_participants(participantsLists)
                        }

                        /**
                         * 抄送人赋值
                         */
                        if (copyLists.size > 0) {
                            taskmenberListsName_copy(copyLists)
                        }
                    }
                }

                //添加到任务附件文件里面展示
                scheduleBean.filelist?.also {
                    if (it.isNotEmpty()) {
                        it.forEach { item ->
                            var taskFileBean = TaskFileBean()
                            taskFileBean.id = item.fileid
                            taskFileBean.filename = item.filename
                            taskFileBean.servicecode = item.servicecode
                            taskFileBean.uploadState = "1"
                            // This appends to taskFileLists rather than replacing it, and the
                            // adapter is given the whole list.
                            taskFileLists.add(taskFileBean)
                        }
                        uploadTaskFileAdapter.setList(taskFileLists)
                    }
                }
            } else {//日程
                isTaskType = false
                viewBindind.lnTypeSchedule.visibility = View.VISIBLE
                viewBindind.lnTypeTask.visibility = View.GONE

                viewBindind.toolBar.tvTitleTool.text = "编辑日程"
                viewBindind.etTitle.hint = "日程、会议、活动主题"
                LogUtils.d("编辑日程 $scheduleBean")
                scheduleid = scheduleBean.id
                content = scheduleBean.content
                plantype = scheduleBean.plantype.toInt()
                datetype = scheduleBean.datetype
                starttime = scheduleBean.starttime
                nexttime = scheduleBean.nexttime
                remindtype = scheduleBean.remindtype
                remindtime = scheduleBean.remindtime

                viewBindind.etTitle.setText(content)
                // remindtype is used directly as an index into getRemindtypes(), so it must be
                // numeric and within that list's range.
                viewBindind.tvRemindType.setText(getRemindtypes()[remindtype.toInt()])
                // plantype is 1-based here: plantype 1 shows entry 0 and plantype 2 shows entry 1.
                viewBindind.tvType.setText(getPlantypes()[plantype - 1])
                //开启提醒
                if (!TextUtils.isEmpty(scheduleBean.isopen)) {
                    viewBindind.swRemind.isChecked = scheduleBean.isopen.equals("1")

                    if (scheduleBean.isopen.equals("1")) {
                        viewBindind.lnRemindOpen.visibility = View.VISIBLE
                    } else {
                        viewBindind.lnRemindOpen.visibility = View.GONE
                    }

                }
                if (!TextUtils.isEmpty(scheduleBean.filename)) {
                    filename = scheduleBean.filename
                    viewBindind.tvEnclosure.setText(filename)
                }
                if (!TextUtils.isEmpty(scheduleBean.fileid)) {
                    fileid = scheduleBean.fileid
                }

                // The next-time row is shown only for remindtype "1".
                if (remindtype == "1") {
                    viewBindind.lnNextTime.visibility = View.VISIBLE
                } else {
                    viewBindind.lnNextTime.visibility = View.GONE
                }

                // A plantype other than 1 or 2 leaves all of these views in their layout state.
                when (plantype) {
                    1 -> {
                        if (!TextUtils.isEmpty(remindtime)) {
                            viewBindind.etRemindTime.setText(remindtime)
                        }
                        if (!TextUtils.isEmpty(nexttime)) {
                            viewBindind.tvNextTime.setText(nexttime + "天")
                        }
                        viewBindind.etRemindTime.visibility = View.VISIBLE
                        viewBindind.tvRemindTime.visibility = View.GONE
                        viewBindind.tvNextTime.visibility = View.VISIBLE
                        viewBindind.etNextTime.visibility = View.GONE

                        viewBindind.lnPlan.root.visibility = View.GONE
                        viewBindind.lnRemind.root.visibility = View.VISIBLE

                        // The year, month and week rows are hidden here so that the datetype
                        // switch below can show exactly one of them. Keep this before that switch.
                        viewBindind.lnDateYear.visibility = View.GONE
                        viewBindind.lnDateMonth.visibility = View.GONE
                        viewBindind.lnDateWeek.visibility = View.GONE

                        viewBindind.lnClash.visibility = View.GONE
                        viewBindind.lnStartEnd.visibility = View.GONE
                        // datetype "6", "7" and "8" select pages 0, 1 and 2; for example "7" - 6 =
                        // 1.
                        viewBindind.lnRemind.root.setCurrentItem(datetype.toInt() - 6, true, false)
                        viewBindind.tvTitlePersion.text = "抄送人"
                    }

                    2 -> {
                        if (!TextUtils.isEmpty(remindtime)) {
                            viewBindind.tvRemindTime.setText(remindtime + "小时")
                        }
                        if (!TextUtils.isEmpty(nexttime)) {
                            viewBindind.etNextTime.setText(nexttime)
                        }
                        viewBindind.tvRemindTime.visibility = View.VISIBLE
                        viewBindind.etRemindTime.visibility = View.GONE
                        viewBindind.etNextTime.visibility = View.VISIBLE
                        viewBindind.tvNextTime.visibility = View.GONE

                        viewBindind.lnPlan.root.visibility = View.VISIBLE
                        viewBindind.lnRemind.root.visibility = View.GONE

                        viewBindind.lnDateYear.visibility = View.GONE
                        viewBindind.lnDateMonth.visibility = View.GONE
                        viewBindind.lnDateWeek.visibility = View.GONE

                        // The conflict row is never shown in the personal version.
                        viewBindind.lnClash.visibility = if (Constants.isPersionalVersion) View.GONE else View.VISIBLE
                        viewBindind.lnStartEnd.visibility = View.VISIBLE
                        viewBindind.tvTitlePersion.text = "参与人"
                    }
                }

                // datetype "1" to "5" all use the start/end picker. Only "6" to "8" read fordate.
                when (datetype) {
                    "1" -> {
                        setStartEndCandle()
                    }
                    "2" -> {
                        setStartEndCandle()
                    }
                    "3" -> {
                        setStartEndCandle()
                    }
                    "4" -> {
                        setStartEndCandle()
                    }
                    "5" -> {
                        setStartEndCandle()
                    }
                    "6" -> {
                        fordate = scheduleBean.fordate
                        viewBindind.lnDateYear.visibility = View.VISIBLE
                    }
                    "7" -> {
                        viewBindind.lnDateMonth.visibility = View.VISIBLE
                        fordate = scheduleBean.fordate
                        // A single-digit day is zero-padded, so "7" is shown as "07日".
                        if (fordate.length == 1 && fordate.toInt() < 10) {
                            viewBindind.tvDateMonth.text = "0" + fordate + "日"
                        } else {
                            viewBindind.tvDateMonth.text = fordate + "日"
                        }
                    }
                    "8" -> {
                        fordate = scheduleBean.fordate
                        viewBindind.lnDateWeek.visibility = View.VISIBLE
                        // fordate is a 1-based weekday: "1" shows the first entry of getWeeks().
                        viewBindind.tvDateWeek.text = getWeeks()[scheduleBean.fordate.toInt() - 1]
                    }
                }

                // Schedule members go through memList1, not through the participant/copy split
                // used for tasks.
                scheduleBean.members?.also {
                    if (it.isNotEmpty()) {
                        memList1(it)
                    }
                }
                // This runs only in the schedule branch, after every field has been filled.
                setEditEnabled(scheduleBean)
            }
        }
    }

}
