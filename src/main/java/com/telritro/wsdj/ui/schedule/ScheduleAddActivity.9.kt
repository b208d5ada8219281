package com.telritro.wsdj.ui.schedule

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.select.select_contact.kt.ContactSingle
import com.telritro.wsdj.ui.netfile.kt.ContentUriUtils
import com.telritro.wsdj.ui.schedule.adapter.UploadTaskFileAdapter
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.ralverex.base.global.Constants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScheduleAddActivity : BaseNoTitleActivity2() , ScheduleFilePopup.FileOperation{

    private lateinit var customTime: TimePickerView
    private lateinit var viewBindind: ActivityAddScheduleBinding

    private var taskTimeType = 1 //1开始时间  2结束时间
    private var taskStartTime: String = ""
    private var taskEndTime: String = ""
    private var taskPrincipalName: String = ""
    private var taskPrincipalId: String = ""

    private lateinit var uploadTaskFileAdapter: UploadTaskFileAdapter
    private var taskFileLists = ArrayList<TaskFileBean>()
    private var taskMissionid: String = ""
    private lateinit var taskPvTime: TimePickerView

    private var curTime = "2021-01-28" //当前日期

    /**
     * 文件路径
     */
    private var path = ""

    private var timeType = 1 //1起始时间  2结束时间
    private var members = ArrayList<Mem>()


    private fun initTaskPvTime() {
        // The picker opens on today at 00:00.
        var startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.HOUR_OF_DAY,0)
        startCalendar.set(Calendar.SECOND,0)
        startCalendar.set(Calendar.MINUTE,0)

        var selectedCalendar = Calendar.getInstance()

        var startYear = selectedCalendar.get(Calendar.YEAR)

        // The selectable range starts on 1 January of the current year and keeps the current time
        // of day.
        selectedCalendar.set(startYear, Calendar.JANUARY,1,)

        var endCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 2 is March and the range ends on 2025-03-28.
        endCalendar.set(2025,2,28)

        // A new task defaults to the whole current day, for example "2021-01-28 00:00:00" to
        // "2021-01-28 23:59:59", in the same form the picker produces.
        if(taskMissionid.isEmpty()){
            taskStartTime  =  curTime + " 00:00:00"
            taskEndTime  =   curTime + " 23:59:59"

        }

        taskPvTime = TimePickerBuilder(this) { date, v ->
            when (taskTimeType) {
                1 -> {
                    viewBindind?.tvTaskStartTime!!.setText(getTime(date))

                    // Seconds are disabled in the picker, so ":00" completes the "yyyy-MM-dd
                    // HH:mm:ss" form.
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

        val mDialog: Dialog = taskPvTime.getDialog()
        // The dialog content spans the full width and sits at the bottom of the screen.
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

        val intent : Intent =  Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // Request code 1 is the one onActivityResult treats as a file pick.
        startActivityForResult(
            intent,
            1
        )
    }

    private fun getClock(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(date)
    }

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

    private fun getTaskTime(date: Date): String {
        LogUtils.d("getTime() choice date millis: " + date.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(date)
    }

    private var isTaskType = false //是否为任务

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //文件
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                val uri = data?.data
                LogUtils.d("文件uri--$uri")
                try {
                    // A null uri or a null path throws here and is caught, so both cases show the
                    // toast and return.
                    path = ContentUriUtils.getFilePath(this, uri!!)!!
                } catch (e: java.lang.Exception) {
                    ToastUtils.showShort("获取文件失败")
                    return
                }
                if (!TextUtils.isEmpty(path)) {
                    // In task mode each file is appended with upload state "0"; otherwise only the
                    // enclosure label is replaced.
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
        // The contact results use the custom result code 123, so they are checked outside the
        // RESULT_OK branch.
        if (requestCode == 999 && resultCode == 123) {//参会人员
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))
            val list = ArrayList<Mem>()
            for (item in ContactSingle.selects) {
                val mem =
                    Mem(item.tag_id, item.nickname, item.imgurl, Constants.userSelectEnterpriseId, false)
                // The duplicate check uses the bean's equals, so it only drops entries that
                // compare equal.
                if (!list.contains(mem)) {
                    list.add(mem)
                }
            }
            // An empty selection only clears the label; members keeps its previous contents
            // because memList is not called.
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
                // The last argument "1" marks participants; the copy list below uses "2".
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

            // Only the last selected contact is kept as principal. An empty selection leaves the
            // previous principal unchanged.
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

        // This empties the old list object before the field is pointed at the caller's list, so
        // anything still holding the old list sees it empty.
        members.clear()


        members = selects

        val checkString = StringBuilder()
        var nameString = ""
        // Up to three names are listed in full; four or more show the first three plus the total
        // count.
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
        // Drops the last character: the trailing comma for under four names, or the trailing space
        // after "人" otherwise. For five people "A,B,C等5人 " becomes "A,B,C等5人". An empty list would
        // throw here, so callers only pass non-empty lists.
        nameString = nameString.substring(0, nameString.length - 1)
        viewBindind.tvPresion.setText(nameString)
        queryCollide()

    }



}
