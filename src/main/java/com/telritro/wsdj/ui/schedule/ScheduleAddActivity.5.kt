package com.telritro.wsdj.ui.schedule

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RatingBar
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.event.schedule.ScheduleEditEvent
import com.telritro.wsdj.select.select_contact.SelectContactActivity
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.OnSingleClickListener
import com.lxj.xpopup.XPopup
import com.ralverex.base.global.Constants
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {

    private lateinit var viewBindind: ActivityAddScheduleBinding

    private lateinit var viewModel: ScheduleViewModel
    private lateinit var taskPvTime: TimePickerView

    private var nexttime = ""//重复的时间间隔
    private var isopen = "1"//开关

    private var fileid = ""
    private var taskTimeType = 1// 1 当天结束 2 自定义时间
    private var taskEmergencyDegree= "0"//(0: 高，1: 中，2:低，3: 不设定)
    private var taskFeedbackCycle= "0"//(0:日; 1: 周)
    private var taskSource = "1"//任务来源列表中的序号 + 1
    private var taskDifficulLevel= "2"//难度，取评分条的星数
    private var endCandle: Calendar = Calendar.getInstance()

    private  var isEdit  = false

    private var isTaskType = false//是否为任务


    private fun onTaskTimeClicked(view: View) {
        // Set before the fast-click check, so even a swallowed second tap still marks the end time
        // as custom.
        taskTimeType = 2
        if (OnSingleClickListener.isFastClick()) return
        // The picker reopens on the last chosen end time, not on the current time.
        taskPvTime.setDate(endCandle)
        taskPvTime.show(view)
    }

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

    private fun onSelectContactClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("deptId", Constants.userSelectEnterpriseId)
        intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
        intent.putExtra("isSingleSelect", false)
        // Each picker launch uses its own request code (888, 777, 666, 999) so the returned result
        // can be matched to the button that opened it.
        startActivityForResult(intent, 888)
    }

    private fun onSingleContactClicked(view: View) {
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
        startActivityForResult(intent, 666)
    }

    private fun onFileManagerClicked(view: View) {
        intoFileManager()
    }

    private fun onTaskSourceClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        // The stored value is the list index plus one: "新建" becomes "1" and "市场管理" becomes "4".
        // The default "1" therefore matches the first entry.
        XPopup.Builder(this).atView(view)
                .asCenterList("任务来源",
                        arrayOf("新建", "项目", "代码兄弟", "市场管理"), intArrayOf()
                ) { p, text ->
                    taskSource = (p + 1).toString()
                    viewBindind.tvTaskSource.text = text
                }
                .show()
    }

    private fun onDifficultyChanged(bar: RatingBar, f: Float, b: Boolean) {
        // Truncates partial stars, so a 2.5 rating is stored as "2".
        taskDifficulLevel = f.toInt().toString()
    }

    private fun onFileClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        // With no file attached yet, this goes straight to the file manager. Otherwise the popup
        // offers actions on the existing file.
        if (TextUtils.isEmpty(fileid)) {
            intoFileManager()
        } else {
            showFilePopup()
        }
    }

    private fun onSubmitClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        // The task form and the schedule form run separate validation before submit.
        if (isTaskType) {
            checkTaskData()
        } else {
            checkData()
        }
    }

    private fun onLiveAuthClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("type", "live_auth")
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivityForResult(intent, 999)
    }

    private fun onNextTimeClicked(view: View) {
        if (OnSingleClickListener.isFastClick()) return
        XPopup.Builder(this).atView(view)
                .asBottomList("间隔时间", getNexttimes(), IntArray(0)) { p, text ->
                    viewBindind.tvNextTime.text = text
                    // Strips the unit, so "3天" becomes "3" and "30分钟" becomes "30". The stored
                    // number alone no longer says whether it means days or minutes.
                    nexttime = text.replace("天", "")
                    nexttime = nexttime.replace("分钟", "")

                }
                .show()
    }

    /**
     * isopen mirrors the switch as "1" or "0". Turning it off also hides the reminder options.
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
        val item = viewBindind.lnRemind.root.currentItemIndex
        // Index 0 and any unknown index both show the year layout.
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
        viewModel.hour.observe(this) {
            // Maps the hour to a plan tab. Hours 1–5 and 19–23 select 3, 6–10 select 0, 11–13
            // select 1, 14–18 select 2, and 0 selects 4. Any value outside 0–23 leaves the current
            // tab unchanged.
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
        viewModel.fileId.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                fileid = it
                // Saving resumes only once a non-empty file id arrives. An empty id stops the
                // chain here.
                saveSchedule()
            }
        }

        viewModel.edit.observeNotNull(this) {
            // Only a true result closes the screen. A false result leaves the form open for
            // another attempt.
            if (it) {
                if (isEdit) {
                    ToastUtils.showShort("修改成功")
                } else {
                    ToastUtils.showShort("保存成功")
                }
                // Posted before finish() so other screens can refresh their schedule lists.
                EventBus.getDefault().post(ScheduleEditEvent())
                finish()
            }
        }
        viewModel.scheduleCollide.observe(this) {
            onScheduleCollide(it)
        }
        viewModel.isCreateWorkTaskSuccess().observe(this) {
            onCreateWorkTaskSuccess(it)
        }
    }

}
