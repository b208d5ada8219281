/*
 * Builds the form for creating or editing a schedule or task entry, writing each user choice into
 * viewModel.scheduleBean. Date and time pickers open as XPopup popups anchored just below the
 * tapped view. Picked Calendars are formatted as "yyyy-MM-dd HH:mm" into the bean's starttime or
 * endtime and echoed into "MM月dd日 HH:mm" labels. The Calendar fields seed those pickers, so a
 * picker opens on the values the calendar-setting methods last stored. The send button checks the
 * title first, then saves through one of two view-model calls chosen by user role, and closes the
 * screen only when that call returns true.
 */
package com.telritro.wsdj.ui.schedule

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {

    /**
     * Declared lateinit, so every method and listener here reads views through it and needs it
     * assigned first. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBindind: ActivityAddScheduleBinding
    private lateinit var viewModel: ScheduleViewModel

    /**
     * Must be at least 16 characters, with "HH:mm" at indexes 11–15, before setStartEndCandle
     * runs. Calling it on the empty default throws StringIndexOutOfBoundsException.
     */
    private var starttime = ""

    //计划重复时间间隔
    private var nexttime = ""
    private var year = 2021
    /**
     * Must stay in "yyyy-MM-dd" form. The calendar-setting methods split it on "-" and parse the
     * three parts as ints, so any other shape throws NumberFormatException or
     * IndexOutOfBoundsException.
     */
    private var curTime = "2021-01-28"
    private var monthDay = ""
    /**
     * These start at the current moment. The five-argument Calendar.set calls below replace year
     * through minute, but seconds and milliseconds keep their creation-time values.
     */
    private var yearCandle = Calendar.getInstance()
    private var startCandle = Calendar.getInstance()
    private var endCandle = Calendar.getInstance()
    /**
     * Set only by setEditEnabled and passed to both save calls when the send button is tapped.
     */
    private var isEdit = false


    /**
     * Takes the date from curTime and the clock from starttime, then stores both in startCandle
     * and the tvStart label. For example, curTime "2021-01-28" and starttime "2021-03-05 09:30"
     * give tvStart "01月28日 09:30" and startCandle 2021, month 0, day 28, 09:30. The date part of
     * starttime is not used.
     */
    private fun setStartEndCandle() {
        val yearsplit: List<String> = curTime.split("-")
        year = Integer.parseInt(yearsplit[0])
        // Calendar months are zero-based, so "01" becomes 0 (January).
        val month = Integer.parseInt(yearsplit[1]) - 1
        val day = Integer.parseInt(yearsplit[2])

        // Index 10 is the space in "yyyy-MM-dd HH:mm", so 11–16 is exactly "HH:mm". Splitting that
        // on ":" gives the hour and minute as ints.
        val (startHour, startMinute) = starttime.substring(11, 16).let { time ->
            time.split(":").let {
                Pair(it[0].toInt(), it[1].toInt())
            }
        }
        monthDay = yearsplit[1] + "月" + yearsplit[2] + "日"
        viewBindind.tvStart.text = "$monthDay ${starttime.substring(11, 16)}"
        // postValue delivers the hour to observers on a later main-thread pass, not at once.
        viewModel.hour.postValue(startHour)
        startCandle.set(year, month, day, startHour, startMinute)
    }

    /**
     * Only the entry's owner gets the send button and the "编辑日程" title. Any other user sees the
     * read-only "日程详情" title with the button gone. The isEdit flag set here later decides which
     * save mode the send button requests.
     */
    private fun setEditEnabled(mSchedule: ScheduleBean) {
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

    /**
     * Resets the four date labels to the whole day of curTime, 00:00 through 23:59. It sets
     * yearCandle and startCandle to midnight and endCandle to 23:59 on the same day. For example,
     * "2021-01-28" gives "01月28日 00:00" and "01月28日 23:59".
     */
    private fun initCandleDate() {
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

    /**
     * Registers every tap, text and selection handler on the form. Each handler writes straight
     * into viewModel.scheduleBean, so the bean holds the form state until send is pressed.
     */
    private fun initListener() {
        viewBindind.toolBar.llBack.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                finish()
            }
        }
        viewBindind.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clears the "未输入" error that the send button sets on an empty title, as soon as any
            // text is entered.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    viewBindind.etTitle.error = null
                }
            }
        })

        viewBindind.lnType.setOnClickListener {
            // Ignores taps once the bean's ischedule is already "1", the value the 任务 branch
            // writes. When getScheduleBean() returns null, the comparison is false and the switch
            // below still runs.
            if (viewModel.getScheduleBean()?.ischedule == "1")return@setOnClickListener
            // Branches on the label text, so a label other than the two literals below makes the
            // tap do nothing.
            when (viewBindind.tvType.text) {
                "日程" -> {
                    // ischedule and the views below change only when the callback gets true.
                    val dialog = initPop("切换日程类型", "切换成任务类型后, 日程备注内容将转换为任务内容", "取消", "确定")
                    dialog.setCallback { flag ->
                        if (flag) {
                            viewModel.scheduleBean.ischedule = "1"
                            viewBindind.tvType.text = "任务"
                            viewBindind.tvRemind.isVisible = false
                            viewBindind.lnPlan.root.isVisible = false
                            viewBindind.lnRemind.root.isVisible = false
                            viewBindind.lnRelyOn.isVisible = true
                            viewBindind.tvTitle.text = "任务标题"
                            viewBindind.etRemark.hint = "请输入任务内容"
                            viewBindind.etRemark.text = viewBindind.etRemark.text
                            viewBindind.lineRemindTime.isVisible = false
                            viewBindind.lineRemindTimes.isVisible = false
                            viewBindind.lnPlan.root.isVisible = false
                            viewBindind.lnRemind.root.isVisible = false
                        }
                    }
                }
                "任务" -> {
                    // Mirror of the branch above: the value "2" and the layout change only on
                    // confirm.
                    val dialog = initPop("切换任务类型", "切换成日程类型后, 任务计划进度、任务目标值等内容将不显示", "取消", "确定")
                    dialog.setCallback { flag ->
                        if (flag) {
                            viewModel.scheduleBean.ischedule = "2"
                            viewBindind.tvType.text = "日程"
                            viewBindind.tvRemind.isVisible = true
                            viewBindind.lnPlan.root.isVisible = false
                            viewBindind.lnRemind.root.isVisible = false
                            viewBindind.lnRelyOn.isVisible = false
                            viewBindind.tvTitle.text = "日程标题"
                            viewBindind.etRemark.hint = "请输入日程内容"
                            viewBindind.etRemark.text = viewBindind.etRemark.text
                            viewBindind.lineRemindTime.isVisible = true
                            viewBindind.lineRemindTimes.isVisible = true
                            viewBindind.lnPlan.root.isVisible = false
                        }
                    }
                }
            }

        }

        // This and the other pickers offset the popup by the anchor's bottom plus 20 px, so it
        // opens below the tapped view.
        viewBindind.tvRemindType.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .offsetY(viewBindind.tvRemindType.bottom + 20)
                    .atView(viewBindind.tvRemindType)
                    .asCustom(ScheduleChooseRemindTypePopup(this) {
                        viewBindind.tvRemindType.text = it
                    })
                    .show()
            }
        }

        viewBindind.tvRemindTime.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .offsetY(viewBindind.tvRemindTime.bottom + 20)
                    .atView(viewBindind.tvRemindTime)
                    .asCustom(ScheduleChooseRemindTimePopup(this) {
                        // The picked string becomes starttime, so it must carry "HH:mm" at indexes
                        // 11–15. Otherwise setStartEndCandle, called last here, throws.
                        starttime = it
                        viewModel.scheduleBean.starttime = starttime
                        viewModel.scheduleBean.setNext_start_time(60)
                        viewBindind.tvRemindTime.text = starttime
                        setStartEndCandle()
                    })
                    .show()
            }
        }

        viewBindind.tvDateWeek.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .offsetY(viewBindind.tvDateWeek.bottom + 20)
                    .atView(viewBindind.tvDateWeek)
                    .asCustom(ScheduleChooseRemindWeekPopup(this) {
                        viewBindind.tvDateWeek.text = it
                    })
                    .show()
            }
        }
        viewBindind.tvDateYear.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .offsetY(viewBindind.tvDateYear.bottom + 20)
                    .atView(viewBindind.tvDateYear)
                    .asCustom(ScheduleChooseRemindTYearPopup(this, yearCandle) {
                        // Opened with yearCandle as its starting value. The picked Calendar
                        // replaces the bean's starttime, then the date label and the schedule and
                        // task start labels are rewritten from it. The task labels are reset to
                        // 00:00 and 23:59.
                        val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val candle = it
                        viewModel.scheduleBean.starttime = mFormat.format(candle.time)
                        val yearSplit = mFormat.format(candle.time).split("-")
                        monthDay = yearSplit[1] + "月" + yearSplit[2] + "日"
                        viewBindind.tvDateYear.text = monthDay
                        viewBindind.tvStart.text =
                            yearSplit[1] + "月" + yearSplit[2] + "日 ${viewModel.scheduleBean.starttime.substring(
                                11,
                                16
                            )}"
                        viewBindind.tvTaskStartTime.text =
                            yearSplit[1] + "月" + yearSplit[2] + "日 00:00"
                        viewBindind.tvTaskEndTime.text =
                            yearSplit[1] + "月" + yearSplit[2] + "日 23:59"
                    })
                    .show()
            }
        }
        viewBindind.tvDateMonth.setOnClickListener {
            if (!OnSingleClickListener.isFastClick()) { // 判断是否重复点击
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .offsetY(viewBindind.tvDateMonth.bottom + 20)
                    .atView(viewBindind.tvDateMonth)
                    .asCustom(ScheduleChooseRemindDayPopup(this) {
                        viewBindind.tvDateMonth.text = it
                    })
                    .show()
            }
        }

        // Opens on startCandle, so the schedule and task start pickers share one starting
        // Calendar. The result replaces the bean's starttime and updates tvStart and tvDateYear.
        viewBindind.tvStart.setOnClickListener {
            val startPopup = ScheduleChooseStartTimePopup(this, startCandle) {
                val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                viewModel.scheduleBean.starttime = mFormat.format(it.time)
                val yearSplit = mFormat.format(it.time).split("-")
                monthDay = yearSplit[1] + "月" + yearSplit[2] + "日"
                viewBindind.tvStart.text =
                    yearSplit[1] + "月" + yearSplit[2] + "日 ${viewModel.scheduleBean.starttime.substring(
                        11,
                        16
                    )}"
                viewBindind.tvDateYear.text = monthDay
            }

            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .offsetY(viewBindind.tvStart.bottom + 20)
                .atView(viewBindind.tvStart)
                .asCustom(startPopup)
                .show()
        }

        // Opens on endCandle and writes only the bean's endtime and the tvEnd label. The date
        // label is left unchanged.
        viewBindind.tvEnd.setOnClickListener {
            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .offsetY(viewBindind.tvEnd.bottom + 20)
                .atView(viewBindind.tvEnd)
                .asCustom(ScheduleChooseEndTimePopup(this, endCandle) {
                    val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    viewModel.scheduleBean.endtime = mFormat.format(it.time)
                    val yearSplit = mFormat.format(it.time).split("-")
                    monthDay = yearSplit[1] + "月" + yearSplit[2] + "日"
                    viewBindind.tvEnd.text =
                        yearSplit[1] + "月" + yearSplit[2] + "日 ${viewModel.scheduleBean.endtime.substring(
                            11,
                            16
                        )}"
                })
                .show()
        }

        // Same flow as the tvStart handler, but it writes the task-view label, tvTaskStartTime,
        // instead.
        viewBindind.tvTaskStartTime.setOnClickListener {
            val startPopup = ScheduleChooseStartTimePopup(this, startCandle) {
                val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                viewModel.scheduleBean.starttime = mFormat.format(it.time)
                val yearSplit = mFormat.format(it.time).split("-")
                monthDay = yearSplit[1] + "月" + yearSplit[2] + "日"
                viewBindind.tvTaskStartTime.text =
                    yearSplit[1] + "月" + yearSplit[2] + "日 ${viewModel.scheduleBean.starttime.substring(
                        11,
                        16
                    )}"
                viewBindind.tvDateYear.text = monthDay
            }

            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .offsetY(viewBindind.tvTaskStartTime.bottom + 20)
                .atView(viewBindind.tvTaskStartTime)
                .asCustom(startPopup)
                .show()
        }
        // Same flow as the tvEnd handler, but it writes the task-view label, tvTaskEndTime.
        viewBindind.tvTaskEndTime.setOnClickListener {
            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .offsetY(viewBindind.tvTaskEndTime.bottom + 20)
                .atView(viewBindind.tvTaskEndTime)
                .asCustom(ScheduleChooseEndTimePopup(this, endCandle) {
                    val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    viewModel.scheduleBean.endtime = mFormat.format(it.time)
                    val yearSplit = mFormat.format(it.time).split("-")
                    monthDay = yearSplit[1] + "月" + yearSplit[2] + "日"
                    viewBindind.tvTaskEndTime.text =
                        yearSplit[1] + "月" + yearSplit[2] + "日 ${viewModel.scheduleBean.endtime.substring(
                            11,
                            16
                        )}"
                })
                .show()
        }

        // Maps the four urgency radio buttons to the codes "0" to "3". Any other id leaves the
        // bean unchanged.
        viewBindind.rgTaskEmergencydegree.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbTaskEmergencydegreeNormal -> viewModel.scheduleBean.setEmergencydegree("0")
                R.id.rbTaskEmergencydegreeOften -> viewModel.scheduleBean.setEmergencydegree("1")
                R.id.rbTaskEmergencydegreeUrgent -> viewModel.scheduleBean.setEmergencydegree("2")
                R.id.rbTaskEmergencydegreeLostIt -> viewModel.scheduleBean.setEmergencydegree("3")
            }
        }

        // The codes follow this mapping rather than button order: day stores "3", week stores "1"
        // and rbTaskLarge stores "2".
        viewBindind.rgTaskFeedbackCycle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbTaskFeedbackCycleDay -> viewModel.scheduleBean.setIcycleunit("3")
                R.id.rbTaskFeedbackCycleWeek -> viewModel.scheduleBean.setIcycleunit("1")
                R.id.rbTaskLarge -> viewModel.scheduleBean.setIcycleunit("2")
            }
        }

        viewBindind.tvTaskParticipants.setOnClickListener {
            // Records which row opened the address book: 0 for participants and 1 for copy. The
            // principal row below leaves taskIndex at its last value.
            taskIndex = 0
            launcher.launch(Intent(this, AddressBookActivity::class.java))
        }
        viewBindind.tvTaskPrincipal.setOnClickListener {
            launcher.launch(Intent(this, AddressBookActivity::class.java))
        }
        viewBindind.tvTaskCopy.setOnClickListener {
            taskIndex = 1
            launcher.launch(Intent(this, AddressBookActivity::class.java))
        }
        viewBindind.tvTaskEnclosure.setOnClickListener {
            // With no file attached, this opens the file popup, with this activity as its
            // FileOperation receiver. With a file attached, only non-image types open through
            // showFile. A tap on a jpg, jpeg, bmp, png or webp file does nothing here.
            if (mFile == null) {
                ScheduleFilePopup(this, this).show(this)
            } else {
                if (mFile?.ftype !in arrayOf("jpg", "jpeg", "bmp", "png", "webp")) {
                    mFile?.downPath?.showFile(this)
                }
            }
        }
        viewBindind.lnTaskSource.setOnClickListener {
            // Uses only the first entry of followfiles. An empty list throws
            // IndexOutOfBoundsException, while a null bean or null list skips navigation.
            val mAddress_book = viewModel.getScheduleBean()?.followfiles?.let { it[0] }
            if (mAddress_book != null) {
                ARouter.getInstance().build(RoutePathDeliver.WORK_TASKS_DETAIL)
                    .withString("keyTaskId",mAddress_book.strtask_id.toString())
                    .navigation()
            }
        }

        // toInt() truncates, so any rating from 0 to 3.5 is stored as its own text; for example,
        // 2.5 stores "2.5". A higher rating stores "1". The !! throws if getScheduleBean() returns
        // null.
        viewBindind.ratingBarDifficulLevel.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 0 && rating.toInt() <= 3) {
                viewModel.getScheduleBean()!!.setDifficultylevel(rating.toString())
            } else {
                viewModel.getScheduleBean()!!.setDifficultylevel("1")
            }
        }

        //计划类型变化
        viewBindind.lnPlan.root.configTabLayoutConfig {
            // The index handlers get a reference to this activity, while the view handlers are
            // shared objects that take no reference.
            onSelectViewChange = PlanTabViewChange
            onSelectIndexChange = PlanTabIndexChange(this@ScheduleAddActivity)
        }
        //提醒类型变化
        viewBindind.lnRemind.root.configTabLayoutConfig {
            onSelectViewChange = RemindTabViewChange
            onSelectIndexChange = RemindTabIndexChange(this@ScheduleAddActivity)
        }
        viewBindind.lnEnclosure.setOnClickListener {
            ScheduleFilePopup(this, this).show(this)
        }
        // Checks the title first, so an empty title sets the error and focus and stops there.
        // Otherwise the save runs through saveProblemData when userRole is above 3, or
        // saveTaskProblemData if not. The screen closes only when the chosen call returns true.
        viewBindind.btnSend.setOnClickListener {

            if (viewBindind.etTitle.text.isNullOrEmpty()) {
                viewBindind.etTitle.error = "未输入"
                viewBindind.etTitle.requestFocus()
                return@setOnClickListener
            }
            if (AccountUtil.getInstance().userInfo.userRole > 3) {
                Log.e(TAG, "sendClick:$isEdit ns")
                if (viewModel.saveProblemData(isEdit)) finish()
            } else {
                Log.e(TAG, "sendClick:$isEdit cnn")
                if (viewModel.saveTaskProblemData(isEdit)) finish()
            }
        }
        viewBindind.tvPresion.setOnClickListener {
            launcher.launch(Intent(this, AddressBookActivity::class.java))
        }
        // The popup opens with the bean's current nextUnit. Its callback returns the picked count
        // and unit, and the unit sets both the stored minutes and the label text.
        viewBindind.tvNextTime.setOnClickListener {
            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .offsetY(viewBindind.tvNextTime.bottom + 20)
                .atView(viewBindind.tvNextTime)
                .asCustom(
                    ZhihuiScreeningPopup(
                        this,
                        it,
                        viewModel.scheduleBean.nextUnit
                    ) { time, unit ->
                        val tvChoice = when (unit) {
                            "0" -> {
                                // The picked count is stored in minutes. Unit "0" keeps it as is,
                                // "1" multiplies by 60 and anything else by 10080 (7 × 1440). For
                                // example, 2 with unit "1" stores 120.
                                viewModel.scheduleBean.setNext_start_time(time)
                                "分钟"
                            }
                            "1" -> {
                                viewModel.scheduleBean.setNext_start_time(60 * time)
                                "小时"
                            }
                            else -> {
                                viewModel.scheduleBean.setNext_start_time(10080 * time)
                                "每周"
                            }
                        }
                        // Setting this text fires the etNextTime watcher below, so nexttime is
                        // updated and capped at 120 there.
                        viewBindind.etNextTime.setText("$time")
                        viewBindind.tvNextTime.text = tvChoice
                    })
                .show()
        }
        //重复时间
        viewBindind.etNextTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps the interval at 120. Typing "150" replaces the text with "120". That
            // replacement runs this watcher again, and the second run stores "120" through the
            // else branch. Text that is not an integer makes toInt() throw NumberFormatException.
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

            // Works like the interval watcher but caps at 90, and writes the same nexttime field.
            override fun afterTextChanged(s: Editable?) {
                if (!(s.isNullOrEmpty())) {
                    if (s.toString().toInt() > 90) {
                        viewBindind.etRemindTime.setText("90")
                        nexttime = "90"
                    } else {
                        nexttime = s.toString()
                    }
                }
            }
        })

        // buttonView.isChecked matches the isChecked argument here. The bean gets one fixed string
        // for on and another for off.
        viewBindind.swRemind.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.scheduleBean.sremindtime =
                if (buttonView.isChecked) "30分钟后" else "I'm not remind"
        }
    }

}
