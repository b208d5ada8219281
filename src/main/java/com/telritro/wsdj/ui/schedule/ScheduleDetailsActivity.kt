/*
 * Shows the details of one schedule entry, taken from the intent, in one of two layouts: a task
 * view when plantype is 3, or a plain schedule view otherwise. onCreate builds the binding and
 * view model, then initView reads the intent and calls editView, which fills every field and sets
 * visibility from the current ScheduleBean. Edit, delete and file clicks are wired once in
 * initListener; file taps open a BusinessSchedulePopup whose download callback comes back to
 * downloadSuccess. View-model LiveData and EventBus events replace the held schedule and rerun
 * editView, so the screen is redrawn in place after edits or refreshes.
 */
package com.telritro.wsdj.ui.schedule

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.databinding.ActivityScheduleDetailsBinding
import com.telritro.wsdj.event.schedule.ScheduleEditEvent
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.ui.schedule.bean.Member
import com.telritro.wsdj.ui.schedule.bean.RefreshScheduleDetailEvent
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.ui.tabs.commission.bean.TaskFile
import com.telritro.wsdj.ui.tabs.commission.business.adapter.TaskFileAdapter
import com.telritro.wsdj.ui.tabs.commission.popup.BusinessSchedulePopup
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralverex.base.global.ApiName
import com.ralverex.base.utils.GsonUtil
import com.ralverex.base.utils.MaterialDialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Implements BusinessSchedulePopup.FileOperation so that each file popup it opens can pass the
 * downloaded file back to downloadSuccess.
 */
class ScheduleDetailsActivity : BaseNoTitleActivity2(), BusinessSchedulePopup.FileOperation {
    override fun getLayoutId(): Int {
        return com.telritro.wsdj.R.layout.activity_schedule_details
    }
    
    /**
     * The binding's root is set as the content view in onCreate, so getLayoutId's layout is not
     * what the fields below point at.
     */
    private lateinit var viewBind: ActivityScheduleDetailsBinding
    /**
     * Must be set from the "schedule" extra before any click or event handler runs, because all of
     * them read it; later it is replaced by whatever the view model delivers.
     */
    private lateinit var schedule: ScheduleBean
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var rxPermissions: RxPermissions

