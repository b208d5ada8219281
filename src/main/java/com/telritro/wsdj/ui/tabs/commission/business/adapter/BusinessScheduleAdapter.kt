/*
 * Binds business message records to list rows, picking one of three card layouts for each row. The
 * raw businesscontent string is checked for the substrings "content", "iusername" and "starttime".
 * When all three are present, it is parsed into a BusinessSchedule held in a shared field. A
 * plantype of "3" then fills the task card, and any other plantype fills the schedule card. Every
 * other record falls back to the generic card, which shows the name and the raw content. A task's
 * attached files get a nested TaskFileAdapter. Clicking a file builds a download URL and opens a
 * BusinessSchedulePopup that receives the fileOperation given to this adapter.
 */
package com.telritro.wsdj.ui.tabs.commission.business.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.model.commission.business.BusinessMsgList
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.tabs.commission.bean.BusinessSchedule
import com.telritro.wsdj.ui.tabs.commission.bean.TaskFile
import com.telritro.wsdj.ui.tabs.commission.popup.BusinessSchedulePopup
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.ralverex.base.global.ApiName

/**
 * The given list is cast to MutableList and becomes the base adapter's data. fileOperation is not
 * used by the adapter itself; it is passed to every file popup opened from a task card.
 */
class BusinessScheduleAdapter constructor(
    layoutResId: Int,
    data: List<BusinessMsgList>?,
    private val fileOperation: BusinessSchedulePopup.FileOperation
) :
    BaseQuickAdapter<BusinessMsgList, BaseViewHolder>(layoutResId, data as MutableList<BusinessMsgList>?) {
    /**
     * Matches rows by id. It treats contents as unchanged when the businesscontent strings are
     * equal, so a change only in businessname or businessitime does not count as a content change.
     */
    class Differ : DiffUtil.ItemCallback<BusinessMsgList>() {

        override fun areItemsTheSame(
            oldItem: BusinessMsgList,
            newItem: BusinessMsgList
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: BusinessMsgList,
            newItem: BusinessMsgList
        ): Boolean {
            return oldItem.businesscontent.equals(newItem.businesscontent)
        }
    }

    /**
     * The nickname is read once, when the adapter is built. The schedule card compares it with the
     * schedule's iusername to choose between the "创建" and "参与" labels.
     */
    private val userName = AccountUtil.getInstance().getUserInfo().nickname
    /**
     * Each convert call that passes all three substring checks overwrites this field. It is read
     * only inside that branch, after being assigned in the same call.
     */
    private lateinit var schedule: BusinessSchedule


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BusinessMsgList) {
        // These are plain substring tests on the JSON text, not real parsing. For example, content
        // holding "content" and "iusername" but not "starttime" goes to the generic card in the
        // inner else.
        if (item.businesscontent.contains("content")) {
            if (item.businesscontent.contains("iusername")) {
                if (item.businesscontent.contains("starttime")) {
                    schedule =
                        GsonUtils.fromJson(item.businesscontent, BusinessSchedule::class.java)
                    // Rows are recycled, so each branch sets the visibility of all three cards
                    // again. Otherwise a reused view could keep showing the card from its previous
                    // item.
                    holder.setGone(R.id.cd_other, true)
                    if ("3" == schedule.plantype) { //代办
                        holder.setGone(R.id.cd_schedule, true)
                        holder.setGone(R.id.cd_task, false)
                        holder.setGone(R.id.tv_task_time, false)
                        holder.setText(R.id.tv_task_time, item.businessitime)
                        holder.setText(R.id.tv_businame, item.businessname)
                        holder.setText(R.id.tv_task_title, schedule.title)
                        holder.setText(R.id.tv_task_content, schedule.content)
                        holder.setText(R.id.tv_task_start_time, schedule.starttime)
                        holder.setText(R.id.tv_task_end_time, schedule.endtime)
                        holder.setText(R.id.tv_task_creater, schedule.iusername)
                        holder.setText(R.id.tv_task_fzr, schedule.taskperson)
                        // TextUtils.isEmpty is true for both null and "", so the source row is
                        // hidden in either case.
                        holder.setGone(R.id.ln_task_source, TextUtils.isEmpty(schedule.tasksource))

                        // Codes "1" to "4" map to fixed labels; any other non-empty code is shown
                        // as it is.
                        if ("1" == schedule.tasksource) {
                            holder.setText(R.id.tv_task_source, "新建")
                        } else if ("2" == schedule.tasksource) {
                            holder.setText(R.id.tv_task_source, "项目")
                        } else if ("3" == schedule.tasksource) {
                            holder.setText(R.id.tv_task_source, "代码兄弟")
                        } else if ("4" == schedule.tasksource) {
                            holder.setText(R.id.tv_task_source, "市场管理")
                        } else {
                            holder.setText(R.id.tv_task_source, schedule.tasksource)
                        }

                        holder.setGone(
                            R.id.ln_task_difficult_level,
                            TextUtils.isEmpty(schedule.difficultylevel)
                        )
                        // The level string is turned into stars with toFloat; for example, "3"
                        // gives a rating of 3.0. A string that is not a number makes toFloat throw
                        // NumberFormatException during binding.
                        if (!TextUtils.isEmpty(schedule.difficultylevel)) {
                            val ratingBar = holder.getView<RatingBar>(R.id.rating_bar_difficul_level)
                            ratingBar.rating = schedule.difficultylevel.toFloat()
                        }
                        holder.setGone(
                            R.id.ln_task_feedback_cycle,
                            TextUtils.isEmpty(schedule.feedbackcycle)
                        )
                        // "0" (每天) and "1" (每周) get a label; any other value is shown as it is.
                        if ("0" == schedule.feedbackcycle) {
                            holder.setText(R.id.tv_task_feedback_cycle, "每天")
                        } else if ("1" == schedule.feedbackcycle) {
                            holder.setText(R.id.tv_task_feedback_cycle, "每周")
                        } else {
                            holder.setText(R.id.tv_task_feedback_cycle, schedule.feedbackcycle)
                        }
                        // A new TaskFileAdapter and LinearLayoutManager are attached on every
                        // bind. This keeps the nested list in step with the current item when the
                        // row is reused.
                        if (schedule.files!= null && schedule.files.size!=0){
                            holder.setGone(R.id.ln_task_file,false)
                            val taskFileAdapter = TaskFileAdapter(schedule.files)
                            val recyclerview = holder.getView<RecyclerView>(R.id.rv_task_file)
                            recyclerview.layoutManager = LinearLayoutManager(context)
                            recyclerview.adapter = taskFileAdapter

                            // The click handler reads the clicked TaskFile from the nested
                            // adapter's data at the clicked position.
                            taskFileAdapter.setOnItemClickListener { adapter, view, position ->
                                val taskFile = adapter.data[position] as TaskFile

                                // The URL format depends on the running package name. For
                                // "com.zx.zxt" it is the domain URL plus "/faas/fileapi/download/"
                                // plus servicecode, "/" and fileid. For example, servicecode "s1"
                                // and fileid "f9" give domain + "/faas/fileapi/download/s1/f9".
                                // Other packages append fileid to the general download URL.
                                val url = if (context.packageName == "com.zx.zxt") {
                                    ApiName.getDomainNameUrl() + "/faas/fileapi/download/" + taskFile.servicecode + "/" + taskFile.fileid

                                } else {
                                    ApiName.General_Api.download_url + taskFile.fileid
                                }
                                LogUtils.d("日程下载链接 $url")
                                // Because isDestroyOnDismiss is set, each click creates and shows
                                // a new popup, which is destroyed when dismissed.
                                XPopup.Builder(context)
                                    .enableDrag(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(BusinessSchedulePopup(context,taskFile.filename,url,fileOperation))
                                    .show()
                            }
                        }else{
                            holder.setGone(R.id.ln_task_file,true)
                        }

                        // Urgency codes map as follows: "0" is 高 on red, "1" is 中 on orange, "2"
                        // is 低 on yellow and "3" is 无 on blue. Other values clear the text and
                        // background.
                        if ("0" == schedule.emergencydegree) {
                            holder.setText(R.id.tv_urgency_level, "高")
                            val viewById = holder.getView<TextView>(R.id.tv_urgency_level)
                            viewById.setBackgroundResource(R.drawable.shape_bg_red)
                        } else if ("1" == schedule.emergencydegree) {
                            holder.setText(R.id.tv_urgency_level, "中")
                            val viewById = holder.getView<TextView>(R.id.tv_urgency_level)
                            viewById.setBackgroundResource(R.drawable.shape_bg_orange)
                        } else if ("2" == schedule.emergencydegree) {
                            holder.setText(R.id.tv_urgency_level, "低")
                            val viewById = holder.getView<TextView>(R.id.tv_urgency_level)
                            viewById.setBackgroundResource(R.drawable.shape_bg_yellow)
                        } else if ("3" == schedule.emergencydegree) {
                            holder.setText(R.id.tv_urgency_level, "无")
                            val viewById = holder.getView<TextView>(R.id.tv_urgency_level)
                            viewById.setBackgroundResource(R.drawable.shape_bg_blue)
                        } else {
                            holder.setText(R.id.tv_urgency_level, "")
                            val viewById = holder.getView<TextView>(R.id.tv_urgency_level)
                            // A background resource of 0 clears any colour left on a recycled view
                            // by an earlier urgency level.
                            viewById.setBackgroundResource(0)
                        }

                        // Members are split by membertype: "1" goes to participants and "2" goes
                        // to the copy list. Any other type is dropped, so a list holding only such
                        // members hides both rows.
                        val selects =  schedule.members
                        if (selects == null || selects.isEmpty()) {
                            holder.setGone(R.id.ln_task_participants, true)
                            holder.setGone(R.id.ln_task_copy, true)
                        } else {
                            // java.util.ArrayList is the same class as Kotlin's ArrayList, so
                            // these lists can be passed straight to taskmenberListsName.
                            val selectMenbers = java.util.ArrayList<TaskMenberBean>()
                            val copySelectmenbers = java.util.ArrayList<TaskMenberBean>()
                            for (select in selects) {
                                val taskMenberBean = TaskMenberBean(
                                    select.qyid,
                                    select.userid,
                                    select.username,
                                    select.headurl,
                                    select.membertype
                                )
                                if ("1" == select.membertype) {
                                    selectMenbers.add(taskMenberBean)
                                } else if ("2" == select.membertype) {
                                    copySelectmenbers.add(taskMenberBean)
                                }
                            }
                            holder.setGone(R.id.ln_task_participants, selectMenbers.size <= 0)
                            holder.setGone(R.id.ln_task_copy, copySelectmenbers.size <= 0)
                            if (selectMenbers.size > 0) {
                                holder.setText(
                                    R.id.tv_task_participants,
                                    taskmenberListsName(selectMenbers)
                                )
                            }
                            if (copySelectmenbers.size > 0) {
                                holder.setText(
                                    R.id.tv_task_copy,
                                    taskmenberListsName(copySelectmenbers)
                                )
                            }
                        }



                    }else{
                        // Any plantype other than "3", including null, shows the schedule card
                        // with the message time in tv_time.
                        holder.setGone(R.id.cd_schedule, false)
                        holder.setGone(R.id.cd_task, true)
                        holder.setGone(R.id.tv_task_time, true)
                        holder.setText(R.id.tv_time, item.businessitime)
                        if (!item.businesscontent.contains("starttime")) return
                        // Setting fake bold on the TextView's paint makes the start time bold
                        // without changing the typeface.
                        holder.getView<TextView>(R.id.tv_start_time)
                            .getPaint().setFakeBoldText(true) //加粗
                        holder.setText(R.id.tv_start_time, schedule.starttime)
                        holder.setText(R.id.tv_user_name, schedule.iusername)
                        // The row is labelled as created when the logged-in user's nickname equals
                        // the schedule's iusername; otherwise it is labelled as joined.
                        if (userName == schedule.iusername) {
                            holder.setText(R.id.tv_name_type, "创建")
                        } else {
                            holder.setText(R.id.tv_name_type, "参与")
                        }
                        if (TextUtils.isEmpty(schedule.otherusers)) {
                            holder.setVisible(R.id.ln_can, false)
                        } else {
                            holder.setVisible(R.id.ln_can, true)
                            holder.setText(R.id.tv_can_name, schedule.otherusers)
                        }
                        // The file row is hidden when fileid is empty. When fileid is set, the
                        // icon is set only if filename is non-empty, and that check is what guards
                        // the !! on the next call.
                        if (TextUtils.isEmpty(schedule.fileid)) {
                            holder.getView<LinearLayout>(R.id.ln_schedule_file).visibility =
                                View.GONE // 文件
                        } else {
                            holder.setVisible(R.id.ln_schedule_file, true)
                            holder.setText(R.id.tv_file_name, schedule.filename)
                            val iv = holder.getView<ImageView>(R.id.iv_file_icon)
                            if (!TextUtils.isEmpty(schedule.filename)) {
                                setFileIcon(iv, schedule.filename!!)
                            }
                        }
                        // The label for otherusers depends on type: "提前" shows participants, and
                        // any other value shows copy recipients.
                        if (schedule.type == "提前") {
                            holder.setText(R.id.tv_can_type, "参与人：")
                        } else {
                            holder.setText(R.id.tv_can_type, "抄送人：")
                        }
                        // The id for tv_title comes from the com.zx.dmxd R class, not from this
                        // app's R.
                        holder.getView<TextView>(com.zx.dmxd.R.id.tv_title).getPaint().setFakeBoldText(true) //加粗
                        holder.setText(com.zx.dmxd.R.id.tv_title, item.businessname)
                        // This runs after the file row's visibility was set above. For "直播提醒" it
                        // hides the file row again even when a fileid exists, so moving this block
                        // earlier would let the file row show for live-stream reminders.
                        when (item.businessname) {
                            "日程提醒" -> {
                                holder.setText(R.id.tv_create_title, "创建人：")
                            }

                            "直播提醒" -> {
                                holder.setText(R.id.tv_create_title, "直播人：")
                                holder.setVisible(R.id.ln_schedule_file, false)

                            }

                            else -> {
                                holder.setText(R.id.tv_create_title, "创建人：")
                            }
                        }
                        // tv_is_begin shows the raw type value, the same value that chose the
                        // label for otherusers above.
                        holder.setText(R.id.tv_is_begin, schedule.type)
                        holder.setText(R.id.tv_content, schedule.content)
                    }
                }else{
                    // Payloads that have "content" but lack "iusername" or "starttime" go to the
                    // generic card, which shows the name and the unparsed content string.
                    holder.setGone(R.id.cd_other, false)
                    holder.setGone(R.id.cd_task, true)
                    holder.setGone(R.id.cd_schedule, true)
                    holder.setText(R.id.tv_title_2, item.businessname)
                    holder.setText(R.id.tv_content_2, item.businesscontent)
                }
            }else{
                // Payloads without "iusername" get the same generic card as the branch above.
                holder.setGone(R.id.cd_other, false)
                holder.setGone(R.id.cd_task, true)
                holder.setGone(R.id.cd_schedule, true)
                holder.setText(R.id.tv_title_2, item.businessname)
                holder.setText(R.id.tv_content_2, item.businesscontent)
            }
        }else{
            // Content with no "content" substring also uses the generic card, so unrecognised
            // messages still show their raw text.
            holder.setGone(R.id.cd_other, false)
            holder.setGone(R.id.cd_task, true)
            holder.setGone(R.id.cd_schedule, true)
            holder.setText(R.id.tv_title_2, item.businessname)
            holder.setText(R.id.tv_content_2, item.businesscontent)
        }
    }


    /**
     * Joins usernames with " | " and adds no separator after the last name. For example, members
     * A, B and C give "A | B | C", and a single member gives just its name. An empty list gives
     * "", since 0..-1 is an empty range, but convert only calls this when the list has entries.
     */
    private fun taskmenberListsName(selects: ArrayList<TaskMenberBean>): String {
        val builder = StringBuilder()
        for (i in 0..selects.size - 1) {
            if (i == selects.size - 1) {
                builder.append(selects[i].username)
            } else {
                builder.append(selects[i].username + " | ")
            }
        }
        return builder.toString()
    }



}
