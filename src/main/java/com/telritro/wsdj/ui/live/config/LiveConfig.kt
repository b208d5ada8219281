/*
 * Maps a live status code to a background drawable on one view and a label on a TextView, and
 * declares two string constants.
 */
package com.telritro.wsdj.ui.live.config

import android.view.View
import android.widget.TextView
import com.telritro.wsdj.R

fun setLiveStatusView(tvStatus: TextView, view: View, islive: String) {
    // Codes "2" and "3" share one drawable but get different labels; any other code, including an
    // empty string, leaves both views unchanged.
    when (islive) {
        "1" -> {
            view.setBackgroundResource(R.drawable.icon_live_green)
            tvStatus.text = "直播中"
        }
        "2" -> {
            view.setBackgroundResource(R.drawable.icon_live_yellow)
            tvStatus.text = "预约中"
        }
        "3" -> {
            view.setBackgroundResource(R.drawable.icon_live_yellow)
            tvStatus.text = "已取消"
        }
        "4" -> {
            view.setBackgroundResource(R.drawable.icon_live_red)
            tvStatus.text = "已结束"
        }
    }
}

const val LIVE = "live"
const val LIVE_WATCH = "live_watch"