    /**
     * Copied only in the non-task branch of editView; the delete and edit toasts use it to pick
     * the cc or participant wording.
     */
    private var plantype = ""
    /**
     * Not used on this screen; it is passed through unchanged to ScheduleAddActivity in goEdit.
     */
    private var curTime = ""
    /**
     * Set when a task file row is tapped and read later in downloadSuccess, so it always belongs
     * to the most recently tapped task file.
     */
    private var taskFileId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
        viewBind = ActivityScheduleDetailsBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        // The view model must exist before initObserver registers on its LiveData and before any
        // EventBus handler calls it.
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        viewBind.toolBar.tvTitle.text = "日程详情"
        // The bean arrives as a Serializable under "schedule"; if it is missing, editView never
        // runs and the schedule field stays unset.
        val scheduleObj = intent.extras?.getSerializable("schedule")
        curTime = intent.extras?.getString("curTime") ?: ""
        if (scheduleObj != null) {
            schedule = scheduleObj as ScheduleBean
            LogUtils.d("创建工作任务 获取 schedule = " + GsonUtil.toJson(schedule))
            editView()
        }
    }

    private fun editView() {
        // The logged-in user's id decides below whether the edit/delete buttons are shown, by
        // matching it against the schedule's iuserid.
        val uintId = AccountUtil.getInstance().userInfo.userInfoId
        // plantype is a numeric string; 3 selects the task layout and any other number selects the
        // schedule layout, and a non-numeric value throws from toInt.
        if (schedule.plantype.toInt() == 3) { //任务
            viewBind.rlCon.visibility = View.GONE
            viewBind.lnTask.visibility = View.VISIBLE

            if (schedule.iuserid == uintId) {
                viewBind.lnBtn.visibility = View.VISIBLE
                // Only a task whose tasksource is the literal "日程" gets a delete button; the
                // creator can still edit other tasks.
                if (schedule.tasksource == "日程") {
                    viewBind.btnDelete.visibility = View.VISIBLE
                } else {
                    viewBind.btnDelete.visibility = View.GONE
                }
            } else {
                viewBind.lnBtn.visibility = View.GONE
            }

            viewBind.tvTaskTitle.text = schedule.title
            viewBind.tvTaskContent.text = schedule.content

            viewBind.tvTaskStartTime.text = schedule.missionstarttime
            viewBind.tvTaskEndTime.text = schedule.missionendtime

            // tasksource codes "1" to "4" map to labels; any other non-empty value shows the row
            // but leaves the label text as it was.
            if (schedule.tasksource != null && schedule.tasksource.isNotEmpty()) {
                viewBind.lnTaskSource.visibility = View.VISIBLE
                when (schedule.tasksource) {
                    "1" -> {
                        viewBind.tvTaskSource.text = "新建"
                    }
                    "2" -> {
                        viewBind.tvTaskSource.text = "项目"
                    }
                    "3" -> {
                        viewBind.tvTaskSource.text = "代码兄弟"
                    }
                    "4" -> {
                        viewBind.tvTaskSource.text = "市场管理"
                    }
                }
            } else {
                viewBind.lnTaskSource.visibility = View.GONE
            }

            if (schedule.difficultylevel != null && schedule.difficultylevel.isNotEmpty()) {
                viewBind.lnTaskDifficultLevel.visibility = View.VISIBLE
                // The level string is parsed as the star count, so "3" shows three stars.
                viewBind.ratingBarDifficulLevel.rating = schedule.difficultylevel.toFloat()
            } else {
                viewBind.lnTaskDifficultLevel.visibility = View.GONE
            }

            if (schedule.feedbackcycle != null && schedule.feedbackcycle.isNotEmpty()) {
                viewBind.lnFeedbackCycle.visibility = View.VISIBLE
                when (schedule.feedbackcycle) {
                    "0" -> {
                        viewBind.tvFeedbackCycle.text = "每天"
                    }
                    "1" -> {
                        viewBind.tvFeedbackCycle.text = "每周"
                    }
                }
            } else {
                viewBind.lnFeedbackCycle.visibility = View.GONE
            }

            viewBind.tvTaskCreater.text = schedule.iusername
            viewBind.tvTaskFzr.text = schedule.responsiblename
            // Members are split by membertype: "1" go to participants and "2" go to cc; members of
            // any other type are dropped.
            if (null != schedule.members && schedule.members!!.isNotEmpty()) {
                val participantsList = arrayListOf<Member>()
                val copyList = arrayListOf<Member>()
                schedule.members!!.forEach {
                    if ("1" == it.membertype) {
                        participantsList.add(it)
                    } else if ("2" == it.membertype) {
                        copyList.add(it)
                    }
                }
                if (participantsList.size > 0) {
                    viewBind.lnTaskParticipants.visibility = View.VISIBLE
                    viewBind.tvTaskParticipants.text = memList(participantsList)
                } else {
                    viewBind.lnTaskParticipants.visibility = View.GONE
                }
                if (copyList.size > 0) {
                    viewBind.lnTaskCopy.visibility = View.VISIBLE
                    viewBind.tvTaskCopy.text = memList(copyList)
                } else {
                    viewBind.lnTaskCopy.visibility = View.GONE
                }
            } else {
                viewBind.lnTaskParticipants.visibility = View.GONE
                viewBind.lnTaskCopy.visibility = View.GONE
            }

            // emergencydegree "0" is the highest urgency and "2" the lowest; other values keep the
            // previous icon.
            when (schedule.emergencydegree) {
                "0" -> {
                    viewBind.ivUrgencyLevel.setImageDrawable(getDrawable(com.telritro.wsdj.R.mipmap.icon_urgency_level_high))
                }
                "1" -> {
                    viewBind.ivUrgencyLevel.setImageDrawable(getDrawable(com.telritro.wsdj.R.mipmap.icon_urgency_level_mid))
                }
                "2" -> {
                    viewBind.ivUrgencyLevel.setImageDrawable(getDrawable(com.telritro.wsdj.R.mipmap.icon_urgency_level_low))
                }
            }

            // Statuses 0 and 1 share green, 2 is orange, and 3 and 4 share red; an unknown status
            // leaves the label unchanged.
            when (schedule.missionstatus) {
                "0" -> {  // 待启动
                    viewBind.tvTaskStatus.text = "待启动"
                    viewBind.tvTaskStatus.setTextColor(
                        Color.parseColor("#11b118")
                    )
                    viewBind.tvTaskStatus.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_green_light)
                }
                "1" -> {  // 正在进行中
                    viewBind.tvTaskStatus.text = "进行中"
                    viewBind.tvTaskStatus.setTextColor(
                        Color.parseColor("#11b118")
                    )
                    viewBind.tvTaskStatus.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_green_light)
                }
                "2" -> {  // 已完成
                    viewBind.tvTaskStatus.text = "已完成"
                    viewBind.tvTaskStatus.setTextColor(Color.parseColor("#ef8d00"))
                    viewBind.tvTaskStatus.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_orange_light)
                }
                "3" -> {  // 已逾期
                    viewBind.tvTaskStatus.text = "已逾期"
                    viewBind.tvTaskStatus.setTextColor(Color.parseColor("#e12e2e"))
                    viewBind.tvTaskStatus.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_red_light)
                }
                "4" -> {  // 待接收
                    viewBind.tvTaskStatus.text = "待接收"
                    viewBind.tvTaskStatus.setTextColor(
                        Color.parseColor("#e12e2e")
                    )
                    viewBind.tvTaskStatus.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_red_light)
                }
            }

            if (null != schedule.filelist && schedule.filelist.size != 0) {
                viewBind.lnTaskFile.visibility = View.VISIBLE
                // A new adapter is created on every redraw, so the click listener below is
                // attached to the current file list only.
                val taskFileAdapter = TaskFileAdapter(schedule.filelist)
                viewBind.rvTaskFile.layoutManager = LinearLayoutManager(this)
                viewBind.rvTaskFile.adapter = taskFileAdapter
                taskFileAdapter.setOnItemClickListener { adapter, view, position ->
                    val taskFile = adapter.data[position] as TaskFile
                    // Remembered so that downloadSuccess can derive the file name after the popup
                    // finishes downloading.
                    taskFileId = taskFile.fileid
                    // When the package name matches the hard-coded one, the URL is built from the
                    // domain, the file's servicecode and fileid; otherwise fileid is appended to
                    // the general download base URL.
                    val downUrl = if (packageName == "com.zx.zxt") {
                        ApiName.getDomainNameUrl() +
                                "/faas/fileapi/download/"+taskFile.servicecode+"/"+taskFile.fileid
                    } else {
                        ApiName.General_Api.download_url + taskFile.fileid
                    }
                    LogUtils.d("日程下载链接 " + downUrl)
                    // Passing this as the last argument makes the popup report the finished
                    // download to downloadSuccess.
                    XPopup.Builder(this)
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            BusinessSchedulePopup(
                                this,
                                taskFile.filename,
                                downUrl,
                                this
                            )
                        )
                        .show()
                }
            } else {
                viewBind.lnTaskFile.visibility = View.GONE
            }

        } else {
            viewBind.rlCon.visibility = View.VISIBLE
            viewBind.lnTask.visibility = View.GONE
            // In the schedule layout only the creator sees the button row; the click handlers
            // check ownership again before acting.
            if (schedule.iuserid == uintId) {
                viewBind.lnBtn.visibility = View.VISIBLE
            } else {
                viewBind.lnBtn.visibility = View.GONE
            }
            LogUtils.d("编辑日程 " + schedule.toString())
            plantype = schedule.plantype
            val datetype = schedule.datetype
            viewBind.tvContent.text = schedule.content
            // The file row is shown only when fileid is set; the icon is picked from the file
            // name's extension only when a name is present.
            if (TextUtils.isEmpty(schedule.fileid)) {
                viewBind.lnScheduleFile.visibility = View.GONE
            } else {
                viewBind.lnScheduleFile.visibility = View.VISIBLE
                viewBind.tvFileName.text = schedule.filename
                if (!TextUtils.isEmpty(schedule.filename)) {
                    viewBind.ivFileIcon.setFileIcon(schedule.filename)
                }
            }
            if (!TextUtils.isEmpty(schedule.starttime)) {
                viewBind.tvTime.text = schedule.starttime
            }
            viewBind.tvItime.text = schedule.itime
            // plantype is one-based, so "1" reads the first entry; this text is overwritten a few
            // lines down by the date-type label.
            viewBind.tvType.text = plantypes.get(plantype.toInt() - 1)
            viewBind.tvUserName.text = schedule.iusername
            // datetype picks both the icon and the repeat label: "1" to "5" index datetypes
            // one-based, "6" is yearly, "7" monthly, "8" weekly, and any other value gives an
            // empty label.
            val type = when (datetype) {
                "1" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_am_press)
                    datetypes.get(datetype.toInt() - 1)
                }
                "2" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_midd_press)
                    datetypes.get(datetype.toInt() - 1)
                }
                "3" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_pm_press)
                    datetypes.get(datetype.toInt() - 1)
                }
                "4" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_night_press)
                    datetypes.get(datetype.toInt() - 1)
                }
                "5" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_day_press)
                    datetypes.get(datetype.toInt() - 1)
                }
                "6" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_year_press)
                    "每年" + schedule.fordate
                }
                "7" -> {
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_month_press)
                    val data = schedule.fordate
                    // A single-digit day gets a leading zero, so fordate "5" gives "每月05日" and
                    // "15" gives "每月15日".
                    if (data.length == 1 && data.toInt() < 10) {
                        "每月" + 0 + data + "日"
                    } else {
                        "每月" + data + "日"
                    }
                }
                "8" -> {
                    val data = schedule.fordate
                    // fordate is a one-based weekday, so "3" reads index 2; "0" is kept as index 0
                    // rather than becoming -1.
                    var index = data.toInt()
                    if (index > 0) {
                        index = schedule.fordate.toInt() - 1
                    }
                    viewBind.ivType.setImageResource(com.telritro.wsdj.R.mipmap.icon_week_press)
                    weeks.get(index)
                }
                else -> {
                    ""
                }
            }
            viewBind.tvType.text = type

            // The schedule counts as active for exactly 24 hours from starttime, and the three
            // branches compare the current time with that window.
            val startTime = TimeUtils.string2Millis(schedule.starttime)
            val endTime = startTime + 24 * 60 * 60 * 1000
            val currentTime = TimeUtils.getNowMills()
            if (currentTime < startTime) { //未开始
                viewBind.tvIsBegin.text = "未开始"
                viewBind.tvIsBegin.setTextColor(
                    Color.parseColor("#e12e2e")
                )
                viewBind.tvIsBegin.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_red_light)
            } else if (currentTime >= (startTime + 1) && currentTime < endTime) {
                viewBind.tvIsBegin.text = "进行中"
                viewBind.tvIsBegin.setTextColor(
                    Color.parseColor("#11b118")
                )
                viewBind.tvIsBegin.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_green_light)
            } else if (currentTime > endTime) {
                viewBind.tvIsBegin.text = "已结束"
                viewBind.tvIsBegin.setTextColor(Color.parseColor("#ef8d00"))
                viewBind.tvIsBegin.setBackgroundResource(com.telritro.wsdj.R.drawable.bg_round_orange_light)
            }

            if (schedule.members != null) {
                // memList also writes the joined names into tvCanName, which is what shows them
                // here; its return value is not used.
                if (schedule.members!!.isNotEmpty()) {
                    viewBind.lnCan.visibility = View.VISIBLE
                    memList(schedule.members!!)
                } else {
                    viewBind.lnCan.visibility = View.GONE
                }
            }

            // plantype "1" labels the listed members as cc and uses the timed-reminder icon; "2"
            // labels them as participants and uses the advance-reminder icon.
            if (plantype == "1") {//单独提醒 抄送人
                viewBind.tvCanType.text = "抄送人："
                viewBind.ivRemindType.setImageResource(com.telritro.wsdj.R.mipmap.icon_schedule_remind_timing)
            } else if (plantype == "2") {//提前提醒 参与人
                viewBind.tvCanType.text = "参与人："
                viewBind.ivRemindType.setImageResource(com.telritro.wsdj.R.mipmap.icon_schedule_remind_ahead)
            }
        }
    }


    private fun initListener() {
        viewBind.toolBar.llBack.setOnClickListener {
            finish()
        }

        // Ownership is checked again at click time; non-owners only get a toast whose wording
        // depends on plantype.
        viewBind.btnDelete.setOnClickListener {
            if (schedule.iuserid == AccountUtil.getInstance().userInfo.userInfoId) {
                showDeleteFile()
            } else {
                if (plantype == "1") {//单独提醒 抄送人
                    ToastUtils.showShort("抄送人不可删除日程")
                } else {
                    ToastUtils.showShort("参与人不可删除日程")
                }
            }

        }

        viewBind.btnEdit.setOnClickListener {
            if (schedule.iuserid == AccountUtil.getInstance().userInfo.userInfoId) {
                goEdit()
            } else {
                if (plantype == "1") {//单独提醒 抄送人
                    ToastUtils.showShort("抄送人不可编辑日程")
                } else {
                    ToastUtils.showShort("参与人不可编辑日程")
                }
            }
        }

        viewBind.lnScheduleFile.setOnClickListener {
            // Above Lollipop, write-storage permission is requested before the popup opens; on
            // older versions the popup opens directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // requestEachCombined gives a single result for the request: granted opens the
                // popup, denied but still askable shows a toast, and permanently denied leads to
                // the settings dialog.
                rxPermissions
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        if (permission.granted) {
                            // 用户已经同意该权限
                            XPopup.Builder(this)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(
                                    BusinessSchedulePopup(
                                        this,
                                        schedule.filename,
                                        schedule.fileid,
                                        this
                                    )
                                )
                                .show()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // This branch means the user denied the request but may be asked again
                            // next time.
                            ToastUtils.showShort("权限被拒绝，下载文件到手机需要您授予权限才能使用")
                        } else {
                            //用户拒绝了该权限，并且选中『不再询问』
                            this.DeniedPermissionWithAskNeverAgain()
                        }
                    }
            } else {
                XPopup.Builder(this)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BusinessSchedulePopup(
                            this,
                            schedule.filename,
                            schedule.fileid,
                            this
                        )
                    )
                    .show()
            }
        }
    }

    private fun goEdit() {
        val intent = Intent()
        intent.putExtra("curTime", curTime)
        // The whole bean is handed to the editor; after an edit, a ScheduleEditEvent triggers a
        // reload through userList below.
        intent.putExtra("schedule", schedule)
        intent.setClass(this, ScheduleAddActivity::class.java)
        ActivityUtils.startActivity(intent)
    }

    private fun initObserver() {
        // Only a true result closes the screen; false or null does nothing, so a failed delete
        // leaves the user here.
        viewModel.getDelete().observeNotNull(this) {
            if (it) {
                ToastUtils.showShort("删除成功")
                finish()
            }
        }

        // A fresh schedule from the server replaces the current one and the whole view is rebuilt,
        // including the layout choice by plantype.
        viewModel.getScheduleInfo().observe(this, {
            if (it != null) {
                schedule = it
                editView()
            }
        })

        // Task details loaded after a RefreshScheduleDetailEvent arrive here and redraw the view
        // the same way as schedule info.
        viewModel.getTaskDetail().observe(this, {
            if (it != null) {
                schedule = it
                editView()
            }
        })

    }


    // 删除提示框
    private lateinit var circleDialog: BasePopupView
    /**
     * circleDialog is assigned before the dialog is shown, so the cancel callback can always
     * dismiss it.
     */
    private fun showDeleteFile() {
        circleDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "提示",
                "是否删除该日程？",
                "取消", "确定",
                {
                    // The confirm action only sends the request; closing the screen happens in the
                    // getDelete observer once the result is true.
                    viewModel.deleteSchedule(schedule.id)
                },
                {
                    circleDialog.dismiss()
                },
                false,
                com.telritro.wsdj.R.layout.xpopup_center_confirm
            )
            .show()
    }


    /**
     * Each call site passes a non-empty list. The names are joined with " | " and the last two
     * characters are cut, so members A and B give "A | B ".
     */
    private fun memList(selects: List<Member>): CharSequence {
        val strbuff = StringBuffer()
        selects.forEach {
            strbuff.append(it.username + " | ")
        }
        var value = strbuff.toString()
        value = value.substring(0, value.length - 2)
        // This writes tvCanName on every call, so in the task layout it ends up holding whichever
        // list was joined last.
        viewBind.tvCanName.text = value
        return value
    }

    /**
     * Called by BusinessSchedulePopup after a download; the identifier passed on is the part after
     * the last "/" of the task file id or the schedule fileid.
     */
    override fun downloadSuccess(file: File) {  //文件下载成功后显示文件
        if (schedule.plantype.toInt() == 3) {
            showFileView(
                this,
                file.name,
                taskFileId.substring(taskFileId.lastIndexOf("/") + 1),
                file.length()
            )
        } else {
            showFileView(
                this,
                file.name,
                schedule.fileid.substring(schedule.fileid.lastIndexOf("/") + 1),
                file.length()
            )
        }
    }

    /**
     * Shown once the user has blocked the permission prompt; the positive action opens this app's
     * system settings page so the permission can be granted there.
     */
    private fun DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(
            this,
            "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限"
        )
            .onPositive { dialog, which ->
                if (which == DialogAction.POSITIVE) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

                    // The URI takes the "package:" scheme, which makes the details settings action
                    // open this app's own page.
                    if (Uri.parse("package:" + packageName) != null) {
                        intent.data = Uri.parse("package:" + packageName)
                    }
                    startActivity(intent)
                } else {
                    dialog.dismiss()
                }
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * EventBus delivers this on the main thread; the event supplies the start time and mission id
     * for reloading the task, and the result comes back through getTaskDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userList(event: RefreshScheduleDetailEvent) {
        viewModel.requestTaskDetail(event.starttime, event.missionid)
    }

    /**
     * Both handlers share a name and EventBus tells them apart by the event type. This one reloads
     * by the current schedule id, and the reply arrives through getScheduleInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userList(event: ScheduleEditEvent) {
        viewModel.scheduleDetail(schedule.id)
    }


}
