package com.telritro.wsdj.ui.schedule

import android.annotation.SuppressLint
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.ralverex.base.global.Constants
import java.util.Calendar

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {

    private lateinit var viewBindind: ActivityAddScheduleBinding

    /** 日程类型 1 上午 2 中午 3下午 4 晚上 5 全天 6 生日 7 每月 8 每周 默认为5 */
    var datetype: String = "5"

    /** 记录月日期*/
    private var monthDay = ""

    /**开始时间 */
    private var startCandle: Calendar = Calendar.getInstance()

    /**结束时间 */
    private var endCandle: Calendar = Calendar.getInstance()

    /** 时间选择  年月日*/
    private lateinit var pvYear: TimePickerView

    /** 时间选择  time*/
    private lateinit var pvTime: TimePickerView
    /**
     * Picker shared by the monthly and weekly schedule types.
     */
    private lateinit var customTime: TimePickerView

    /**
     * 修改开始和结束时间
     */
    @SuppressLint("SetTextI18n")
    private fun dateTextView() {
        // Each preset writes the labels as "$monthDay HH:mm" with a one-hour slot, or 00:00 to
        // 23:59 for all day. Only the start hour goes into startCandle here; the end calendar and
        // the minutes are read back from the labels in dateTypeView.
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
        // Types 1 to 5 share the start/end row. Types 6, 7 and 8 hide that row and show the shared
        // date view, each with its own year, month or week row.
        when (datetype) {
            "1", "2", "3", "4", "5" -> {//上午，中午，下午，晚上，全天
                viewBindind.lnStartEnd.visibility = View.VISIBLE
                viewBindind.lnDateYear.visibility = View.GONE
                viewBindind.lnDateMonth.visibility = View.GONE
                viewBindind.lnDateWeek.visibility = View.GONE
                viewBindind.viewDate.root.visibility = View.GONE
                viewBindind.lnEnclosure.visibility = View.VISIBLE
                // The clash row only appears when not running the personal version.
                viewBindind.lnClash.visibility = if (Constants.isPersionalVersion) View.GONE else View.VISIBLE

                // Hour and minute are taken from fixed character positions in the labels, so this
                // depends on the layout written by dateTextView. A label shorter than 10
                // characters makes substring throw, and a non-digit slice makes toInt throw.
                LogUtils.d("设置日期-- 时" + viewBindind.tvStart.text.substring(7, 8) + "分" + viewBindind.tvStart.text.substring(10, viewBindind.tvStart.text.length))

                startCandle.set(Calendar.HOUR, viewBindind.tvStart.text.substring(7, 8).toInt())
                startCandle.set(Calendar.MINUTE, viewBindind.tvStart.text.substring(10, viewBindind.tvStart.text.length).toInt())
                endCandle.set(Calendar.HOUR_OF_DAY, viewBindind.tvEnd.text.substring(7, 8).toInt())
                endCandle.set(Calendar.MINUTE, viewBindind.tvEnd.text.substring(10, viewBindind.tvEnd.text.length).toInt())
            }
            "6" -> {//生日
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

    /**
     * Monthly and weekly schedules share customTime; an unknown type shows no picker.
     */
    private fun showTimeView(view: View) {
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

}
