/*
 * Runs one screen that creates or edits either a schedule entry or a work task; the task form is
 * used when plantype is 3. onCreate inflates the binding and gets ScheduleViewModel. Then initView
 * reads the "curTime" or "schedule" extra, timeView builds the pickers, initListener wires the
 * form and initObserver subscribes to results. The fields hold the form state, and shared picker
 * callbacks read timeType or taskTimeType to choose which field a date fills. A schedule goes
 * through checkData, an optional upload whose fileId triggers saveSchedule, then editSchedule; a
 * task goes through checkTaskData, per-file results in onUploadSuccess, then createWorkTask.
 */
package com.telritro.wsdj.ui.schedule

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.event.schedule.ScheduleEditEvent
import com.telritro.wsdj.select.select_contact.SelectContactActivity
import com.telritro.wsdj.select.select_contact.kt.ContactSingle
import com.ralverex.filedisk.utils.ContentUriUtils
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.ui.schedule.adapter.UploadTaskFileAdapter
import com.telritro.wsdj.ui.schedule.bean.Collide
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.Member
import com.telritro.wsdj.ui.schedule.bean.RefreshScheduleDetailEvent
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.bean.ScheduleCollide
import com.telritro.wsdj.ui.schedule.bean.ScheduleSave
import com.telritro.wsdj.ui.schedule.bean.TaskFile2
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.bean.WorkTaskBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

//创建日程/修改日程
class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation{
    /**
     * Set once in onCreate before any other setup. Every method here reads its views through it,
     * so none of them may run earlier.
     */
    private lateinit var viewBindind: ActivityAddScheduleBinding
    /**
     * Obtained from ViewModelProvider in onCreate. Requests such as editSchedule, scheduleCollide,
     * uploadPhoto, uploadTaskFile and createWorkTask go to it, and initObserver listens to its
     * results.
     */
    private lateinit var viewModel: ScheduleViewModel
    /**
     * Built in initView over the same taskFileLists instance, and refreshed with setList after
     * every add, delete or upload-state change.
     */
    private lateinit var uploadTaskFileAdapter: UploadTaskFileAdapter//任务相关文件展示
    /**
     * Chooses between the two success toasts in the getEdit observer. setEditEnabled sets it to
     * true only when the current user created the schedule.
     */
    private  var isEdit = false
    /**
     * Routes submit to checkTaskData or checkData. It also decides in onActivityResult whether a
     * picked file is queued in taskFileLists or becomes the single schedule attachment.
     */
    private var isTaskType = false//是否为编辑时任务

    //=========  ============== 时间选择器 ====================
    //选择年月日  时分
    /** 时间选择  time*/
    private lateinit var pvTime: TimePickerView
    /**
     * Serves both the task start and the task end; its callback checks taskTimeType to pick the
     * target.
     */
    private lateinit var taskPvTime: TimePickerView
    //自定义时间选择  带 农历周
    private lateinit var pvCustomTime: TimePickerView
    /** 时间选择  年月日*/
    private lateinit var pvYear: TimePickerView//年月
    /**
     * Hour-and-minute picker that showTimeView opens for datetype "7" and "8"; it writes "HH:mm"
     * into tvStart or tvEnd.
     */
    private lateinit var customTime: TimePickerView//周期
    /**
     * Assigned only in showFilePopup. edit() dismisses it, so edit() is expected only after that
     * popup has been shown.
     */
    private lateinit var xPopup: BasePopupView
    /**
     * Empty for a new schedule and taken from the bean when editing; it is sent in both
     * ScheduleSave and the Collide query.
     */
    private var scheduleid ="" //日程id
    /**
     * 日程开始时间
     */
    private var starttime =""
    private var content = "" //内容
    //计划重复时间间隔
    var nexttime = ""//重复的时间间隔
    /**
     * Holds "1" or "0" and is kept in step with swRemind by onRemindSwitchChanged. A value of "1"
     * makes a reminder hour mandatory in checkData and setNextRemind.
     */
    var isopen = "1"//开关
    /**
     * Hours before the event, as text. For datetype "1"–"5" it is "1" to "24" from the
     * tvRemindTime list. For datetype "6"–"8" it is the etRemindTime value, capped at "90".
     */
    var remindtime = ""//提前提醒的小时数 具体提醒时间
    /**
     * Index of the chosen remindtypes entry, as a string. "1" shows lnNextTime and makes an
     * interval mandatory, while "0" hides it.
     */
    var remindtype = "1"//提前通知 提醒类型1间隔提醒
    /**
     * A non-empty fileid makes onFileClicked open the attachment popup instead of the file picker.
     * delete() and the fileId observer also write it.
     */
    private var fileid = "" //日程关联的附件id
    private var filename = "" //日程关联的附件名

    /**
     * Defaults to 2. The type popup sets it to index + 1, and editView parses it from the bean and
     * indexes plantypes[plantype - 1]. queryCollide sends a request only when it is 2.
     */
    var plantype = 2//1:单次。2周期类型  日程类型，为类型选择的序号加一  3 工作任务
    /**
     * Written from the weekday list as index + 1. checkData derives the weekly fordate from the
     * label text, not from this field.
     */
    private var weekType = 2//周期计划选择
    /**
     * Day of month taken from the custom day picker; the 5th gives 5.
     */
    private var monthType = 1//年月计划选择
    /**
     * Comes from curTime or from the bean's starttime. checkData puts it in front of the start
     * label, because neither pvTime nor that label carries a year.
     */
    private var year = 2021 //年份
    /** 日程类型 1 上午 2 中午 3下午 4 晚上 5 全天 6 生日 7 每月 8 每周 默认为5 */
    var datetype = "5"

    /**
     * Read by the taskPvTime callback: 1 writes the task start and 2 writes the task end.
     */
    private var taskTimeType = 1 //1开始时间  2结束时间  (1 当天结束 2 自定义时间)

    //任务创建参数
    private var taskTitle=""//标题
    /**
     * Built here as "yyyy-MM-dd HH:mm:ss", for example "2021-01-28 00:00:00". editView cuts the
     * clock out with substring(11, 16), so loaded values need at least that shape.
     */
    private var taskStartTime=""//任务开始时间
    /**
     * Same format as taskStartTime. checkTaskData refuses an end that is earlier than the start.
     */
    private var taskEndTime=""//任务结束时间
    private var taskEmergencyDegree="0"//紧急程度 (0: 高，1: 中，2:低，3: 不设定)
    private var taskDescription = ""//任务描述
    private var taskFeedbackCycle = "0"//反馈周期 (0:日; 1: 周)
    private var taskPrincipalName = ""//负责人名字
    private var taskPrincipalId = ""//负责人id
    /**
     * Holds members with membertype "1". taskmenberListsName_participants replaces the whole list,
     * and on submit it is sent ahead of taskmenberLists_copy.
     */
    private var taskmenberLists_participants: ArrayList<TaskMenberBean> = ArrayList<TaskMenberBean>()//参与者
    /**
     * Holds members with membertype "2" and is replaced as a whole by taskmenberListsName_copy.
     */
    private var taskmenberLists_copy: ArrayList<TaskMenberBean> = ArrayList<TaskMenberBean>()//抄送任务
    /**
     * uploadState per entry: "0" for a newly picked local file, "1" once it exists on the server
     * (loaded in editView or uploaded), "2" after a failed upload. onUploadSuccess matches local
     * entries back by localPath.
     */
    private var taskFileLists: ArrayList<TaskFileBean> = ArrayList<TaskFileBean>()//任务附件 工作任务上传附件集合
    private var taskSource = "1"//任务来源,1为手动创建，2为任务派发 (任务来源列表中的序号 + 1)
    /**
     * Stores whole stars only; onDifficultyChanged turns a rating of 3.5 into "3".
     */
    private var taskDifficulLevel = "2"//难度，取评分条的星数
    /**
     * Non-empty only while editing an existing task. It blocks the type popup and stops
     * initTaskPvTime from overwriting the loaded times. It is also sent as missionid, and it
     * switches the result toasts to the edit wording and adds a RefreshScheduleDetailEvent.
     */
    private var taskMissionid = ""//工作任务id，不为空时不可修改类型

    /**
     * Default date used when no "curTime" extra is given.
     * Must stay "yyyy-MM-dd" because the picker setup splits it on "-".
     */
    private var curTime = "2021-01-28" //当前日期
    /** 记录月日期*/
    private var monthDay = ""
    /**
     * 文件路径
     */
    private var path = ""
    /**
     * Also 3 for the month-day picker and 4 for the year-date picker. Each click listener sets it
     * before the shared callback reads it.
     */
    private var timeType = 1//1开始时间选择，2结束时间选择
    /**
     * Date shown by the year-date picker; only its month and day end up in fordate.
     */
    private var yearCandle: Calendar = Calendar.getInstance() //当前时间
    /**
     * Seeds pvTime and taskPvTime for the start. It is written by initCandleDate,
     * setStartEndCandle, dateTextView, dateTypeView and the pvTime callback.
     */
    private var startCandle: Calendar = Calendar.getInstance() //选中的开始时间
    /**
     * Seeds pvTime and taskPvTime when the end label is tapped.
     */
    private var endCandle: Calendar = Calendar.getInstance()//选中的结束时间
    /**
     * Schedule participants. memList replaces the list and memList1 appends to it. refrshMember
     * flags collide on matches, and the list is sent with ScheduleSave, Collide and uploadPhoto.
     */
    private var members: ArrayList<Mem> = ArrayList<Mem>()//选择的参与人和收取人集合
    /**
     * Its meaning depends on datetype: "6" holds "MM-dd" such as "03-15", "7" holds the day such
     * as "05", and "8" holds a 1-based index into weektypes.
     */
    var fordate = "1" //1-7周几,1-31几号 相关日期
    /**
     * checkData fixes these to "00:00" and "23:59" for datetype "6"–"8". Otherwise they keep their
     * last value, which is empty by default.
     */
    var forstime = ""
    var foretime = ""


