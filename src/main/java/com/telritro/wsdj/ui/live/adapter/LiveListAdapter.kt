/*
 * Renders live-square rows with the same badge, avatar and poster logic as the collection list. It
 * also labels each room with a category name looked up from livetype. Empty image URLs fall back
 * to bundled placeholders.
 */
package com.telritro.wsdj.ui.live.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.utils.glide.GlideUtils

/**
 * 直播广场适配器
 */
class LiveListAdapter(layoutResId:Int, data: List<RoomInfo>) : BaseQuickAdapter<RoomInfo, BaseViewHolder>(layoutResId,data as MutableList<RoomInfo>) {
    /**
     * Indexed by livetype: 1 to 4 map to the four category labels, and 0 gives an empty label.
     */
    private val types = listOf<String>(
        "","会议","培训","娱乐","其他"
    )
    val red = App.getApp().getDrawable(R.mipmap.zxt_live_list_status);
    val green =  App.getApp().getDrawable(R.mipmap.zxt_live_list_green);
    override fun convert(holder: BaseViewHolder, item: RoomInfo) {
        holder.setText(com.zx.dmxd.R.id.tv_name,item.iusername)
        holder.setText(com.zx.dmxd.R.id.tv_title,item.title)
        var view  = holder.getView<TextView>(R.id.tv_liveing)
        // The shared drawables get their bounds reset on every bind, before setCompoundDrawables
        // uses them.
        red?.setBounds(0, 0, red!!.minimumWidth,red!!.minimumHeight)

        green?.setBounds(0, 0, green!!.minimumWidth,green!!.minimumHeight)

        // A room is shown as ended when either liveid or livecode is empty; only when both are
        // non-empty does it get the green 直播中 badge.
        if(TextUtils.isEmpty(item.liveid) || TextUtils.isEmpty(item.livecode)){
            view.setCompoundDrawables(red,null,null,null)
            view.setText("已结束")
        }else{
            view.setCompoundDrawables(green,null,null,null)
            view.setText("直播中")
        }

        if (TextUtils.isEmpty(item.headurl)) {
            holder.setImageResource(R.id.iv_head, R.drawable.icon_portrait)
        } else {
            GlideUtils.setImage(
                context,
                item.headurl,
                holder.getView<ImageView>(R.id.iv_head)
            )
        }
        if (TextUtils.isEmpty(item.posterurl)) {
            holder.setImageResource(R.id.iv_live, R.mipmap.zxt_live_list_cover1)
        } else {
            GlideUtils.setLiveImage(
                context,
                item.posterurl+"?access_token=${MmkvUtil.getInstance().token}",
                holder.getView<ImageView>(R.id.iv_live)
            )
        }

        // livetype must be a numeric string from 0 to 4. A null value fails at !!, and a value
        // such as "5" is past the end of types.
        holder.setText(com.zx.dmxd.R.id.tv_type,types[item.livetype?.toInt()!!])
    }

}
