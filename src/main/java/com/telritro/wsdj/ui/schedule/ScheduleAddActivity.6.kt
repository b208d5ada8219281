package com.telritro.wsdj.ui.schedule

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.RefreshScheduleDetailEvent
import com.telritro.wsdj.ui.schedule.bean.ScheduleCollide
import com.telritro.wsdj.ui.schedule.bean.ScheduleSave
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.TimeUtils
import com.ralverex.base.global.Constants
import org.greenrobot.eventbus.EventBus

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {
    private var isTaskType = false
    private lateinit var viewBindind: ActivityAddScheduleBinding
    private lateinit var viewModel: ScheduleViewModel

    private var scheduleid = "" //日程id
    private var starttime = "" //日程开始时间
    private var content = "" //内容
    private var nexttime = "" //间隔时间
    /**
     * "1" makes a remind time required in checkData and setNextRemind.
     */
    private var isopen = "1"
    private var remindtime = "" //具体提醒时间
    private var remindtype = "1" //提醒类型1间隔提醒

    private var fileid = "" //日程关联的附件id
    private var filename = "" //日程关联的附件名
    private var plantype = 2

    private var year = 2021 //年份
    var datetype = "5"

    //任务创建参数
    private var taskTitle = ""
    private var taskStartTime = ""
    private var taskEndTime = ""
    private var taskEmergencyDegree = "0"
    private var taskDescription = ""
    private var taskFeedbackCycle = "0"
    private var taskPrincipalId = ""
    private var taskFileLists = ArrayList<TaskFileBean>()
    private var taskMissionid = ""

    private var path = ""

    private var members = arrayListOf<Mem>()

    private var fordate = "1" //1-7周几,1-31几号
    private var forstime = ""
    private var foretime = ""

    /**
     * Stops at the first invalid field, so only one error shows at a time.
     */
    private fun checkTaskData() {
        taskTitle = viewBindind.etTitle.text.toString()
        taskDescription = viewBindind.etTaskDescription.text.toString()

        if (TextUtils.isEmpty(taskTitle)) {
            viewBindind.etTitle.requestFocus()
            viewBindind.etTitle.error = "请输入工作任务标题"
            return
        }

        if (TextUtils.isEmpty(taskStartTime)) {
            ToastUtils.showShort("开始时间不能为空")
            return
        }

        if (TextUtils.isEmpty(taskEndTime)) {
            ToastUtils.showShort("结束时间不能为空")
            return
        }

        // Equal start and end times are accepted; only an end before the start is rejected.
        if (TimeUtils.string2Millis(taskStartTime) > TimeUtils.string2Millis(taskEndTime)) {
            ToastUtils.showShort("结束时间不能小于开始时间")
            return
        }

        if (TextUtils.isEmpty(taskEmergencyDegree)) {
            ToastUtils.showShort("紧急程度不能为空")
            return
        }

        if (TextUtils.isEmpty(taskDescription)) {
            viewBindind.etTaskDescription.requestFocus()
            viewBindind.etTaskDescription.error = "请输入任务描述"
            return
        }

        if (TextUtils.isEmpty(taskFeedbackCycle)) {
            ToastUtils.showShort("反馈周期不能为空")
            return
        }

        if (TextUtils.isEmpty(taskPrincipalId)) {
            ToastUtils.showShort("负责人不能为空")
            return
        }

        // Files still waiting to upload are uploaded first instead of creating the task directly.
        if (taskFileLists.size > 0) {
            //先识别是否待上传内容
            if (viewModel.isAllUploaded(taskFileLists)) {
                //文件全部上传完成了
                createWorkTaskeWithFiles()
            } else {
                //先上传
                uploadTaskFile()
            }
        } else {
            //不携带文件
            createWorkTaskeWithoutFiles()
        }
    }

    private fun checkData() {
        content = viewBindind.etTitle.text.toString()
        if (TextUtils.isEmpty(content)) {
            viewBindind.etTitle.requestFocus()
            viewBindind.etTitle.error = "请输入日程内容"
            return
        }

        val startText = viewBindind.tvStart.text.toString()
        when (datetype) {
            "1", "2", "3", "4", "5" -> {
                // Builds "yyyy-" + tvStart text + ":00", then turns 月 into "-" and drops 日, so
                // "03月05日 09:30" gives "2021-03-05 09:30:00" when year is 2021.
                starttime = (year).toString() + "-" + startText + ":00"
                LogUtils.d("2 检查日程冲突 赋值starttime = $starttime")
                starttime = starttime.replace("月","-").replace("日","")
                LogUtils.d("3 检查日程冲突 赋值starttime = $starttime")

                if (remindtype == "1") {
                    nexttime = viewBindind.etNextTime.text.toString()
                    if (TextUtils.isEmpty(nexttime)) {
                        nexttime = ""
                        viewBindind.etNextTime.requestFocus()
                        viewBindind.etNextTime.error = "请输入间隔时间"
                        return
                    }
                } else {
                    nexttime = ""
                }

                remindtime = viewBindind.tvRemindTime.text.toString()
                // Only a value with the 小时 unit counts as chosen, so "2小时" is sent as "2". Without
                // it, an error is shown if isopen is "1", and the remind time is cleared if not.
                if (remindtime.contains("小时")) {
                    remindtime = remindtime.replace("小时","")
                } else {
                    if (isopen == "1") {
                        viewBindind.tvRemindTime.requestFocus()
                        viewBindind.tvRemindTime.error = "请选择提醒时间"
                        return
                    } else {
                        remindtime = ""
                    }
                }

                //检查冲突
                queryCollide()
            }
            "6" -> {
                // "03月05日" becomes "03-05"; the repeating types keep only the day part, not a
                // year.
                fordate = viewBindind.tvDateYear.text.toString().replace("月","-").replace("日","")
                // Repeating schedules cover the whole day.
                forstime = "00:00"
                foretime = "23:59"
                // A true result means a field was flagged, so nothing is saved.
                if (setNextRemind()) return
            }
            "7" -> {
                // "15日" becomes "15", the day of the month.
                fordate = viewBindind.tvDateMonth.text.toString().replace("日","")
                forstime = "00:00"
                foretime = "23:59"

                if (setNextRemind()) return
            }
            "8" -> {
                fordate = viewBindind.tvDateWeek.text.toString()
                // The label's position in getWeektypes() plus one gives 1 for the first entry;
                // text not in the list gives "0".
                fordate = (getWeektypes().indexOf(fordate) + 1).toString()
                forstime = "00:00"
                foretime = "23:59"

                if (setNextRemind()) return
            }
        }

        //关联文件
        filename = viewBindind.tvEnclosure.text.toString()
        // Uploads only when both a name and a local path exist; otherwise saves with the current
        // fileid.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(path)) {
            saveSchedule()
        } else {
            uploadFile(path)
        }
    }

    /**
     * Returns true after putting an error on the first invalid field. When isopen is "1", only the
     * remind time is required; otherwise the interval is read from tvNextTime and must carry 天, so
     * "3天" becomes "3".
     */
    private fun setNextRemind(): Boolean {

        remindtime = viewBindind.etRemindTime.text.toString()
        if (isopen == "1") {
            if (TextUtils.isEmpty(remindtime)) {
                viewBindind.etRemindTime.requestFocus()
                viewBindind.etRemindTime.error = "请输入提醒时间"
                return true
            }
        } else {
            if (remindtype == "1") {
                nexttime = viewBindind.tvNextTime.text.toString()
                if (nexttime.contains("天")) {
                    nexttime = nexttime.replace("天","")
                } else {
                    nexttime = ""
                    viewBindind.tvNextTime.requestFocus()
                    viewBindind.tvNextTime.error = "请选择间隔时间"
                    return true
                }
            } else {
                nexttime = ""
            }
        }
        return false
    }

    private fun saveSchedule() {
        //日程
        val scheduleSave = ScheduleSave(
            scheduleid,
            content,
            plantype.toString(),
            datetype,
            starttime,
            "",
            fordate,
            forstime,
            foretime,
            remindtime,
            remindtype,
            nexttime,
            filename,
            fileid,
            isopen,
            members,
            Constants.userSelectEnterpriseId
        )
        viewModel.editSchedule(scheduleSave)
    }

    fun updateDateView() {
        dateTypeView()
        dateTextView()

        // A changed date can change conflicts, so they are queried again.
        queryCollide()
    }

    private fun initObserver() {
        viewModel.getScheduleCollide().observe(this) {
            LogUtils.d("getScheduleCollide 检查日程冲突 ${!it.isNullOrEmpty()}")
            if (!it.isNullOrEmpty()) {
                viewBindind.tvPresionShedcule.text = "有冲突"

                refrshMember(it)
            } else {
                viewBindind.tvPresionShedcule.text = "无冲突"
            }
        }
        viewModel.getSaveSchedule().observe(this) {
            if (it) {
                // A task with a mission id is an edit; the refresh event is posted before finish()
                // closes the screen.
                if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                    ToastUtils.showShort("修改成功")


                    //发送修改任务详情消息
                    EventBus.getDefault().post(RefreshScheduleDetailEvent(taskStartTime , taskMissionid))

                } else {
                    ToastUtils.showShort("创建成功")
                }
                // The screen closes only on success, so a failed save can be retried.
                finish()
            } else {
                if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                    ToastUtils.showShort("修改失败")
                } else {
                    ToastUtils.showShort("创建失败")
                }
            }
        }

    }


    /**
     * Only ever sets collide to true; a member flagged by an earlier result stays flagged.
     */
    private fun refrshMember(it: List<ScheduleCollide>) {
        var collides = arrayListOf<String>()
        it.forEach { collide ->
            collides.add(collide.userid)
        }

        for (mem in members) {
            if (collides.contains(mem.userid)) {
                mem.collide = true
            }
        }
    }
}
