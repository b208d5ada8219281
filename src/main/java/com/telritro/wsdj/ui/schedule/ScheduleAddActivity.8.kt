package com.telritro.wsdj.ui.schedule

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.TimeUtils
import java.util.Calendar

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {


    private lateinit var viewModel: ScheduleViewModel
    private lateinit var viewBindind: ActivityAddScheduleBinding
    private var starttime = ""

    /**
     * Selects which field a picker callback fills: 1 start, 2 end, 3 the month label, 4 the year
     * label.
     */
    private var timeType : Int = 1

    /**
     * Must stay "yyyy-MM-dd" because the picker setup splits it on "-".
     */
    private var curTime = "2021-01-28"


    private lateinit var pvTime: TimePickerView
    private lateinit var pvCustomTime: TimePickerView
    private lateinit var pvYear: TimePickerView

    private lateinit var customTime: TimePickerView

    private var yearCandle: Calendar = Calendar.getInstance()
    private var startCandle: Calendar = Calendar.getInstance()

    /**
     * Overwritten with the day of month picked in pvCustomTime.
     */
    private var monthType = 1

    private fun initTimePicker() { //Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()

        if (!TextUtils.isEmpty(curTime)){
            // curTime must be "yyyy-MM-dd"; fewer than three parts or a non-number throws.
            // "2021-01-28" gives YEAR 2021, MONTH 0, day 28.
            val timeArr = curTime.split("-")
            selectedDate.set(Calendar.YEAR,timeArr[0].toInt())
            // Calendar months start at 0, so "01" becomes 0.
            selectedDate.set(Calendar.MONTH,timeArr[1].toInt()-1)
            selectedDate.set(Calendar.DAY_OF_MONTH,timeArr[2].toInt())
        }

        val startDate = Calendar.getInstance()
        // Sets year, month and day together: January 1 of the current year, keeping the current
        // time of day.
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        // Month 2 is March, so the range ends 28 March 2027.
        endDate[2027, 2] = 28

        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date, _ ->
            when (timeType) {
                1 -> {
                    // The !! throws if getTime returns null.
                    viewBindind.tvStart.text = getTime(date)!!
                    starttime = TimeUtils.millis2String(date.time)
                    LogUtils.d("4 检查日程冲突 赋值starttime = $starttime")
                    // startCandle is updated before the hour is read from it and before
                    // queryCollide runs.
                    startCandle.time = date
                    // postValue can be called from any thread; observers receive the hour (0–23)
                    // on the main thread.
                    viewModel.hour.postValue(startCandle[Calendar.HOUR_OF_DAY])
                    queryCollide()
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

        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        // Zero side margins with MATCH_PARENT make the picker span the full width at the bottom.
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM) //底部显示
            // Dims what lies behind the dialog to 30%.
            dialogWindow.setDimAmount(0.3f)
        }
    }

    /**
     * Despite the name, only the month and day columns are shown.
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
        endDate[2027, 2] = 28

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
        // Zeroed time makes the picker open at midnight.
        selectedDate[Calendar.HOUR_OF_DAY ] = 0
        selectedDate[Calendar.SECOND ] = 0
        selectedDate[Calendar.MINUTE ] = 0
        selectedDate[Calendar.MONTH ] = 0
        // Calendar is lenient here, so MONTH 0 with DATE 0 resolves to the last day of the
        // previous month, i.e. 31 December of the previous year.
        selectedDate[Calendar.DATE ] = 0
        val startDate = Calendar.getInstance()
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        // Month 2 is March: 28 March 2025.
        endDate[2025, 2] = 28

        pvCustomTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            val selectTime = Calendar.getInstance()
            selectTime.time = date
            // Only the day column is shown, so monthType takes the picked day of month.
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
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = it.findViewById<TextView>(R.id.iv_cancel)
                    tvSubmit.setOnClickListener {
                        // The custom layout carries its own buttons, so the select callback fires
                        // only through returnData; dismiss comes after so the value is delivered
                        // first.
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
     * Shows only hour and minute; the picked clock time fills the start (then checks conflicts) or
     * the end field.
     */
    private fun initTimeer() {
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.HOUR_OF_DAY ] = 0
        selectedDate[Calendar.SECOND ] = 0
        selectedDate[Calendar.MINUTE ] = 0
        val startDate = Calendar.getInstance()
        startDate[startDate[Calendar.YEAR], 0] = 1

        val endDate = Calendar.getInstance()
        endDate[2025, 2] = 28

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

}