    /**
     * The order matters. initView, through editView, fills taskMissionid and the task times before
     * timeView runs initTaskPvTime, which writes default task times only when taskMissionid is
     * still empty. The pickers also read curTime, which initView has already set from the extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBindind = ActivityAddScheduleBinding.inflate(
            layoutInflater
        )
        setContentView(viewBindind.root)
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)

        initView()
        timeView()
        initListener()
        initObserver()
    }

    /**
     * Every picker is lateinit, so this must run before any listener opens one.
     */
    private fun timeView(){
        initTimePicker()
        initCustomTimePicker()
        initTimeer()//周几天，年月
        initTimeYear()//年选择
        initTaskPvTime()//任务时间限制
    }

    /**
     * A "curTime" extra marks a new entry and a "schedule" extra marks an edit. Defaults are laid
     * down first and editView runs last, so values from the bean overwrite them.
     */
    private fun initView() {

        // For new entries the personal version hides the participant row and the conflict row.
        intent.getStringExtra("curTime")?.let{
            isEdit = false
            curTime = it
            viewBindind.toolBar.tvTitleTool.text = "新建日程"
            if (Constants.isPersionalVersion){
                viewBindind.lnPersion.visibility = View.GONE
                viewBindind.lnClash.visibility= View.GONE
            }
        }
        viewBindind.lnTypeSchedule.visibility= View.VISIBLE
        viewBindind.lnTypeTask.visibility= View.GONE

        // Read here without a type check; editView casts it to ScheduleBean.
        var sched = intent.getSerializableExtra("schedule")
        viewBindind.toolBar.ivSearch.visibility = View.INVISIBLE
        viewBindind.toolBar.ivAdd.visibility = View.GONE
        // curTime is non-empty unless the extra was an empty string, so the defaults and tab
        // selections below normally run even when editing.
        if (!TextUtils.isEmpty(curTime)){
            initCandleDate()
            // Index 4 on the plan row is the same index the hour observer picks for hour 0, which
            // matches the 00:00 start that initCandleDate writes.
            viewBindind.lnPlan.root.setCurrentItem(4,true,false)
            viewBindind.lnRemind.root.setCurrentItem(5,true,false)

        }
        uploadTaskFileAdapter = UploadTaskFileAdapter(taskFileLists)
        viewBindind.rvTaskFile.layoutManager = LinearLayoutManager(this)
        viewBindind.rvTaskFile.adapter = uploadTaskFileAdapter
        uploadTaskFileAdapter.addChildClickViewIds(R.id.iv_delete)

        uploadTaskFileAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // Removing the entry from taskFileLists also drops the file from the next
                    // submit, because both create methods read this list.
                    taskFileLists.removeAt(position)
                    uploadTaskFileAdapter.setList(taskFileLists)
                }
            }

        }

        editView(sched)

    }

    /**
     * 编辑日程/工作任务
     */
    private fun editView(sched: Serializable?) {
        // Does nothing for a null extra; any other value must be a ScheduleBean or the cast
        // throws. A bean with plantype "3" fills the task section. Any other bean fills the
        // schedule section, and setEditEnabled then decides whether the user may submit.
        sched?.also {
            var scheduleBean: ScheduleBean = sched as ScheduleBean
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
                // For "2021-03-05 09:30:00", split("-") gives "2021", "03" and "05 09:30:00", so
                // the label becomes "03月05日 09:30". missionendtime is shown the same way below.
                var strSplit = taskStartTime.split("-")
                viewBindind.tvTaskStartTime.setText(strSplit[1] + "月" + strSplit[2].substring(
                    0, 2
                ) + "日 " + taskStartTime.substring(11, 16))
                taskEndTime = scheduleBean.missionendtime
                var strSplit2 = taskEndTime.split("-")
                viewBindind.tvTaskEndTime.setText(strSplit2[1] + "月" + strSplit2[2].substring(
                    0, 2
                ) + "日 " + taskEndTime.substring(11, 16))
                //            紧急程度
                scheduleBean.emergencydegree?.also {
                    // The radio groups get their listeners only later, in initListener, so the
                    // code is stored here directly and not through onEmergencyDegreeChanged. A
                    // value outside "0"–"3" is still stored but checks no button.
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
                    // Same pattern as the emergency degree: "0" checks the day button and "1"
                    // checks the week button.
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
                    // Codes "1"–"4" map to the same labels, in the same order, as the
                    // onTaskSourceClicked list. Any other code is stored but leaves the label
                    // unchanged.
                    if (it.isNotEmpty()) {
                        taskSource = it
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
                    // The rating bar listener is attached later, so the level is assigned here
                    // rather than through onDifficultyChanged.
                    if (it.isNotEmpty()) {
                        taskDifficulLevel = it
                        viewBindind.ratingBarDifficulLevel.setRating(taskDifficulLevel.toFloat())
                    }
                }


                //参与人抄送人
                scheduleBean.members?.also { members ->
                    if (members.isNotEmpty()) {
                        // Members are split by membertype: "1" goes to participants, "2" goes to
                        // copy recipients, and other types are dropped. An empty group leaves its
                        // field and label as they were.
                        var participantsLists = ArrayList<TaskMenberBean>()
                        var copyLists = ArrayList<TaskMenberBean>()
                        members.forEach {
                            val taskMenberBean = TaskMenberBean(
                                it.qyid, it.userid, it.username, it.headurl, it.membertype
                            )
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
                    // Server files are marked with uploadState "1" and keep their server id, so
                    // they count as already uploaded and are sent again with the task.
                    if (it.isNotEmpty()) {
                        it.forEach { item ->
                            var taskFileBean = TaskFileBean()
                            taskFileBean.id = item.fileid
                            taskFileBean.filename = item.filename
                            taskFileBean.servicecode = item.servicecode
                            taskFileBean.uploadState = "1"
                            taskFileLists.add(taskFileBean)
                        }
                        uploadTaskFileAdapter.setList(taskFileLists)
                    }
                }
            } else {//日程
                // Schedule fields are copied straight from the bean, so checkData and saveSchedule
                // send them back unchanged unless the user edits them.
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
                // remindtype is used directly as an index into remindtypes, so it must be
                // numeric and within that list's range.
                viewBindind.tvRemindType.setText(remindtypes[remindtype.toInt()])
                // plantype 1 shows the first plantypes entry.
                viewBindind.tvType.setText(plantypes[plantype - 1])
                //开启提醒
                if (!TextUtils.isEmpty(scheduleBean.isopen)) {
                    // The switch listener is attached later in initListener, so this sets only the
                    // switch state and the visibility of the remind rows.
                    viewBindind.swRemind.isChecked = scheduleBean.isopen.equals("1")

                    if (scheduleBean.isopen.equals("1")) {
                        viewBindind.lnRemindOpen.visibility = View.VISIBLE
                    } else {
                        viewBindind.lnRemindOpen.visibility = View.GONE
                    }

                }
                // An empty filename or fileid on the bean leaves the default "" in place.
                if (!TextUtils.isEmpty(scheduleBean.filename)) {
                    filename = scheduleBean.filename
                    viewBindind.tvEnclosure.setText(filename)
                }
                if (!TextUtils.isEmpty(scheduleBean.fileid)) {
                    fileid = scheduleBean.fileid
                }

                if (remindtype == "1") {
                    viewBindind.lnNextTime.visibility = View.VISIBLE
                } else {
                    viewBindind.lnNextTime.visibility = View.GONE
                }

                // plantype 1 is the reminder style. It uses the editable remind hours and the
                // interval list, hides the plan row and the start/end row, and selects the remind
                // tab at datetype - 6. For example, datetype "7" selects index 1, which
                // updateRemindView maps to the month row.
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

                        viewBindind.lnDateYear.visibility = View.GONE
                        viewBindind.lnDateMonth.visibility = View.GONE
                        viewBindind.lnDateWeek.visibility = View.GONE

                        viewBindind.lnClash.visibility = View.GONE
                        viewBindind.lnStartEnd.visibility = View.GONE
                        viewBindind.lnRemind.root.setCurrentItem(datetype.toInt() - 6, true, false)
                        viewBindind.tvTitlePersion.text = "抄送人"
                    }

                    // plantype 2 is the time-of-day style. It uses a chosen remind hour, a typed
                    // interval, the plan row and the start/end row, and shows the conflict row
                    // outside the personal version.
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

                        viewBindind.lnClash.visibility = if (Constants.isPersionalVersion) View.GONE else View.VISIBLE
                        viewBindind.lnStartEnd.visibility = View.VISIBLE
                        viewBindind.tvTitlePersion.text = "参与人"
                    }
                }

                // Types "1"–"5" restore the start from starttime. Types "6"–"8" restore fordate
                // and show the matching date row.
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
                        // "03-15" becomes "03月15日", the same label format that the year picker
                        // writes.
                        viewBindind.tvDateYear.text = fordate.replace("-", "月") + "日"
                        viewBindind.lnDateYear.visibility = View.VISIBLE
                    }
                    "7" -> {
                        viewBindind.lnDateMonth.visibility = View.VISIBLE
                        fordate = scheduleBean.fordate
                        // Pads a one-digit day, so "5" becomes "05日", matching the "dd日" label of
                        // the custom day picker.
                        if (fordate.length == 1 && fordate.toInt() < 10) {
                            viewBindind.tvDateMonth.text = "0" + fordate + "日"
                        } else {
                            viewBindind.tvDateMonth.text = fordate + "日"
                        }
                    }
                    "8" -> {
                        fordate = scheduleBean.fordate
                        viewBindind.lnDateWeek.visibility = View.VISIBLE
                        // fordate is a 1-based weekday: "1" shows the first entry of weeks.
                        viewBindind.tvDateWeek.text = weeks[scheduleBean.fordate.toInt() - 1]
                    }
                }

                scheduleBean.members?.also {
                    if (it.isNotEmpty()) {
                        // memList1 appends to members and then queries conflicts using the
                        // restored starttime.
                        memList1(it)
                    }
                }
                setEditEnabled(scheduleBean)
            }
        }
    }

    /**
     * Rebuilds the start date and clock time from starttime ("yyyy-MM-dd HH:mm"). Only
     * startCandle and the start label change here, and the hour is also posted to the view model.
     */
    private fun setStartEndCandle() {
        // Worked through for "2021-03-05 09:30:00": year 2021, month 2 (Calendar months start at
        // 0), day 5, hour 9, minute 30, and the label "03月05日 09:30". The string needs at least 16
        // characters.
        val yearsplit: List<String> = starttime.substring(0, 10).split("-")
        year = Integer.parseInt(yearsplit[0])
        val month = Integer.parseInt(yearsplit[1]) - 1
        val day = Integer.parseInt(yearsplit[2])

        val (startHour, startMinute) = starttime.substring(11, 16).let { time ->
            time.split(":").let {
                Pair(it[0].toInt(), it[1].toInt())
            }
        }
        monthDay = yearsplit[1] + "月" + yearsplit[2] + "日"
        viewBindind.tvStart.text = "$monthDay ${starttime.substring(11, 16)}"
        // The hour reaches the observer in initObserver, which selects a plan tab; hour 9 selects
        // index 0.
        viewModel.getHour().postValue(startHour)
        startCandle.set(year, month, day, startHour, startMinute)
    }

    private fun setEditEnabled(mSchedule: ScheduleBean) {
        // Only the creator gets the send button. Anyone else sees the read-only detail title and
        // has no way to submit.
        if (mSchedule.iuserid == AccountUtil.getInstance().userInfo.userInfoId) {
            isEdit = true
            viewBindind.btnSend.visibility = View.VISIBLE
            viewBindind.toolBar.tvTitleTool.text = "编辑日程"
        } else {
            viewBindind.btnSend.visibility = View.GONE
            isEdit = false
            viewBindind.toolBar.tvTitleTool.text = "日程详情"
        }
    }

    private fun initCandleDate() {
        // Expects "yyyy-MM-dd". For "2021-01-28" it gives year 2021, month 0 and day 28, the
        // labels "01月28日 00:00" and "01月28日 23:59", and start and end calendars that span the
        // whole day.
        val yearsplit: List<String> = curTime.split("-")
        year = Integer.parseInt(yearsplit[0])
        val month = Integer.parseInt(yearsplit[1]) - 1
        val day = Integer.parseInt(yearsplit[2])
        monthDay = yearsplit[1] + "月" + yearsplit[2] + "日"
        viewBindind.tvStart.text = yearsplit[1] + "月" + yearsplit[2] + "日 00:00"
        viewBindind.tvEnd.text = yearsplit[1] + "月" + yearsplit[2] + "日 23:59"
        viewBindind.tvTaskStartTime.text = yearsplit[1] + "月" + yearsplit[2] + "日 00:00"
        viewBindind.tvTaskEndTime.text = yearsplit[1] + "月" + yearsplit[2] + "日 23:59"
        viewBindind.tvDateYear.text = monthDay
        yearCandle.set(year, month, day, 0, 0)
        startCandle.set(year, month, day, 0, 0)
        endCandle.set(year, month, day, 23, 59)
    }

    private fun initListener() {
        // Each click handler here checks isFastClick and ignores a repeated tap.
        viewBindind.toolBar.llBack.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                finish()
            }
        }
        // Once text is typed, this clears the error that checkData or checkTaskData set on an
        // empty title.
        viewBindind.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    viewBindind.etTitle.error = null
                }
            }
        })
        viewBindind.btnSend.setOnClickListener(::onSubmitClicked)

        //类型选择
        viewBindind.lnType.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            // Type changes are refused only for a loaded task, that is, when taskMissionid is set.
            if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                ToastUtils.showShort("不可修改类型")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .atView(it)
                .asCenterList(
                    "提醒类型",
                    arrayOf(
                        "定期提醒",
                        "提前提醒", "工作任务",
                    ),
                    intArrayOf()
                ) { index, s ->
                    plantype = index + 1
                    // The list positions map to plantype 1, 2 and 3 through index + 1, the same
                    // plantype values editView reads.
                    viewBindind.tvType.text = s
                    when (index) {
                        0 -> {
                            isTaskType = false
                            viewBindind.lnTypeSchedule.visibility = View.VISIBLE
                            viewBindind.lnTypeTask.visibility = View.GONE
                            viewBindind.toolBar.tvTitleTool.setText("新建日程")
                            viewBindind.etTitle.hint = "日程、会议、活动主题"
                            viewBindind.lnPlan.root.visibility = View.GONE
                            viewBindind.lnRemind.root.visibility = View.VISIBLE
                            viewBindind.lnClash.visibility = View.GONE
                            viewBindind.lnEnclosure.visibility = View.GONE
                            viewBindind.lnStartEnd.visibility = View.GONE

                            viewBindind.tvTitlePersion.text = "抄送人"
                            viewBindind.etNextTime.visibility = View.GONE
                            viewBindind.tvNextTime.visibility = View.VISIBLE

                            viewBindind.tvRemindTime.visibility = View.GONE
                            viewBindind.etRemindTime.visibility = View.VISIBLE
                            // Shows whichever year, month or week date row fits the remind tab's
                            // current index.
                            updateRemindView()
                        }

                        1 -> {
                            isTaskType = false
                            viewBindind.lnTypeSchedule.visibility = View.VISIBLE
                            viewBindind.lnTypeTask.visibility = View.GONE
                            viewBindind.toolBar.tvTitleTool.setText("新建日程")
                            viewBindind.etTitle.hint = "日程、会议、活动主题"

                            viewBindind.lnPlan.root.visibility = View.VISIBLE
                            viewBindind.lnRemind.root.visibility = View.GONE
                            viewBindind.lnClash.visibility =
                                if (Constants.isPersionalVersion) View.GONE else View.VISIBLE
                            viewBindind.lnEnclosure.visibility = View.VISIBLE
                            viewBindind.lnStartEnd.visibility = View.VISIBLE
                            viewBindind.lnDateYear.visibility = View.GONE
                            viewBindind.lnDateWeek.visibility = View.GONE
                            viewBindind.lnDateMonth.visibility = View.GONE


                            viewBindind.tvTitlePersion.text = "参与人"
                            viewBindind.etNextTime.visibility = View.VISIBLE
                            viewBindind.tvNextTime.visibility = View.GONE

                            viewBindind.tvRemindTime.visibility = View.VISIBLE
                            viewBindind.etRemindTime.visibility = View.GONE
                        }

                        2 -> {
                            // Only the visible section and titles change here. Submit then goes to
                            // checkTaskData because isTaskType is true.
                            isTaskType = true
                            viewBindind.lnTypeSchedule.visibility = View.GONE
                            viewBindind.lnTypeTask.visibility = View.VISIBLE
                            viewBindind.toolBar.tvTitleTool.setText("新建工作任务")
                            viewBindind.etTitle.hint = "工作任务标题"
                        }
                    }
                }
                .show()
        }

        viewBindind.tvRemindType.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .atView(it)
                .asBottomList("是否重复提醒", remindtypes, intArrayOf()) { index, t ->
                    viewBindind.tvRemindType.text = t
                    // The index itself becomes remindtype, so the order of remindtypes defines the
                    // codes; index 1 shows the interval row.
                    remindtype = index.toString()
                    //1 显示下次提醒时间
                    when (index) {
                        0 -> {
                            viewBindind.lnNextTime.visibility = View.GONE
                        }

                        1 -> {
                            viewBindind.lnNextTime.visibility = View.VISIBLE
                        }
                    }
                }.show()
        }

        viewBindind.tvRemindTime.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            // Builds the entries "1小时" to "24小时". The chosen text loses its "小时" suffix, so "3小时"
            // stores "3".
            val strings: Array<String> =
                Array(24) { (it + 1).toString() + "小时" }
            XPopup.Builder(this)
                .atView(it)
                .maxHeight(1500)
                .asBottomList("提前多久提醒", strings, intArrayOf()) { _, text ->
                    viewBindind.tvRemindTime.text = text
                    remindtime = text.replace("小时", "")
                }.show()
        }

        viewBindind.tvDateWeek.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .atView(it)
                .asBottomList("周几开始", weektypes, intArrayOf()) { index, text ->
                    viewBindind.tvDateWeek.text = text
                    // Only stored as index + 1. checkData later turns the label itself into
                    // fordate.
                    weekType = index + 1
                }.show()
        }
        viewBindind.lnDateYear.setOnClickListener {
            // The shared picker callbacks switch on timeType to decide which field gets the date.
            // It must be set before the picker opens, and here it is set even when a fast click is
            // ignored.
            timeType = 4
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            pvYear.setDate(yearCandle)
            showTimeView(it)
        }
        viewBindind.lnDateMonth.setOnClickListener {
            // This opens the custom day picker; timeType 3 makes its callback fill tvDateMonth.
            timeType = 3
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            pvCustomTime.show(it)
        }


        viewBindind.tvStart.setOnClickListener {
            // timeType is set before the fast-click check. For datetype "6"–"8", showTimeView
            // opens pvYear or customTime, so the date handed to pvTime matters only for types
            // "1"–"5".
            timeType = 1
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            pvTime.setDate(startCandle)
            showTimeView(it)
        }
        viewBindind.tvEnd.setOnClickListener {
            timeType = 2
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            pvTime.setDate(endCandle)
            showTimeView(it)
        }
        viewBindind.tvTaskStartTime.setOnClickListener {
            // taskPvTime is seeded from startCandle, but its callback only writes the task start
            // label and taskStartTime. It never updates startCandle.
            taskTimeType = 1
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            taskPvTime.setDate(startCandle)
            taskPvTime.show(it)
        }
        // The remaining handlers are bound as method references whose parameter lists match each
        // listener interface.
        viewBindind.tvTaskEndTime.setOnClickListener(::onTaskTimeClicked)
        viewBindind.rgTaskEmergencydegree.setOnCheckedChangeListener(::onEmergencyDegreeChanged)
        viewBindind.rgTaskFeedbackCycle.setOnCheckedChangeListener(::onFeedbackCycleChanged)
        viewBindind.lnTaskParticipants.setOnClickListener(::onSelectContactClicked)
        viewBindind.lnTaskPrincipal.setOnClickListener(::onSingleContactClicked)
        viewBindind.lnTaskCopy.setOnClickListener(::onMultiContactClicked)
        viewBindind.lnTaskEnclosure.setOnClickListener(::onFileManagerClicked)
        viewBindind.lnTaskSource.setOnClickListener(::onTaskSourceClicked)
        viewBindind.ratingBarDifficulLevel.setOnRatingBarChangeListener(::onDifficultyChanged)
        viewBindind.lnEnclosure.setOnClickListener(::onFileClicked)
        viewBindind.lnPersion.setOnClickListener(::onLiveAuthClicked)
        viewBindind.tvNextTime.setOnClickListener(::onNextTimeClicked)
        viewBindind.swRemind.setOnCheckedChangeListener(::onRemindSwitchChanged)

        //计划类型变化
        viewBindind.lnPlan.root.configTabLayoutConfig {
            onSelectViewChange = PlanTabViewChange
            onSelectIndexChange = PlanTabIndexChange(this@ScheduleAddActivity)
        }
        //提醒类型变化
        viewBindind.lnRemind.root.configTabLayoutConfig {
            onSelectViewChange = RemindTabViewChange
            onSelectIndexChange = RemindTabIndexChange(this@ScheduleAddActivity)
        }
        //重复时间
        viewBindind.etNextTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null)
                    if (s.isNotEmpty()) {
                        viewBindind.etNextTime.error = null
                        if (s.toString().toInt() > 120) {
                            viewBindind.etNextTime.setText("120")
                            nexttime = "120"
                        } else {
                            nexttime = s.toString()
                        }
                    }
            }
        })
        //提醒时间
        viewBindind.etRemindTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // As in the interval watcher, the setText in the cap branch re-enters this method once
            // with "90".
            override fun afterTextChanged(s: Editable?) {
                if (!(s.isNullOrEmpty())) {
                    // Same clamping as the repeat field, but with 90 as the cap. This watcher
                    // writes remindtime.
                    if (s.toString().toInt() > 90) {
                        viewBindind.etRemindTime.setText("90")
                        remindtime = "90"
                    } else {
                        remindtime = s.toString()
                    }
                }
            }
        })
    }

    private fun onTaskTimeClicked(view: View) {
        // End counterpart of the start click: taskTimeType 2 makes the taskPvTime callback fill
        // taskEndTime, and the picker opens at endCandle.
        taskTimeType = 2
        if (OnSingleClickListener.isFastClick()) return
        taskPvTime.setDate(endCandle)
        taskPvTime.show(view)
    }

    /**
     * Maps each radio id to its code "0"–"3"; editView applies the reverse mapping.
     */
    private fun onEmergencyDegreeChanged(group: RadioGroup, id: Int) {
        when (id) {
            R.id.rb_emergencydegree_high -> taskEmergencyDegree = "0"
            R.id.rb_emergencydegree_mid -> taskEmergencyDegree = "1"
            R.id.rb_emergencydegree_low -> taskEmergencyDegree = "2"
            R.id.rb_emergencydegree_none -> taskEmergencyDegree = "3"
        }
    }

    private fun onFeedbackCycleChanged(group: RadioGroup, id: Int) {
        when (id) {
            R.id.rb_feedback_cycle_day -> taskFeedbackCycle = "0"
            R.id.rb_feedback_cycle_week -> taskFeedbackCycle= "1"
        }
    }

    /**
     * Request 888 returns participants. onActivityResult reads ContactSingle.selects for it when
     * the result code is 123.
     */
    private fun onSelectContactClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("deptId", Constants.userSelectEnterpriseId)
        intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
        intent.putExtra("isSingleSelect", false)
        startActivityForResult(intent, 888)
    }

    private fun onSingleContactClicked(view: View) {
        // Unlike the participant picker, this one and the copy picker clear
        // ConstantUtil.createGroup first and have no fast-click check. Request 777 asks for a
        // single responsible person.
        ConstantUtil.createGroup = false
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("deptId", Constants.userSelectEnterpriseId)
        intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
        intent.putExtra("isSingleSelect", true)
        startActivityForResult(intent, 777)
    }

    private fun onMultiContactClicked(view: View) {
        ConstantUtil.createGroup = false
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("deptId", Constants.userSelectEnterpriseId)
        intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
        intent.putExtra("isSingleSelect", false)
        // Request 666 returns copy recipients. onActivityResult handles it like 888 but assigns
        // membertype "2".
        startActivityForResult(intent, 666)
    }

    private fun onFileManagerClicked(view: View) {
        intoFileManager()
    }

    private fun onTaskSourceClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        XPopup.Builder(this).atView(view)
                .asCenterList("任务来源",
                        arrayOf("新建", "项目", "代码兄弟", "市场管理"), intArrayOf()
                ) { p, text ->
                    taskSource = (p + 1).toString()
                    // taskSource is the list position plus one; editView's label mapping uses the
                    // same order.
                    viewBindind.tvTaskSource.text = text
                }
                .show()
    }

    private fun onDifficultyChanged(bar: RatingBar, f: Float, b: Boolean) {
        // toInt truncates, so 2.5 stars are stored as "2".
        taskDifficulLevel = f.toInt().toString()
    }

    private fun onFileClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        // Without an attachment the file picker opens. With one, ScheduleFilePopup offers edit,
        // delete and download through the FileOperation callbacks below.
        if (TextUtils.isEmpty(fileid)) {
            intoFileManager()
        } else {
            showFilePopup()
        }
    }

    private fun onSubmitClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        // isTaskType picks the validation path. Both paths end in a view-model request rather than
        // closing the screen directly.
        if (isTaskType) {
            checkTaskData()
        } else {
            checkData()
        }
    }

    private fun onLiveAuthClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        val intent = Intent(this, SelectContactActivity::class.java)
        // Request 999 returns schedule participants with result code 123, and they become Mem
        // entries in members.
        intent.putExtra("type", "live_auth")
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivityForResult(intent, 999)
    }

    private fun onNextTimeClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        XPopup.Builder(this).atView(view)
                .asBottomList("间隔时间", nexttimes, IntArray(0)) { p, text ->
                    viewBindind.tvNextTime.text = text
                    // Stripping both suffixes leaves a bare number for entries in either unit, so
                    // "7天" gives "7".
                    nexttime = text.replace("天", "")
                    nexttime = nexttime.replace("分钟", "")

                }
                .show()
    }

    /**
     * Keeps isopen in step with the switch and shows the reminder details only while the switch is
     * on.
     */
    private fun onRemindSwitchChanged(button: CompoundButton, b: Boolean) {
        if (b) {
            isopen = "1"
            viewBindind.swRemind.text = "是"
            viewBindind.lnRemindOpen.visibility = View.VISIBLE
        } else {
            viewBindind.lnRemindOpen.visibility = View.GONE
            isopen = "0"
            viewBindind.swRemind.text = "否"
        }
    }

    private fun updateRemindView() {
        // Index 0 shows the year row, 1 the month row and 2 the week row; any other index falls
        // back to the year row.
        val item = viewBindind.lnRemind.root.currentItemIndex
        when (item) {
            0 -> {
                viewBindind.lnDateYear.visibility = View.VISIBLE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
            }
            1 -> {
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.VISIBLE
                viewBindind.lnDateWeek.visibility = View.GONE
            }
            2 -> {
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
                viewBindind.lnDateWeek.visibility = View.VISIBLE
            }
            else -> {
                viewBindind.lnDateYear.visibility = View.VISIBLE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
            }
        }

    }

    private fun initObserver() {
        viewModel.getHour().observe(this) {
            // Maps the start hour to a plan tab: 6–10 → 0, 11–13 → 1, 14–18 → 2, 1–5 and 19–23 →
            // 3, and 0 → 4. A 15:00 start selects index 2. Values outside 0–23 change nothing.
            if (1 <= it && it <= 5) {
                viewBindind.lnPlan.root.setCurrentItem(3, true, false)
            } else if (19 <= it && it <= 23) {
                viewBindind.lnPlan.root.setCurrentItem(3, true, false)
            } else if (6 <= it && it <= 10) {
                viewBindind.lnPlan.root.setCurrentItem(0, true, false)
            } else if (11 <= it && it <= 13) {
                viewBindind.lnPlan.root.setCurrentItem(1, true, false)
            } else if (14 <= it && it <= 18) {
                viewBindind.lnPlan.root.setCurrentItem(2, true, false)
            } else if (it == 0) {
                viewBindind.lnPlan.root.setCurrentItem(4, true, false)
            }
        }
        // Fires after uploadFile. checkData filled the other fields before the upload started, so
        // saveSchedule sends them together with the new fileid. An empty id is ignored.
        viewModel.fileId.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                fileid = it
                saveSchedule()
            }
        }

        // A true result shows the edit or save toast, posts ScheduleEditEvent and closes the
        // screen. A false result leaves the form open with no message.
        viewModel.getEdit().observeNotNull(this) {
            if (it) {
                if (isEdit) {
                    ToastUtils.showShort("修改成功")
                } else {
                    ToastUtils.showShort("保存成功")
                }
                EventBus.getDefault().post(ScheduleEditEvent())
                finish()
            }
        }
        viewModel.getScheduleCollide().observe(this) {
            onScheduleCollide(it)
        }
        viewModel.isCreateWorkTaskSuccess().observe(this) {
            onCreateWorkTaskSuccess(it)
        }
    }

    /**
     * 日程冲突结果: shows whether any chosen member is busy and marks those members.
     */
    private fun onScheduleCollide(it: List<ScheduleCollide>?) {
        LogUtils.d("getScheduleCollide 检查日程冲突 ${!it.isNullOrEmpty()}")
        // A non-empty list means at least one chosen member is busy; refrshMember then marks those
        // members.
        if (!it.isNullOrEmpty()) {
            viewBindind.tvPresionShedcule.text = "有冲突"

            refrshMember(it)
        } else {
            viewBindind.tvPresionShedcule.text = "无冲突"
        }
    }

    /**
     * 工作任务创建/修改结果
     */
    private fun onCreateWorkTaskSuccess(it: Boolean) {
        if (it) {
            // A missionid means the result belongs to an edit, so a RefreshScheduleDetailEvent
            // carrying the start time and the id is posted before closing. On failure the form
            // stays open.
            if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                ToastUtils.showShort("修改成功")


                //发送修改任务详情消息
                EventBus.getDefault().post(RefreshScheduleDetailEvent(taskStartTime , taskMissionid))

            } else {
                ToastUtils.showShort("创建成功")
            }
            finish()
        } else {
            if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                ToastUtils.showShort("修改失败")
            } else {
                ToastUtils.showShort("创建失败")
            }
        }
    }

    private fun checkTaskData() {
        // Title and description are read from the views at submit time. The other task fields were
        // kept current by their listeners and pickers.
        taskTitle = viewBindind.etTitle.text.toString()
        taskDescription = viewBindind.etTaskDescription.text.toString()

        // The checks run in order and stop at the first failure. Text fields get focus and an
        // error; everything else gets a toast.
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

        // Equal start and end times pass; only an end strictly before the start is refused.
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

        // When any file still needs uploading, uploadTaskFile runs first. The task is then created
        // from onUploadSuccess once every entry reports "1".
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
        // Only datetype "1"–"5" rebuild starttime and fire the conflict query, and the save goes
        // on without waiting for the answer. Types "6"–"8" fill fordate and the fixed clock range
        // instead. Any branch can return early on a validation error, before the save step.
        content = viewBindind.etTitle.text.toString()
        if (TextUtils.isEmpty(content)) {
            viewBindind.etTitle.requestFocus()
            viewBindind.etTitle.error = "请输入日程内容"
            return
        }

        val startText = viewBindind.tvStart.text.toString()
        when (datetype) {
            "1", "2", "3", "4", "5" -> {
                // Worked through for year 2021 and the label "03月05日 09:30": "2021-03月05日
                // 09:30:00" becomes "2021-03-05 09:30:00" after the replacements on the next line.
                starttime = (year).toString() + "-" + startText + ":00"
                LogUtils.d("2 检查日程冲突 赋值starttime = $starttime")
                starttime = starttime.replace("月","-").replace("日","")
                LogUtils.d("3 检查日程冲突 赋值starttime = $starttime")

                if (remindtype == "1") {
                    // For this group the interval comes from the typed field, not from the
                    // tvNextTime list.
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

                // The hour-list label "3小时" yields "3". A label without "小時" or "小时" means nothing
                // was chosen, which is an error only while the reminder is on.
                remindtime = viewBindind.tvRemindTime.text.toString()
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
                // "03月15日" becomes "03-15".
                fordate = viewBindind.tvDateYear.text.toString().replace("月","-").replace("日","")
                forstime = "00:00"
                foretime = "23:59"
                // setNextRemind returns true when validation failed, which skips the save.
                if (setNextRemind()) return
            }
            "7" -> {
                // "05日" becomes "05".
                fordate = viewBindind.tvDateMonth.text.toString().replace("日","")
                forstime = "00:00"
                foretime = "23:59"

                if (setNextRemind()) return
            }
            "8" -> {
                fordate = viewBindind.tvDateWeek.text.toString()
                // The label's position in weektypes plus one gives 1 for the first entry;
                // text not in the list gives "0".
                fordate = (weektypes.indexOf(fordate) + 1).toString()
                forstime = "00:00"
                foretime = "23:59"

                if (setNextRemind()) return
            }
        }

        //关联文件
        filename = viewBindind.tvEnclosure.text.toString()
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(path)) {
            saveSchedule()
        } else {
            uploadFile(path)
        }
    }

    private fun setNextRemind(): Boolean {

        // With the reminder on, only a non-empty hour value is required, and nexttime keeps
        // whatever the interval list last set. With it off and remindtype "1", the interval label
        // must contain "天" or the save stops. Returns true to abort.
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

    /**
     * The arguments are positional, in ScheduleSave's order; the sixth value is always empty and
     * members goes as the current list. The result arrives through the getEdit observer.
     */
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

    /**
     * Public entry point that refreshes row visibility, the start and end labels and the conflict
     * state after datetype changes.
     */
    fun updateDateView() {
        dateTypeView()
        dateTextView()

        queryCollide()
    }

    /**
     * Marks members whose userid appears in the conflict list. Flags are only ever set to true
     * here, so a member marked earlier stays marked.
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

    /**
     * 修改开始和结束时间
     */
    @SuppressLint("SetTextI18n")
    private fun dateTextView() {
        // For types "1"–"5" this writes a fixed one-hour slot (the whole day for "5") on the
        // current monthDay and moves startCandle's hour; endCandle is not changed here. Other
        // types change nothing.
        when (datetype) {
            "1" -> {//上午
                viewBindind.tvStart.text = "$monthDay 09:00"
                viewBindind.tvEnd.text = "$monthDay 10:00"
                startCandle.set(Calendar.HOUR_OF_DAY, 9)
            }
            "2" -> {//中午
                viewBindind.tvStart.text = "$monthDay 11:00"
                viewBindind.tvEnd.text = "$monthDay 12:00"
                startCandle.set(Calendar.HOUR_OF_DAY, 11)
            }
            "3" -> {//下午
                viewBindind.tvStart.text = "$monthDay 14:00"
                viewBindind.tvEnd.text = "$monthDay 15:00"
                startCandle.set(Calendar.HOUR_OF_DAY, 14)
            }
            "4" -> {//晚上
                viewBindind.tvStart.text = "$monthDay 19:00"
                viewBindind.tvEnd.text = "$monthDay 20:00"
                startCandle.set(Calendar.HOUR_OF_DAY, 19)
            }
            "5" -> {//全天

                viewBindind.tvStart.text = "$monthDay 00:00"
                viewBindind.tvEnd.text = "$monthDay 23:59"
                startCandle.set(Calendar.HOUR_OF_DAY, 0)
            }
            "6" -> {//生日

            }
        }
    }

    /**
     * 通过选择类型，修改相对应的控件隐藏
     */
    private fun dateTypeView() {
        // For types "1"–"5" the start and end hour and minute are parsed again from the labels. In
        // updateDateView this runs before dateTextView rewrites those labels.
        when (datetype) {
            "1", "2", "3", "4", "5" -> {//上午，中午，下午，晚上，全天
                viewBindind.lnStartEnd.visibility = View.VISIBLE
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.viewDate.root.visibility = View.GONE
                viewBindind.lnEnclosure.visibility = View.VISIBLE
                viewBindind.lnClash.visibility = if (Constants.isPersionalVersion) View.GONE else View.VISIBLE

                LogUtils.d("设置日期-- 时" + viewBindind.tvStart.text.substring(7, 8) + "分" + viewBindind.tvStart.text.substring(10, viewBindind.tvStart.text.length))

                // The labels have the form "MM月dd日 HH:mm". For "03月05日 09:30", substring(7, 9) is
                // "09" and substring(10) is "30".
                startCandle.set(Calendar.HOUR_OF_DAY, viewBindind.tvStart.text.substring(7, 9).toInt())
                startCandle.set(Calendar.MINUTE, viewBindind.tvStart.text.substring(10, viewBindind.tvStart.text.length).toInt())
                endCandle.set(Calendar.HOUR_OF_DAY, viewBindind.tvEnd.text.substring(7, 9).toInt())
                endCandle.set(Calendar.MINUTE, viewBindind.tvEnd.text.substring(10, viewBindind.tvEnd.text.length).toInt())
            }
            "6" -> {//生日
                // Types "6"–"8" hide the start/end row, the attachment row and the conflict row,
                // and show the one date row they need.
                viewBindind.lnStartEnd.visibility = View.GONE
                viewBindind.lnDateYear.visibility = View.VISIBLE
                viewBindind.lnDateMonth.visibility = View.GONE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.viewDate.root.visibility = View.VISIBLE
                viewBindind.lnEnclosure.visibility = View.GONE
                viewBindind.lnClash.visibility = View.GONE
            }
            "7" -> {//每月

                viewBindind.lnStartEnd.visibility = View.GONE
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.VISIBLE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.viewDate.root.visibility = View.VISIBLE
                viewBindind.lnEnclosure.visibility = View.GONE
                viewBindind.lnClash.visibility = View.GONE
            }
            "8" -> {//每周
                viewBindind.lnStartEnd.visibility = View.GONE
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
                viewBindind.lnDateWeek.visibility = View.VISIBLE
                viewBindind.viewDate.root.visibility = View.VISIBLE
                viewBindind.lnEnclosure.visibility = View.GONE
                viewBindind.lnClash.visibility = View.GONE
            }

        }
    }

    private fun showTimeView(view: View) {
        // Types "1"–"5" get the month-day-hour-minute picker, "6" gets the month-day picker, and
        // "7" and "8" get the hour-minute picker. Other values open nothing.
        when (datetype) {
            "1", "2", "3", "4", "5" -> {//上午,中午,下午,晚上,全天
                pvTime.show(view)
            }
            "6" -> {//生日
                pvYear.show(view)
            }
            "7" -> {//每月
                customTime.show(view)
            }
            "8" -> {//每周
                customTime.show(view)
            }
            else -> {
            }
        }
    }

    /**
     * The wheels show month, day, hour and minute but no year, so a schedule's year comes from the
     * year field in checkData.
     */
    private fun initTimePicker() { //Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()

        // Preselects curTime's date whenever curTime is set.
        if (!TextUtils.isEmpty(curTime)){
            val timeArr = curTime.split("-")
            selectedDate.set(Calendar.YEAR,timeArr[0].toInt())
            selectedDate.set(Calendar.MONTH,timeArr[1].toInt()-1)
            selectedDate.set(Calendar.DAY_OF_MONTH,timeArr[2].toInt())
        }

        val startDate = Calendar.getInstance()
        // The range starts on 1 January of the current year (month index 0).
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        // Month 11 is December, so the range ends 31 December ten years from now.
        endDate[endDate[Calendar.YEAR] + 10, 11] = 31

        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date, _ ->
            when (timeType) {
                // For the start, the label, starttime, startCandle and the plan tab all follow the
                // pick, and a conflict query is sent. checkData later rebuilds starttime from the
                // label for types "1"–"5".
                1 -> {
                    viewBindind.tvStart.text = getTime(date)!!
                    starttime = TimeUtils.millis2String(date.time)
                    LogUtils.d("4 检查日程冲突 赋值starttime = $starttime")
                    startCandle.time = date
                    viewModel.getHour().postValue(startCandle[Calendar.HOUR_OF_DAY])
                    queryCollide()
                }
                2 -> {
                    viewBindind.tvEnd.text = getTime(date)!!
                    endCandle.time = date
                }
                4 -> {
                    viewBindind.tvDateYear.text = getTime(date)!!
                    yearCandle.time = date
                }
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//控制时间范围
            .setTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(
                booleanArrayOf(
                    false,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            )//year month day hours minute seconds
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // Stretches the dialog content to full width at the bottom of the window and dims the
        // background by 0.3.
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM) //底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    /**
     * Has month and day wheels only. With timeType 4 it writes "MM月dd日" to tvDateYear, which
     * checkData turns into fordate "MM-dd".
     */
    private fun initTimeYear() { //Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()

        if (!TextUtils.isEmpty(curTime)){
            val timeArr = curTime.split("-")
            selectedDate.set(Calendar.YEAR,timeArr[0].toInt())
            selectedDate.set(Calendar.MONTH,timeArr[1].toInt()-1)
            selectedDate.set(Calendar.DAY_OF_MONTH,timeArr[2].toInt())
        }
        val startDate = Calendar.getInstance()
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        endDate[endDate[Calendar.YEAR] + 10, 11] = 31

        //时间选择器
        pvYear = TimePickerBuilder(
            this
        ) { date, v ->
            when (timeType) {
                4 -> {
                    viewBindind.tvDateYear.text = getTimeMonth(date)!!
                    yearCandle.time = date
                }
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//控制时间范围
            .setTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(
                booleanArrayOf(
                    false,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )//year month day hours minute seconds
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        val mDialog = pvYear.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvYear.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM) //底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    private fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance()
        // Zeros the clock fields, then sets month 0 and day 0. With the default lenient Calendar,
        // day 0 of January resolves to 31 December of the previous year.
        selectedDate[Calendar.HOUR_OF_DAY ] = 0
        selectedDate[Calendar.SECOND ] = 0
        selectedDate[Calendar.MINUTE ] = 0
        selectedDate[Calendar.MONTH ] = 0
        selectedDate[Calendar.DATE ] = 0
        val startDate = Calendar.getInstance()
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        // Month 11 is December: 31 December ten years from now.
        endDate[endDate[Calendar.YEAR] + 10, 11] = 31

        pvCustomTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            val selectTime = Calendar.getInstance()
            selectTime.time = date
            // Only the day wheel is shown, so monthType and the "dd日" label both carry just the
            // day, such as "05日".
            monthType = selectTime[Calendar.DAY_OF_MONTH]

            when (timeType) {
                3 -> {
                    viewBindind.tvDateMonth.text = getTimeDay(date)!!
                }
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//控制时间范围
            .setLayoutRes(R.layout.pickerview_custom_time,
                CustomListener {
                    // The custom layout supplies its own finish and cancel views. Finish calls
                    // returnData so the selection callback runs, then closes the picker.
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = it.findViewById<TextView>(R.id.iv_cancel)
                    tvSubmit.setOnClickListener {
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()
                    }
                    ivCancel.setOnClickListener { pvCustomTime.dismiss() }
                })
            .setContentTextSize(18)
            .setType(booleanArrayOf(false, false, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f) //设置两横线上下限制
            .setTextXOffset(0, 0, 0, 40, 0, -40) //设置x轴偏移量
            .isCenterLabel(false)
            .setDividerColor(-0xdb5263) //设置分割线的颜色
            .build()
    }

    /**
     * Has hour and minute wheels only. timeType 1 writes "HH:mm" into tvStart and queries
     * conflicts; timeType 2 writes tvEnd.
     */
    private fun initTimeer() {
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.HOUR_OF_DAY ] = 0
        selectedDate[Calendar.SECOND ] = 0
        selectedDate[Calendar.MINUTE ] = 0
        val startDate = Calendar.getInstance()
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        endDate[endDate[Calendar.YEAR] + 10, 11] = 31

        customTime = TimePickerBuilder(this) { date, v -> //选中时间后填入开始或结束时间
            when (timeType) {
                1 -> {
                    viewBindind.tvStart.text = getClock(date)!!
                    queryCollide()
                }
                2 -> viewBindind.tvEnd.text = getClock(date)!!
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//控制时间范围
            .setLayoutRes(R.layout.pickerview_custom_time,
                CustomListener { v ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    tvSubmit.setOnClickListener(View.OnClickListener {
                        customTime.returnData()
                        customTime.dismiss()
                    })
                    ivCancel.setOnClickListener(View.OnClickListener { customTime.dismiss() })
                })
            .setContentTextSize(18)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f) //设置两横线上下限制
            .setTextXOffset(0, 0, 0, 40, 0, -40) //设置x轴偏移量
            .isCenterLabel(false)
            .setDividerColor(-0xdb5263) //设置分割线的颜色
            .build()

    }

    private fun initTaskPvTime() {
        // The picker opens at today 00:00 until a click handler sets another date.
        var startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.HOUR_OF_DAY,0)
        startCalendar.set(Calendar.SECOND,0)
        startCalendar.set(Calendar.MINUTE,0)

        var selectedCalendar = Calendar.getInstance()

        var startYear = selectedCalendar.get(Calendar.YEAR)

        // The range runs from 1 January of the current year to 31 December ten years later.
        selectedCalendar.set(startYear, Calendar.JANUARY,1,)

        var endCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 11 is December and the range ends on 31 December ten
        // years from now.
        endCalendar.set(endCalendar.get(Calendar.YEAR) + 10,11,31)

        // This runs after editView, so only a new task gets defaults. curTime "2021-01-28" gives
        // "2021-01-28 00:00:00" and "2021-01-28 23:59:59".
        if(taskMissionid.isEmpty()){
            taskStartTime  =  curTime + " 00:00:00"
            taskEndTime  =   curTime + " 23:59:59"

        }

        taskPvTime = TimePickerBuilder(this) { date, v ->
            when (taskTimeType) {
                1 -> {
                    viewBindind?.tvTaskStartTime!!.setText(getTime(date))

                    // getTaskTime gives "yyyy-MM-dd HH:mm", and the appended ":00" keeps the
                    // format the defaults use. The label shows "MM月dd日 HH:mm".
                    taskStartTime = getTaskTime(date) + ":00"
                }
                2 -> {
                    viewBindind?.tvTaskEndTime!!.setText(getTime(date))

                    taskEndTime = getTaskTime(date) + ":00"
                }
            }
        }.setDate(startCalendar).setRangDate(selectedCalendar, endCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true) //是否显示为对话框样式
            .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // Uses the same bottom-anchored, full-width dialog layout as pvTime.
        val mDialog: Dialog = taskPvTime.getDialog()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        taskPvTime.getDialogContainerLayout().setLayoutParams(params)
        val mDialogWindow: Window? = mDialog.window
        if (mDialogWindow != null) {
            mDialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示

            mDialogWindow.setDimAmount(0.3f)
        }

    }

    /**
     * 打开系统文件管理器，选择文件或图片
     */
    private fun intoFileManager() {

        // Opens any openable content with request code 1; onActivityResult resolves the choice to
        // a file path.
        val intent : Intent =  Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        startActivityForResult(
            intent,
            1
        )
    }

    /**
     * Each formatter builds a new SimpleDateFormat with the default locale and time zone, and logs
     * the chosen millis.
     */
    private fun getClock(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(date)
    }

    /**
     * Produces text such as "03月05日 09:30", the format that dateTypeView and checkData parse.
     */
    private fun getTime(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("MM月dd日 HH:mm")
        return sdf.format(date)
    }

    private fun getTimeMonth(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("MM月dd日")
        return sdf.format(date)
    }

    private fun getTimeDay(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("dd日")
        return sdf.format(date)
    }

    /**
     * Produces text such as "2021-03-05 09:30".
     */
    private fun getTaskTime(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(date)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //文件
        if (resultCode == RESULT_OK) {
            // Handles the file picker only when the result is OK. The contact results below use
            // result code 123 and are checked separately.
            if (requestCode == 1) {
                val uri = data?.data
                LogUtils.d("文件uri--$uri")
                // A missing uri or a path that can't be resolved throws inside the try, and the
                // toast ends the handling.
                try {
                    path = ContentUriUtils.getFilePath(this, uri!!)!!
                } catch (e: java.lang.Exception) {
                    ToastUtils.showShort("获取文件失败")
                    return
                }
                if (!TextUtils.isEmpty(path)) {
                    // A task gets a pending entry with uploadState "0". A schedule only shows the
                    // file name, while path stays set so that checkData uploads it on submit.
                    if (isTaskType) {
                        var fileData = TaskFileBean()
                        fileData.setFilename(File(path).name)
                        fileData.setLocalPath(path)
                        fileData.setUploadState("0")
                        taskFileLists.add(fileData)
                        uploadTaskFileAdapter.setList(taskFileLists)
                    } else {
                        viewBindind.tvEnclosure.setText(File(path).name)

                    }
                } else {
                    LogUtils.e("获取文件失败")
                }
            }

        }
        // Converts the picked contacts into Mem entries, skipping any that equal one already in
        // the list. An empty pick clears the label but leaves members as it was.
        if (requestCode == 999 && resultCode == 123) {//参会人员
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))
            val list = ArrayList<Mem>()
            for (item in ContactSingle.selects) {
                val mem =
                    Mem(item.tag_id, item.nickname, item.imgurl, Constants.userSelectEnterpriseId, false)
                if (!list.contains(mem)) {
                    list.add(mem)
                }
            }
            if (list.size > 0) {
                memList(list)
            } else {
                viewBindind.tvPresion.setText("")

            }

        }
        if (requestCode == 888 && resultCode == 123) {//参会人员
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))
            val list = ArrayList<TaskMenberBean>()
            for (item in ContactSingle.selects) {
                // Participants get membertype "1"; the copy branch below uses "2", matching the
                // split in editView.
                val mem  =  TaskMenberBean(Constants.userSelectEnterpriseId,item.tag_id, item.nickname, item.imgurl,"1")
                if (!list.contains(mem)) {
                    list.add(mem)
                }
            }
            if (list.size > 0) {
                taskmenberListsName_participants(list)
            } else {
                viewBindind.tvTaskParticipants.setText("")

            }

        }
        if (requestCode == 777 && resultCode == 123) {//任务负责人
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))

            // This is a single-select pick, but if several items come back the last one wins.
            for (item in ContactSingle.selects) {
                taskPrincipalId = item.tag_id
                taskPrincipalName = item.nickname
                viewBindind.tvTaskPrincipal.setText(item.nickname)
            }

        }
        if (requestCode == 666 && resultCode == 123) {//抄送人
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))
            val list = ArrayList<TaskMenberBean>()
            for (item in ContactSingle.selects) {
                val mem  =  TaskMenberBean(Constants.userSelectEnterpriseId,item.tag_id, item.nickname, item.imgurl,"2")
                if (!list.contains(mem)) {
                    list.add(mem)
                }
            }
            if (list.size > 0) {
                taskmenberListsName_copy(list)
            } else {
                viewBindind.tvTaskCopy.setText("")

            }

        }

    }

    /**
     * 修改参会人
     */
    private fun memList(selects: ArrayList<Mem>) {

        // members is cleared and then replaced by the caller's list. Fewer than four names are
        // joined with commas. Four or more show the first three plus "等N人", so five people give
        // "A,B,C等5人". The final substring drops the trailing comma or space, and callers pass only
        // non-empty lists.
        members.clear()


        members = selects

        val checkString = StringBuilder()
        var nameString = ""
        if(selects.size<4){
            for (item in members) {
                checkString.append(item.username + ",")
            }


        }else{
            checkString.append(selects.get(0).username + ",")
            checkString.append(selects.get(1).username + ",")
            checkString.append(selects.get(2).username + "等" + selects.size + "人 ")
        }
        nameString = checkString.toString()
        nameString = nameString.substring(0, nameString.length - 1)
        viewBindind.tvPresion.setText(nameString)
        // A new member set needs a new conflict check.
        queryCollide()

    }

    private fun taskmenberListsName_participants(selects: ArrayList<TaskMenberBean>) {
        // Replaces the list rather than merging into it. Fewer than four names leave no comma
        // after the last one; four or more give "A,B,C等4人 " with the trailing space kept.
        taskmenberLists_participants.clear()
        taskmenberLists_participants = selects
        val sb = StringBuilder()
        if (selects.size < 4) {
            //人数<4则直接拼接；否则以第1、2、3个人名拼接，加上“等+人数”
            for (i in taskmenberLists_participants.indices) {
                if (i == selects.size - 1) {
                    sb.append(selects[i].username)
                } else {
                    sb.append(selects[i].username + ",")
                }
            }
        } else {
            sb.append(selects[0].username + ",")
            sb.append(selects[1].username + ",")
            sb.append(selects[2].username + "等" + selects.size + "人 ")
        }
        viewBindind.tvTaskParticipants.text = sb.toString()
    }

    /**
     * Same as the participant version, but for copy recipients.
     */
    private fun taskmenberListsName_copy(selects: ArrayList<TaskMenberBean>) {
        taskmenberLists_copy.clear()
        taskmenberLists_copy = selects
        val sb = StringBuilder()
        if (selects.size < 4) {
            //人数<4则直接拼接；否则以第1、2、3个人名拼接，加上“等+人数”
            for (i in taskmenberLists_copy.indices) {
                if (i == selects.size - 1) {
                    sb.append(selects[i].username)
                } else {
                    sb.append(selects[i].username + ",")
                }
            }
        } else {
            sb.append(selects[0].username + ",")
            sb.append(selects[1].username + ",")
            sb.append(selects[2].username + "等" + selects.size + "人 ")
        }
        viewBindind.tvTaskCopy.text = sb.toString()
    }

    /**
     * 选择人员之后的回显
     */
    private fun memList1(selects: List<Member>) {

        // Unlike memList, this appends to members without clearing it, then builds the same label.
        val sb = StringBuilder()
        if (selects.size < 4) {
            //人数<4则直接拼接所有人名
            for (member in selects) {
                sb.append(member.username + ",")
                members.add(
                    Mem(
                            member.userid,
                            member.username,
                            member.headurl,
                            Constants.userSelectEnterpriseId,
                            false
                    )
                )
            }
        } else {
            //人数>=4 显示前三人名字，以逗号分隔，后跟 等X人
            sb.append(selects[0].username + ",")
            sb.append(selects[1].username + ",")
            sb.append(selects[2].username + "等" + selects.size + "人 ")
            for (member in selects) {
                members.add(
                        Mem(
                                member.userid,
                                member.username,
                                member.headurl,
                                Constants.userSelectEnterpriseId,
                                false
                        )
                )
            }
        }
        // Drops the trailing comma or space. An empty list never reaches this point because
        // editView checks for one first.
        viewBindind.tvPresion.text = sb.toString().substring(0, sb.toString().length - 1)
        queryCollide()
    }

    /*
     *  日程检查冲突
     */
    private fun queryCollide() {
        // Sends a query only for plantype 2 when there is a start time and at least one member;
        // the end time goes as "". The answer arrives in onScheduleCollide.
        LogUtils.d("检查日程冲突 plantype = $plantype starttime是否为空 = ${TextUtils.isEmpty(starttime)} member是否为空= ${members.isEmpty()}")
        if (plantype == 2 && !TextUtils.isEmpty(starttime)) {
            if (members.isNotEmpty()) {
                LogUtils.d("检查日程冲突 请求接口")
                viewModel.scheduleCollide(Collide(scheduleid, starttime, "", members))
            }
        }
    }

    private fun uploadFile(filePath: String) {
        // The loading popup is passed along to the view model. The resulting id comes back through
        // the fileId observer in initObserver.
        val loadPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading("正在上传中0%")
            .show() as LoadingPopupView
        viewModel.uploadPhoto(loadPopup, filePath, members)
    }

    private fun showFilePopup() {
        // The popup gets this activity as its FileOperation, so edit, delete and downloadSuccess
        // below are its callbacks.
        xPopup = XPopup.Builder(this)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(ScheduleFilePopup(this, filename, fileid, this@ScheduleAddActivity))
            .show()
    }

    override fun edit() {
        // Closes the popup before opening the picker; the newly picked file then replaces the
        // label and path.
        xPopup.dismiss()
        intoFileManager()
    }

    override fun delete() {
        // Clears the id, name and label, so the next save sends no attachment. path is left as it
        // is, but checkData uploads only when the label is non-empty.
        fileid = ""
        filename = ""
        viewBindind.tvEnclosure.text = ""
    }

    override fun downloadSuccess(file: File) {
        // Takes the part after the last "/": "a/b/c.pdf" gives "c.pdf". An id without "/" is used
        // whole, because lastIndexOf returns -1.
        val preIndex = fileid.lastIndexOf("/")
        val realFilePath = fileid.substring(preIndex + 1)
        showFileView(this@ScheduleAddActivity, filename, realFilePath, file.length())
    }

    private fun uploadTaskFile() {
        // Participants and copy recipients are sent together with the full file list, and results
        // come back per file through onUploadSuccess.
        val loadPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading("正在上传中0%")
        val members = ArrayList<TaskMenberBean>()
        members.addAll(taskmenberLists_participants)
        members.addAll(taskmenberLists_copy)
        viewModel.uploadTaskFile(loadPopup, taskFileLists, members)
    }

    /**
     * 附件上传成功后刷新adapte
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadSuccess(taskFileBean: TaskFileBean) {
        // Called with one file's result. The matching local entry, found by localPath, takes the
        // new state, plus the server id and servicecode on success. The whole list is then scanned
        // again, so the task is created only once every entry is "1". With three files, two done
        // and one failed, the toast shows and no task is created.
        var isAllTaskFileUploadSuccess = true
        var isExitUploadFail = false
        for (item in taskFileLists) {
            if (!item.localPath.isNullOrEmpty() && item.localPath == taskFileBean.localPath) {
                if ("1" == taskFileBean.uploadState) {
                    //上传成功
                    item.id = taskFileBean.id  //file id
                    item.servicecode = taskFileBean.servicecode
                    item.uploadState = taskFileBean.uploadState  //上传状态1：成功 2：失败
                } else if ("2" == taskFileBean.uploadState) {
                    item.uploadState = taskFileBean.uploadState  //上传状态1：成功 2：失败
                }
            }

            if ("1" != item.uploadState) {
                //只要存在未上传成功的文件，就不算全部上传成功
                isAllTaskFileUploadSuccess = false
            }

            if ("2" == item.uploadState) {
                isExitUploadFail = true
            }
        }

        // The adapter refresh and the follow-up step run on the UI thread.
        runOnUiThread {
            kotlin.run {
                uploadTaskFileAdapter.setList(taskFileLists)
                if (isExitUploadFail) {
                    ToastUtils.showShort("存在文件上传失败，请重试")
                }
                if (isAllTaskFileUploadSuccess) {
                    //所有文件都上传成功才去创建工作任务
                    createWorkTaskeWithFiles()
                }
            }
        }
    }

    /**
     * 创建工作任务（附件list为空时）
     */
    private fun createWorkTaskeWithoutFiles() {
        // Creator id and name stay empty when no user info is loaded. missionstatus is always "4"
        // here, and members are sent as participants followed by copy recipients.
        var iuserid = ""
        var iusername = ""
        if (AccountUtil.getInstance().userInfo != null) {
            iuserid = AccountUtil.getInstance().userInfo.userInfoId
            iusername = AccountUtil.getInstance().userInfo.nickname
        }

        val bean = WorkTaskBean()
        if (taskMissionid.isNotEmpty()) {
            bean.missionid = taskMissionid //工作任务id
        }
        bean.title = taskTitle
        bean.starttime = taskStartTime //开始时间
        bean.missionendtime = taskEndTime //结束时间
        bean.tasksource = taskSource //任务来源
        bean.missionstatus = "4" //任务状态
        bean.emergencydegree = taskEmergencyDegree //紧急程度
        bean.content = taskDescription //任务的具体内容
        bean.difficultylevel = taskDifficulLevel
        bean.feedbackcycle = taskFeedbackCycle //反馈周期
        bean.responsible = taskPrincipalId //工作负责人id
        bean.responsiblename = taskPrincipalName //工作负责人

        val taskmenberLists = ArrayList<TaskMenberBean>()
        taskmenberLists.addAll(taskmenberLists_participants)
        taskmenberLists.addAll(taskmenberLists_copy)
        bean.members = taskmenberLists //参与人和抄送人
        bean.iuserid = iuserid //创建人id
        bean.iusername = iusername //创建人名称
        bean.qyid = Constants.userSelectEnterpriseId

        //文件集合为空，不传files
        viewModel.createWorkTask(bean)
    }

    /**
     * 创建工作任务（附件list不为空时）
     */
    private fun createWorkTaskeWithFiles() {
        // Builds the same bean as the no-file version, plus one TaskFile2 per entry whose file
        // field holds that TaskFileBean serialized to JSON.
        var iuserid = ""
        var iusername = ""
        if (AccountUtil.getInstance().userInfo != null) {
            iuserid = AccountUtil.getInstance().userInfo.userInfoId
            iusername = AccountUtil.getInstance().userInfo.nickname
        }

        val bean = WorkTaskBean()
        if (taskMissionid.isNotEmpty()) {
            bean.missionid = taskMissionid //工作任务id
        }
        bean.title = taskTitle
        bean.starttime = taskStartTime //开始时间
        bean.missionendtime = taskEndTime //结束时间
        bean.tasksource = taskSource //任务来源
        bean.missionstatus = "4" //任务状态
        bean.emergencydegree = taskEmergencyDegree //紧急程度
        bean.content = taskDescription //任务的具体内容
        bean.difficultylevel = taskDifficulLevel
        bean.feedbackcycle = taskFeedbackCycle //反馈周期
        bean.responsible = taskPrincipalId //工作负责人id
        bean.responsiblename = taskPrincipalName //工作负责人

        val taskmenberLists = ArrayList<TaskMenberBean>()
        taskmenberLists.addAll(taskmenberLists_participants)
        taskmenberLists.addAll(taskmenberLists_copy)
        bean.members = taskmenberLists //参与人和抄送人
        bean.iuserid = iuserid //创建人id
        bean.iusername = iusername //创建人名称
        bean.qyid = Constants.userSelectEnterpriseId
        LogUtils.d("创建工作任务 taskFileLists = ${GsonUtil.toJson(taskFileLists)}")
        val files: MutableList<TaskFile2> = ArrayList()
        for (taskFileBean in taskFileLists) {
            val item = TaskFile2().also {
                it.file = GsonUtil.toJson(taskFileBean)
            }
            files.add(item)
        }
        bean.files = files  //文件集合
        viewModel.createWorkTask(bean)
    }

    /**
     * Layout id for the base class; view binding names ActivityAddScheduleBinding after this same
     * layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_add_schedule
    }

}
