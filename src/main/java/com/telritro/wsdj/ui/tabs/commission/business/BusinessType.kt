/*
 * Picks the icon an ImageView shows for a business message. It matches the exact title string, and
 * for clock-in and leave titles it also looks for a keyword inside the content text.
 */
package com.telritro.wsdj.ui.tabs.commission.business

import android.widget.ImageView

import com.telritro.wsdj.R

fun businessIcon(iv: ImageView, title: String, content: String) {
    when (title) {
        "公告" -> {
            iv.setImageResource(R.drawable.icon_bulletin)
        }
        "打卡" -> {
            // A clock-in whose content mentions "正常" (normal) gets the OK icon; any other content,
            // including empty text, gets the late icon.
            if (content.contains("正常")) {
                iv.setImageResource(R.drawable.icon_check_ok)
            } else {
                iv.setImageResource(R.drawable.icon_check_late)
            }
        }
        "生日提醒" -> {
            iv.setImageResource(R.drawable.icon_brithday)
        }
        "报销" -> {
            iv.setImageResource(R.drawable.icon_apply)
        }
        "生日祝福" -> {
            iv.setImageResource(R.drawable.icon_brithday)
        }
        "请假" -> {
            // A leave request shows the passed icon for "已通过" and the rejected icon for "未通过". The
            // two keywords never contain each other, so their order does not matter. Content with
            // neither keyword gets the neutral leave icon.
            if (content.contains("已通过")) {
                iv.setImageResource(R.drawable.icon_ask_leave_pass)
            } else if (content.contains("未通过")) {
                iv.setImageResource(R.drawable.icon_ask_leave_not)
            } else {
                iv.setImageResource(R.drawable.icon_ask_leave)
            }
        }
        "应用发布" -> {
            iv.setImageResource(R.drawable.icon_app_release)
        }
        "开支" -> {
            iv.setImageResource(R.drawable.icon_expenses)
        }
        "转正" -> {
            iv.setImageResource(R.drawable.icon_turn_positive)
        }
        "问卷通" -> {
            iv.setImageResource(R.drawable.icon_question)
        }
        else -> {
            iv.setImageResource(R.drawable.icon_others)
        }
    }
}
