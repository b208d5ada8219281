package com.telritro.wsdj.ui.schedule

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddScheduleBinding
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.ui.schedule.adapter.UploadTaskFileAdapter
import com.telritro.wsdj.ui.schedule.bean.Collide
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.Member
import com.telritro.wsdj.ui.schedule.bean.TaskFile2
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.bean.WorkTaskBean
import com.telritro.wsdj.ui.schedule.popup.ScheduleFilePopup
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

//创建日程/修改日程
class ScheduleAddActivity : BaseNoTitleActivity2(), ScheduleFilePopup.FileOperation {
    private lateinit var viewBindind: ActivityAddScheduleBinding
    private lateinit var viewModel: ScheduleViewModel

    private var scheduleid = ""
    private var starttime = ""
    private var fileid = ""
    private var filename = ""
    private lateinit var xPopup: BasePopupView

    //任务相关字段
    private var plantype = 2

    private var taskTitle = ""
    private var taskStartTime = ""
    private var taskEndTime = ""
    private var taskEmergencyDegree: String = "0"
    private var taskDescription: String? = ""
    private var taskFeedbackCycle: String = "0"
    private var taskPrincipalName = ""
    private var taskPrincipalId = ""
    private var taskmenberLists_participants = ArrayList<TaskMenberBean>()
    private var taskmenberLists_copy = ArrayList<TaskMenberBean>()
    private var taskFileLists = ArrayList<TaskFileBean>()
    private var taskSource: String = "1"
    private var taskDifficulLevel: String = "2"
    private var taskMissionid: String = ""
    private var members: ArrayList<Mem> = ArrayList()
    private lateinit var uploadTaskFileAdapter: UploadTaskFileAdapter

    /**
     * After this call the field refers to the caller's list, not a copy. Four or more names show
     * as the first three plus "等N人 ", for example "A,B,C等6人 ".
     */
    private fun taskmenberListsName_participants(selects: ArrayList<TaskMenberBean>) {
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

        val sb = StringBuilder()
        if (selects.size < 4) {
            //人数<4则直接拼接所有人名
            for (member in selects) {
                // Each call only appends to members and never clears it, so the conflict check
                // below covers everyone added so far.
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
        // For fewer than 4 names every name gets a trailing comma, and for 4 or more the text ends
        // with a space, so dropping the last character removes either one. With A, B, C this shows
        // "A,B,C"; with 5 names it shows "A,B,C等5人". An empty selects list leaves the builder
        // empty, and substring(0, -1) throws.
        viewBindind.tvPresion.text = sb.toString().substring(0, sb.toString().length - 1)
        queryCollide()
    }

    /*
     *  日程检查冲突
     */
    private fun queryCollide() {
        LogUtils.d("检查日程冲突 plantype = $plantype starttime是否为空 = ${TextUtils.isEmpty(starttime)} member是否为空= ${members.isEmpty()}")
        // The conflict check runs only for plantype 2, once a start time is set and at least one
        // member has been chosen. Otherwise nothing is requested.
        if (plantype == 2 && !TextUtils.isEmpty(starttime)) {
            if (members.isNotEmpty()) {
                LogUtils.d("检查日程冲突 请求接口")
                viewModel.scheduleCollide(Collide(scheduleid, starttime, "", members))
            }
        }
    }


    private fun uploadFile(filePath: String) {
        val loadPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading("正在上传中0%")
            .show() as LoadingPopupView
        viewModel.uploadPhoto(loadPopup, filePath, members)
    }

    private fun showFilePopup() {
        xPopup = XPopup.Builder(this)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(ScheduleFilePopup(this, filename, fileid, this@ScheduleAddActivity))
            .show()
    }

    override fun edit() {
        // This is called from the ScheduleFilePopup built in showFilePopup, which assigns xPopup
        // first. The popup is dismissed before the file manager opens.
        xPopup.dismiss()
        intoFileManager()
    }

    override fun delete() {
        // Clearing both fields means the next showFilePopup gets an empty name and id.
        fileid = ""
        filename = ""
        viewBindind.tvEnclosure.text = ""
    }

    override fun downloadSuccess(file: File) {
        // This takes the last path segment of fileid, so "a/b/c.pdf" becomes "c.pdf". If there is
        // no "/", lastIndexOf returns -1 and the whole id is kept.
        val preIndex = fileid.lastIndexOf("/")
        val realFilePath = fileid.substring(preIndex + 1)
        showFileView(this@ScheduleAddActivity, filename, realFilePath, file.length())
    }

    private fun uploadTaskFile() {
        // Upload results come back through onUploadSuccess, one event per file. The task is
        // created there.
        val loadPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading("正在上传中0%") as LoadingPopupView
        // Participants come first, then copied members. Anyone in both lists appears twice.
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
        var isAllTaskFileUploadSuccess = true
        var isExitUploadFail = false
        for (item in taskFileLists) {
            // Files are matched only by local path. Items without a local path never take an
            // upload result, so they block the all-uploaded check.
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

            // The flags are worked out after this item's update, so the event's own result is
            // counted. An empty taskFileLists leaves the flag true.
            if ("1" != item.uploadState) {
                //只要存在未上传成功的文件，就不算全部上传成功
                isAllTaskFileUploadSuccess = false
            }

            if ("2" == item.uploadState) {
                isExitUploadFail = true
            }
        }

        runOnUiThread {
            kotlin.run {
                uploadTaskFileAdapter.setList(taskFileLists)
                if (isExitUploadFail) {
                    ToastUtils.showShort("存在文件上传失败，请重试")
                }
                // The task is created only once every file reports "1". Every later event that
                // finds all files uploaded creates it again.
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
        var iuserid = ""
        var iusername = ""
        // With no logged-in user info, the creator id and name are sent as empty strings.
        if (AccountUtil.getInstance().userInfo != null) {
            iuserid = AccountUtil.getInstance().userInfo.userInfoId
            iusername = AccountUtil.getInstance().userInfo.nickname
        }

        val bean = WorkTaskBean()
        // missionid is set only when a task id exists. Otherwise the bean keeps its default value.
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
                // Each file is sent as its whole TaskFileBean serialized to a JSON string,
                // including localPath and uploadState.
                it.file = GsonUtil.toJson(taskFileBean)
            }
            files.add(item)
        }
        bean.files = files  //文件集合
        viewModel.createWorkTask(bean)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_schedule
    }


}
