package com.telritro.wsdj.ui.schedule

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.schedule.adapter.UploadTaskFileAdapter
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.lxj.xpopup.core.BasePopupView
import com.ralverex.base.global.Constants
import java.util.ArrayList
import java.util.Calendar

class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation{
    private lateinit var viewBindind: ActivityAddScheduleBinding
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var uploadTaskFileAdapter: UploadTaskFileAdapter
    private  var isEdit = false
    private var isTaskType = false//是否为编辑时任务
    private var pvTime: TimePickerView?=null
    private var taskPvTime: TimePickerView?=null
    private var pvCustomTime: TimePickerView?=null
    private var pvYear: TimePickerView?=null//年月
    private var customTime: TimePickerView?=null//周期
    private var xPopup: BasePopupView?=null
    private var scheduleid =""
    private var starttime =""
    private var content = ""
    var nexttime = ""
    var isopen = "1"
    var remindtime = ""
    var remindtype = "1"//提前通知
    private var fileid = ""
    private var filename = ""

    var plantype = 2//1:单次。2周期类型
    private var weekType = 2//周期计划选择
    private var monthType = 1//年月计划选择
    private var year = 2021
    var datetype = "5"

    private var taskTimeType = 1

    private var taskTitle=""//标题
    private var taskStartTime=""//任务开始时间
    private var taskEndTime=""//任务结束时间
    private var taskEmergencyDegree="0"//紧急程度
    private var taskDescription = ""//任务描述
    private var taskFeedbackCycle = "0"//反馈周期
    private var taskPrincipalName = ""//负责人
    private var taskPrincipalId = ""//负责人
    private var taskmenberLists_participants: ArrayList<TaskMenberBean> = ArrayList<TaskMenberBean>()//参与者
    private var taskmenberLists_copy: ArrayList<TaskMenberBean> = ArrayList<TaskMenberBean>()//抄送任务
    private var taskFileLists: ArrayList<TaskFileBean> = ArrayList<TaskFileBean>()//任务附件
    private var taskSource = "1"//任务来源,1为手动创建，2为任务派发
    private var taskDifficulLevel = "2"//难度
    private var taskMissionid = ""

    /**
     * Default date used when no "curTime" extra is given.
     */
    private var curTime = "2021-01-28"
    private var monthDay = ""
    private var path = ""
    private var timeType = 1//1开始时间选择，2结束时间选择
    private var yearCandle: Calendar?=Calendar.getInstance() //当前时间
    private var startCandle: Calendar?=Calendar.getInstance() //选中的开始时间
    private var endCandle: Calendar?=Calendar.getInstance()//选中的结束时间
    private var members: ArrayList<Mem> = ArrayList<Mem>()
    var fordate = "1"
    var forstime = ""
    var foretime = ""


    /**
     * Order matters: the content view must be set before initView touches views, and the ViewModel
     * must exist before initObserver uses it.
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

    private fun timeView(){
        initTimePicker()
        initCustomTimePicker()
        initTimeer()//周几天，年月
        initTimeYear()//年选择
        initTaskPvTime()//任务时间限制
    }

    private fun initView() {

        // Present only when creating a schedule; when absent, isEdit and curTime keep their
        // defaults.
        intent.getStringExtra("curTime")?.let{
            isEdit = false
            curTime = it
            viewBindind.toolBar.tvTitleTool.text = "新建日程"
            // In the personal version the person and clash rows are hidden.
            if (Constants.isPersionalVersion){
                viewBindind.lnPersion.visibility = View.GONE
                viewBindind.lnClash.visibility= View.GONE
            }
        }
        // The schedule section is shown and the task section hidden by default.
        viewBindind.lnTypeSchedule.visibility= View.VISIBLE
        viewBindind.lnTypeTask.visibility= View.GONE

        // Null when the intent carries no "schedule" extra.
        var sched = intent.getSerializableExtra("schedule")
        // INVISIBLE keeps the search icon's space in the toolbar, unlike the add icon, which is
        // GONE.
        viewBindind.toolBar.ivSearch.visibility = View.INVISIBLE
        viewBindind.toolBar.ivAdd.visibility = View.GONE
        // curTime starts non-empty, so this runs unless an empty "curTime" extra was passed.
        if (!TextUtils.isEmpty(curTime)){
            initCandleDate()
            viewBindind.lnPlan.root.setCurrentItem(4,true,false)
            viewBindind.lnRemind.root.setCurrentItem(5,true,false)

        }
        uploadTaskFileAdapter = UploadTaskFileAdapter(taskFileLists)
        viewBindind.rvTaskFile.layoutManager = LinearLayoutManager(this)
        viewBindind.rvTaskFile.adapter = uploadTaskFileAdapter
        // Child clicks are delivered only for ids registered here.
        uploadTaskFileAdapter.addChildClickViewIds(R.id.iv_delete)

        uploadTaskFileAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // position indexes taskFileLists, the same list the adapter was built with;
                    // setList refreshes the rows after the removal.
                    taskFileLists.removeAt(position)
                    uploadTaskFileAdapter.setList(taskFileLists)
                }
            }

        }

        // Runs last, after the title, sections and file list are set up; sched may be null.
        editView(sched)

    }
}
