/*
 * Shows live records with the streamer, title, time, viewer count, a status tag chosen from
 * islive, an avatar and a poster. Each bind first hides the reservation label and sets the time to
 * grey. The status branch then overrides what it needs, so a recycled row does not keep the
 * previous record's label or colour.
 */
package com.telritro.wsdj.ui.live.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.bean.LiveRecord
import com.telritro.wsdj.utils.glide.GlideUtils

/**
 * 直播记录适配器
 */
class LiveRecordAdapter(layoutResId:Int, data: List<LiveRecord>) : BaseQuickAdapter<LiveRecord, BaseViewHolder>(layoutResId,data as MutableList<LiveRecord>) {

    val red = App.getApp().getDrawable(R.mipmap.zxt_live_list_status);
    val green =  App.getApp().getDrawable(R.mipmap.zxt_live_list_green);
    override fun convert(holder: BaseViewHolder, item: LiveRecord) {
        //显示记录
        holder.setText(R.id.name, item.liveusername)
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.time, item.livetime)
        // toString makes the count display as text; the Int overload of setText would instead
        // treat it as a string resource id.
        holder.setText(R.id.display_number, item.watchnum.toString())

        // Grey is the default; only the reserved state ("2") switches the time to orange.
        holder.setTextColor(R.id.time, Color.parseColor("#999999"))
        //根据直播状态改变标签
        holder.getView<TextView>(R.id.reservation).visibility = View.GONE
        // islive is a string code: "1" live, "2" reserved, "3" cancelled, "4" ended. Any other
        // value matches no branch, so live_name, icon and round_bg keep whatever the recycled view
        // last showed.
        when (item.islive) {
            //直播中
            "1" -> {
                holder.setText(R.id.live_name, "直播中")
                holder.setBackgroundResource(R.id.icon, R.mipmap.icon_live_processing)
                holder.setBackgroundResource(R.id.round_bg, R.drawable.icon_live_green)

            }
            //预约中
            "2" -> {
                holder.setText(R.id.live_name, "预约中")
                holder.setBackgroundResource(R.id.icon, R.mipmap.icon_live_reservation)
                holder.setBackgroundResource(R.id.round_bg, R.drawable.icon_live_yellow)
                // Only reserved records show the reservation label, which was hidden above for
                // every other state.
                holder.getView<TextView>(R.id.reservation).visibility = View.VISIBLE
                holder.setTextColor(R.id.time, Color.parseColor("#ff7316"))

            }
            //已取消
            "3" -> {
                holder.setText(R.id.live_name, "已取消")
                holder.setBackgroundResource(R.id.icon, R.mipmap.icon_live_reservation)
                holder.setBackgroundResource(R.id.round_bg, R.drawable.icon_live_yellow)
            }
            //已结束
            "4" -> {
                holder.setText(R.id.live_name, "已结束")
                holder.setBackgroundResource(R.id.icon, R.mipmap.icon_live_end)
                holder.setBackgroundResource(R.id.round_bg, R.drawable.icon_live_red)
            }
        }
        if (!TextUtils.isEmpty(item.headurl)) {
            GlideUtils.setLiveImage(
                context,
                item.headurl,
                holder.getView(R.id.icon_user)
            )
        } else {
            holder.setImageResource(R.id.icon_user, R.drawable.icon_portrait)
        }
        if (!TextUtils.isEmpty(item.posterurl)) {
            // A poster URL containing ".png" anywhere is used as is; otherwise ".png" is appended,
            // so .../abc becomes .../abc.png.
            if (item.posterurl.contains(".png")) {
                GlideUtils.setLiveImage(
                    context,
                    item.posterurl,
                    holder.getView(R.id.icon)
                )
            } else {
                GlideUtils.setLiveImage(
                    context,
                    item.posterurl + ".png",
                    holder.getView(R.id.icon)
                )
            }
        } else {
            // Clears the poster image so a recycled row does not show the previous record's image.
            holder.setImageDrawable(R.id.icon, null)
        }
    }

}
