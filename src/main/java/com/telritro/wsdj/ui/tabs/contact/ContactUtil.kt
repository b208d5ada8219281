/*
 * Shows or hides a leader badge by leaderType: "1" shows the charge-person icon, "2" the leader
 * icon, and null or empty hides the view.
 */
package com.telritro.wsdj.ui.tabs.contact

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.telritro.wsdj.R

fun setLeaderView(context: Context, iv_leader: ImageView, leaderType: String?) {
    if (!TextUtils.isEmpty(leaderType)) {
        if ("1" == leaderType)
            iv_leader.setImageDrawable(context.getDrawable(R.drawable.ic_charge_person))
        else if ("2" == leaderType)
            iv_leader.setImageDrawable(context.getDrawable(R.drawable.ic_leader))
        // Any other non-empty value still shows the view, with whatever drawable it already held.
        iv_leader.visibility = View.VISIBLE
    } else {
        iv_leader.visibility = View.GONE
    }
}
