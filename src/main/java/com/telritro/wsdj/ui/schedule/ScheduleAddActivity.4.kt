/*
 * Builds the form for adding either a schedule entry or a work task, and keeps the user's choices
 * in activity fields. initListener connects each row to a popup list or a date picker, and each
 * choice updates both a field and its label. Choosing a type also switches which sections of the
 * form are visible. initTimePicker has to run before any date row is tapped, because the listeners
 * use its lateinit pickers. A single picker, pvTime, serves the start, end and year rows, and
 * timeType tells its shared callback which Calendar and label to update.
 */
package com.telritro.wsdj.ui.schedule

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.utils.OnSingleClickListener
import com.lxj.xpopup.XPopup
import com.ralverex.base.global.Constants
import java.util.Calendar
import java.util.Date

/**
 * Only the form setup and the date-picker wiring live here; tapping save runs checkSubmitData once
 * the fast-click guard lets the tap through.
 */
class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {

    private lateinit var viewBindind: ActivityAddScheduleBinding


    private var isTaskType: Boolean = false//是否是工作任务

    /**
     * Together with isTaskType, a non-empty value makes the type row show a toast and keeps the
     * current type.
     */
    private var taskMissionid: String = "" //工作任务id，不为空时不可修改类型

    /**
     * Holds only the number from the chosen entry, for example "5" after picking "5小时".
     */
    private var remindtime: String = "";//提前提醒的小时数
    /**
     * Set to the index of the chosen repeat option, so index 0 gives "0" and index 1 gives "1".
     */
    private var remindtype: String = "1"


    /**
     * The default of 2 is the value the type popup writes for its second entry, "提前提醒".
     */
    private var plantype = 2 //日程类型，为类型选择的序号加一  3 工作任务


    /**
     * Stored as the week popup index plus one, so the first entry of weektypes gives 1.
     */
    private var weekType: Int = 2

    private var taskTimeType: Int = 1

    //=========  ============== 时间选择器 ====================
    private var yearCandle = Calendar.getInstance()
    /**
     * These Calendars keep the last picked values, and each is passed to setDate before its picker
     * opens, so the picker reopens at the previous choice.
     */
    private var startCandle = Calendar.getInstance()
    private var endCandle = Calendar.getInstance()

    //选择年月日
    private lateinit var pvYear: TimePickerView

    //选择年月日  时分
    private lateinit var pvTime: TimePickerView

    /**
     * Used only by the task start row; its callback updates the label and no Calendar.
     */
    private lateinit var taskPvTime: TimePickerView

    //自定义时间选择  带 农历周
    private lateinit var pvCustomTime: TimePickerView

    //时间选择类型  1 开始 2结束 3 是 自定义选择 4 选择年月
    private var timeType: Int = 1


    /**
     * Most handlers check OnSingleClickListener.isFastClick first and drop the tap if it returns
     * true, so a double tap cannot open two popups or submit twice.
     */
    private fun initListener() {
        viewBindind.btnCancel.setOnClickListener {
            finish()
        }
        viewBindind.tvSave.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            checkSubmitData()
        }

