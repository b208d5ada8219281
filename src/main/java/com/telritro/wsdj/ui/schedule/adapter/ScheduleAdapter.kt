/*
 * Binds each ScheduleBean into a list row that holds two layouts, a task card and a schedule card,
 * and shows one of them by plantype. Task rows show people split by member type, an urgency icon,
 * a colored status badge and a file icon. Schedule rows show the creator, members, a reminder
 * icon, a date-type label and a not started, running or ended badge worked out from the current
 * time. memList builds the name text for both.
 */
package com.telritro.wsdj.ui.schedule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.schedule.datetypes
import com.telritro.wsdj.ui.schedule.weektypes
import com.telritro.wsdj.ui.schedule.bean.Member
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.utils.TimeUtils

/**
 * data may be null; it is cast because the base adapter takes a mutable list.
 */
class ScheduleAdapter(layoutResId: Int, data: List<ScheduleBean>?) :
    BaseQuickAdapter<ScheduleBean, BaseViewHolder>(layoutResId, data as MutableList<ScheduleBean>?) {

    override fun convert(holder: BaseViewHolder, item: ScheduleBean) {
        // Both card types share the creation-time line, so it is set before the branch.
        holder.setText(R.id.tv_create_time, "创建于 " + item.itime)
        // plantype must be a numeric string, because parseInt throws NumberFormatException on null
        // or other text. Code 3 is a task; any other number is a schedule.
        val parseInt = Integer.parseInt(item.plantype)
        if (parseInt == 3) {
            // setGone(id, true) hides a view and false shows it. Both cards are set on every bind
            // because row views are reused.
            holder.setGone(R.id.fl_schedule, true)
            holder.setGone(R.id.fl_task, false)
            holder.setText(R.id.tv_task_title, item.title)
            holder.setText(R.id.tv_task_content, item.content)
            holder.setText(R.id.tv_task_start_time, item.missionstarttime)
            holder.setText(R.id.tv_task_end_time, item.missionendtime)
            holder.setText(R.id.tv_task_creater, item.iusername)
            holder.setText(R.id.tv_task_fzr, item.responsiblename)
            // Members are split by membertype: "1" goes to participants, "2" goes to copy
            // recipients, and any other type is left out. Each group's row is shown only when it
            // has someone in it.
            if (item.members != null && item.members.isNotEmpty()) {
                val participantList = ArrayList<Member>()
                val copyList = ArrayList<Member>()
                for (member in item.members!!) {
                    if ("1".equals(member.membertype)) {
                        participantList.add(member)
                    } else if ("2".equals(member.membertype)) {
                        copyList.add(member)
                    }
                }
                if (participantList.size > 0) {
                    holder.setGone(R.id.ln_task_participants, false)
                    holder.setText(R.id.tv_task_participants, memList(participantList))
                } else {
                    holder.setGone(R.id.ln_task_participants, true)
                }
                if (copyList.size > 0) {
                    holder.setGone(R.id.ln_task_copy, false)
                    holder.setText(R.id.tv_task_copy, memList(copyList))
                } else {
                    holder.setGone(R.id.ln_task_copy, true)
                }
            } else {
                holder.setGone(R.id.ln_task_participants, true)
                holder.setGone(R.id.ln_task_copy, true)
            }
            // emergencydegree "0", "1" and "2" map to the high, mid and low urgency icons, so
            // lower numbers are more urgent.
            if ("0".equals(item.emergencydegree)) {
                holder.setImageResource(R.id.iv_urgency_level, R.mipmap.icon_urgency_level_high)
            } else if ("1".equals(item.emergencydegree)) {
                holder.setImageResource(R.id.iv_urgency_level, R.mipmap.icon_urgency_level_mid)
            } else if ("2".equals(item.emergencydegree)) {
                holder.setImageResource(R.id.iv_urgency_level, R.mipmap.icon_urgency_level_low)
            }
            // missionstatus codes: 0 is waiting to start and 1 is in progress (green), 2 is done
            // (orange), and 3 is overdue and 4 is awaiting acceptance (red).
            if ("0".equals(item.missionstatus)) {
                holder.setText(R.id.tv_task_status, "待启动")
                holder.getView<TextView>(R.id.tv_task_status).setTextColor(Color.parseColor("#11b118"))
                holder.getView<TextView>(R.id.tv_task_status).setBackgroundResource(R.drawable.bg_round_green_light)
            } else if ("1".equals(item.missionstatus)) {
                holder.setText(R.id.tv_task_status, "进行中")
                holder.getView<TextView>(R.id.tv_task_status).setTextColor(Color.parseColor("#11b118"))
                holder.getView<TextView>(R.id.tv_task_status).setBackgroundResource(R.drawable.bg_round_green_light)
            } else if ("2".equals(item.missionstatus)) {
                holder.setText(R.id.tv_task_status, "已完成")
                holder.getView<TextView>(R.id.tv_task_status).setTextColor(Color.parseColor("#ef8d00"))
                holder.getView<TextView>(R.id.tv_task_status).setBackgroundResource(R.drawable.bg_round_orange_light)
            } else if ("3".equals(item.missionstatus)) {
                holder.setText(R.id.tv_task_status, "已逾期")
                holder.getView<TextView>(R.id.tv_task_status).setTextColor(Color.parseColor("#e12e2e"))
                holder.getView<TextView>(R.id.tv_task_status).setBackgroundResource(R.drawable.bg_round_red_light)
            } else if ("4".equals(item.missionstatus)) {
                holder.setText(R.id.tv_task_status, "待接收")
                holder.getView<TextView>(R.id.tv_task_status).setTextColor(Color.parseColor("#e12e2e"))
                holder.getView<TextView>(R.id.tv_task_status).setBackgroundResource(R.drawable.bg_round_red_light)
            }
            // The task attachment icon follows a non-empty filelist, while the schedule card below
            // uses a non-empty fileid instead.
            if (item.filelist != null && item.filelist.size > 0) {
                holder.setGone(R.id.iv_task_file, false)
            } else {
                holder.setGone(R.id.iv_task_file, true)
            }
        } else {
            holder.setGone(R.id.fl_schedule, false)
            holder.setGone(R.id.fl_task, true)
            holder.setText(R.id.tv_start_time, item.starttime)
            // The creator row is hidden when iusername is null or empty.
            if (!TextUtils.isEmpty(item.iusername)) {
                holder.setGone(R.id.ln_schedule_creater, false)
                holder.setText(R.id.tv_schedule_creater, item.iusername)
            } else {
                holder.setGone(R.id.ln_schedule_creater, true)
            }
            // Schedule members are listed without splitting by type. Only the label changes: it
            // reads copy recipients for plantype "1" and participants otherwise.
            if (item.members != null && item.members.isNotEmpty()) {
                holder.setGone(R.id.ln_schedule_user, false)
                holder.setText(R.id.tv_schedule_user, memList(item.members))
                if (item.plantype == "1") {
                    holder.setText(R.id.tv_user_type, "抄送人：")
                } else {
                    holder.setText(R.id.tv_user_type, "参与人：")
                }
            } else {
                holder.setGone(R.id.ln_schedule_user, true)
            }
            if (item.fileid != null && item.fileid.length > 0) {
                holder.setGone(R.id.iv_schedule_file, false)
            } else {
                holder.setGone(R.id.iv_schedule_file, true)
            }
            // plantype "1" and "2" pick the timed and advance reminder icons; no other code sets
            // this icon.
            val plantype = item.plantype
            if (plantype == "1") {
                holder.setImageResource(R.id.iv_remind_type, R.mipmap.icon_schedule_remind_timing)
            } else if (plantype == "2") {
                holder.setImageResource(R.id.iv_remind_type, R.mipmap.icon_schedule_remind_ahead)
            }
            // Daily types 1 to 5 use datetypes[datetype - 1] as the label, so "3" shows the
            // afternoon entry. Types 6 to 8 build the label from fordate instead.
            when (item.datetype) {
                "1" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, datetypes[Integer.parseInt(item.datetype) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_am_press)
                }
                "2" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, datetypes[Integer.parseInt(item.datetype) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_midd_press)
                }
                "3" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, datetypes[Integer.parseInt(item.datetype) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_pm_press)
                }
                "4" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, datetypes[Integer.parseInt(item.datetype) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_night_press)
                }
                "5" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, datetypes[Integer.parseInt(item.datetype) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_day_press)
                }
                "6" -> {
                    // For yearly, fordate is appended unchanged; monthly adds the day suffix.
                    holder.setText(com.zx.dmxd.R.id.tv_type, "每年" + item.fordate)
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_year_press)
                }
                "7" -> {
                    holder.setText(com.zx.dmxd.R.id.tv_type, "每月" + item.fordate + "日")
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_month_press)
                }
                "8" -> {
                    // Weekly fordate counts from 1 for Sunday, so fordate "2" gives weektypes[1],
                    // Monday.
                    holder.setText(com.zx.dmxd.R.id.tv_type, "每" + weektypes[Integer.parseInt(item.fordate) - 1])
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_week_press)
                }
            }
            // starttime is parsed into milliseconds so it can be compared with
            // TimeUtils.getNowMills.
            val string2Millis = TimeUtils.string2Millis(item.starttime)
            // A schedule lasts one day from its start time
            val endMillis = 86400000 + string2Millis
            val nowMills = TimeUtils.getNowMills()
            // With a start of 1,000,000 ms, the end is 87,400,000 ms (24 hours later). A now of
            // 500,000 reads not started, 50,000,000 reads running and 90,000,000 reads ended.
            if (nowMills < string2Millis) {
                holder.setText(R.id.tv_is_begin, "未开始")
                holder.getView<TextView>(R.id.tv_is_begin).setTextColor(Color.parseColor("#e12e2e"))
                holder.getView<TextView>(R.id.tv_is_begin).setBackgroundResource(R.drawable.bg_round_red_light)
            } else if (string2Millis + 1L <= nowMills && nowMills < endMillis) {
                holder.setText(R.id.tv_is_begin, "进行中")
                holder.getView<TextView>(R.id.tv_is_begin).setTextColor(Color.parseColor("#11b118"))
                holder.getView<TextView>(R.id.tv_is_begin).setBackgroundResource(R.drawable.bg_round_green_light)
            } else if (nowMills > endMillis) {
                holder.setText(R.id.tv_is_begin, "已结束")
                holder.getView<TextView>(R.id.tv_is_begin).setTextColor(Color.parseColor("#ef8d00"))
                holder.getView<TextView>(R.id.tv_is_begin).setBackgroundResource(R.drawable.bg_round_orange_light)
            }
            holder.setText(R.id.tv_content_schedule, item.content)
        }
    }

    /**
     * Joins member usernames, each followed by " | ", then cuts the last two characters: A and B
     * give "A | B | ", which becomes "A | B ". Callers pass only non-empty lists; an empty list
     * would make the substring end -2 and throw.
     */
    private fun memList(selects: List<Member>): String {
        val names = StringBuilder()
        for (member in selects) {
            names.append(member.username + " | ")
        }
        val text = names.toString()
        return text.substring(0, text.length - 2)
    }
}