        //类型选择
        viewBindind.lnChoiceType.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            // The type stays locked only when both conditions hold, which means it is a work task
            // and it already has an id.
            if (isTaskType && !TextUtils.isEmpty(taskMissionid)) {
                ToastUtils.showShort("不可修改类型")
                return@setOnClickListener
            }
            // The popup index is mapped to plantype and to a layout variant: index 0 gives 1
            // (periodic), 1 gives 2 (advance reminder) and 2 gives 3 (work task).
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
                    viewBindind.tvType.text = s
                    // Branches 0 and 1 set visibility on both the schedule section and the task
                    // section, so switching back from a work task restores the schedule form.
                    when (index) {
                        0 -> {
                            isTaskType = false
                            viewBindind.lnTypeSchedule.visibility = View.VISIBLE
                            viewBindind.lnTypeTask.visibility = View.GONE
                            viewBindind.toolBar.tvTitleTool.setText("新建日程")
                            viewBindind.etTitle.hint = "日程、会议、活动主题"
                            // For periodic reminders the reminder block is shown, and the plan,
                            // clash, attachment and start/end rows are hidden.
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
                            // The clash-check row is hidden when Constants.isPersionalVersion is
                            // true, and shown otherwise.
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

                        // This branch only swaps the schedule and task sections and changes the
                        // title and hint; the visibility of the other rows is left as the earlier
                        // branch set it.
                        2 -> {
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
                    // The next-reminder row is shown only for index 1 below; index 0 hides it.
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
            // Builds 24 entries, "1小时" through "24小时", because each entry is the index plus one.
            val strings: Array<String> =
                Array(24) { (it + 1).toString() + "小时" }
            XPopup.Builder(this)
                .atView(it)
                .maxHeight(1500)
                .asBottomList("提前多久提醒", strings, intArrayOf()) { _, text ->
                    viewBindind.tvRemindTime.text = text
                    // Strips the unit so that only the number is stored.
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
                    weekType = index + 1
                }.show()
        }
        viewBindind.lnDateYearNew.setOnClickListener {
            // timeType is written before the fast-click check; the pvTime callback reads it to
            // decide that the result goes to yearCandle and tvStartYear.
            timeType = 4
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            // pvTime is shared, so its date must be reset to this row's Calendar before every
            // show, or it would open at whatever another row picked last.
            pvTime.setDate(yearCandle)
            showTimeView(it)
        }
        viewBindind.lnDateYear.setOnClickListener {
            timeType = 3
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            pvCustomTime.show(it)
        }


        viewBindind.tvStart.setOnClickListener {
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
        viewBindind.tvStartTaskTime.setOnClickListener {
            taskTimeType = 1
            if (OnSingleClickListener.isFastClick()) {
                return@setOnClickListener
            }
            // Starts from startCandle, which is also the schedule start, but the callback leaves
            // startCandle unchanged.
            taskPvTime.setDate(startCandle)
            taskPvTime.show(it)
        }
        // When all-day is checked, the time layout is hidden.
        viewBindind.tvAllDay.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBindind.timeLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        viewBindind.sbClash.arrowEndView.setOnClickListener {
            //是否校验冲突
        }
    }

    /**
     * 初始化时间选择器
     */
    private fun initTimePicker(isSetRemindDate: Boolean) {
        // One Calendar is used as the initial date for all three pickers; setDate is called again
        // later for the rows that have their own Calendar.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so the selectable range runs from January 1, 2000 to January
        // 1, 2050.
        startDate.set(2000, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2050, 0, 1)
        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            //选中事件回调
            when (timeType) {
                // timeType 1 and 2 store the result into startCandle or endCandle and show it as
                // month, day, weekday and hour:minute.
                1 -> {

                    startCandle.time = date
                    viewBindind.tvStart.text = TimeUtils.date2String(date, "M月d日 E HH:mm")
                }

                2 -> {

                    endCandle.time = date
                    viewBindind.tvEnd.text = TimeUtils.date2String(date, "M月d日 E HH:mm")
                }

                3 -> {
                }

                // The year row shows year, month and day only, even though the picker also offers
                // hour and minute.
                4 -> {
                    yearCandle.time = date
                    viewBindind.tvStartYear.text = TimeUtils.date2String(date, "y年M月d日")
                }

            }


        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleSize(15)
            .setSubCalSize(15)
            .setTitleText("")
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDate(selectedDate)
            .setDividerColor(ContextCompat.getColor(this, R.color.roles_divider_light))
            .setContentTextSize(20)

            .setOutSideCancelable(true)
            .setDecorView(null)
            .setItemVisibleCount(5)
            .setRangDate(
                startDate,
                endDate
            )
            .build()

        // Configured the same as pvTime, with year through minute shown, seconds hidden and the
        // same date range, but it writes only to tvStartTaskTime.
        taskPvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            //选中事件回调
            viewBindind.tvStartTaskTime.text =
                TimeUtils.date2String(date, "M月d日 E HH:mm")


        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleSize(15)
            .setSubCalSize(15)
            .setTitleText("")
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDate(selectedDate)
            .setDividerColor(ContextCompat.getColor(this, R.color.roles_divider_light))
            .setContentTextSize(20)

            .setOutSideCancelable(true)
            .setDecorView(null)
            .setItemVisibleCount(5)
            .setRangDate(
                startDate,
                endDate
            )
            .build()

        // Uses the custom lunar layout, with labels only on the hour and minute columns.
        pvCustomTime =
            TimePickerBuilder(this) { date: Date?, v: View? ->
            }
                .setLayoutRes(R.layout.pickerview_custom_lunar, CustomListener { v: View? -> })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setDate(selectedDate)
                .setLabel("", "", "", "时", "分", "")
                .build()


    }

    /**
     * Sets the picker's width before showing it; from API 24 on, the width follows the root
     * layout, and on older versions it follows the tapped view.
     */
    private fun showTimeView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The width is the root width minus its horizontal padding, for example 1080 − (24 +
            // 24) = 1032 pixels, and it is recomputed on each layout change.
            viewBindind.layRoot.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                pvTime.setScreenWidthPixelsWithMargin(
                    viewBindind.layRoot.width - (viewBindind.layRoot.paddingLeft + viewBindind.layRoot.paddingRight)
                )
            }
        } else view.post { pvTime.setScreenWidthPixelsWithMargin(view.width) }
        // Shown right away, while the width is set later by the posted task or the layout
        // listener.
        pvTime.show(view)
    }

}
