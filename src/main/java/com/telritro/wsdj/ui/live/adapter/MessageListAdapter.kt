/*
 * Binds chat messages: the content rendered with emoticons, the sender's avatar and name, a time
 * label and, for file-style payloads, either a voice bar or the file name. Content whose text
 * contains fileName is parsed as a JSON UploadEvent. Plain text, or JSON that fails to parse,
 * leaves the text view shown and the voice bar hidden.
 */
package com.telritro.wsdj.ui.live.adapter

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telritro.wsdj.R
import com.telritro.wsdj.chatui.widget.GifTextView
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.ui.live.bean.MsgBean
import com.telritro.wsdj.utils.glide.GlideUtils
import com.ralverex.base.utils.TimeUtil
import com.ralverex.base.global.ApiName
import java.util.regex.Pattern

/**
 * 消息列表适配器
 */
class MessageListAdapter(layoutResId:Int, data: ArrayList<MsgBean>) : BaseQuickAdapter<MsgBean, BaseViewHolder>(layoutResId,data) {

    /**
     * Built on the constructing thread's looper and passed to every row's setSpanText call.
     */
    val handler = Handler()
    val gson = Gson()
    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        val mEmoticonTv = holder.getView<GifTextView>(R.id.tv_content)
        mEmoticonTv.setSpanText(handler, item.content, true)
        if (TextUtils.isEmpty(item.fromimgurl)) {
            holder.setImageResource(R.id.iv_head_portrait, R.drawable.icon_portrait)
        } else {
            // A URL containing ".png" is used as is. Otherwise ".png" is appended only to URLs
            // under the Project_Faas FastDFS path, and all other URLs load unchanged.
            if (item.fromimgurl.contains(".png")) {
                GlideUtils.setImage(
                    context,
                    item.fromimgurl,
                    holder.getView<ImageView>(R.id.iv_head_portrait)
                )
            } else {
                if (item.fromimgurl.contains(ApiName.Project_Api.Project_Faas+"FastDFS/")) {
                    GlideUtils.setImage(
                        context,
                        item.fromimgurl + ".png",
                        holder.getView<ImageView>(R.id.iv_head_portrait)
                    )
                } else {
                    GlideUtils.setImage(
                        context,
                        item.fromimgurl,
                        holder.getView<ImageView>(R.id.iv_head_portrait)
                    )
                }
            }
        }
        holder.setText(R.id.tv_nick_name, item.fromname)
        //时间转换 判断时间戳 转换为指定格式   消息适配器部分的时间
        val pattern = Pattern.compile("\\d{13}")
        val matcher = pattern.matcher(item.itime)
        if (matcher.matches()) {
            holder.setText(
                R.id.tv_itime,
                TimeUtil.getfriendlyTime(item.itime.toLong())
            )
        } else {
            holder.setText(
                R.id.tv_itime,
                TimeUtil.formatDateStr2Desc(item.itime)
            )
        }
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val mLlVoice = holder.getView<LinearLayout>(R.id.ll_voice)
        // The substring check only selects candidates; the JSON parse decides, and a failed parse
        // returns early after the other fields were already set.
        if (item.content.contains("fileName")) {
            val uploadEvent = try {
                gson.fromJson(
                    item.content,
                    UploadEvent::class.java
                )
            } catch (e: JsonSyntaxException) {
                tvContent.visibility = View.VISIBLE
                mLlVoice.visibility = View.GONE
                return
            }
            // msgType 5 shows the voice bar with the duration and a trailing quote, so 12 gives
            // 12". Type 1 shows the file name in place of the raw content. Other types change
            // neither view's visibility, so they keep whatever the recycled row had.
            when (uploadEvent.msgType) {
                5 -> {
                    tvContent.visibility = View.GONE
                    mLlVoice.visibility = View.VISIBLE
                    holder.setText(R.id.tv_voice_time,"${uploadEvent.time}\"")
                }
                1 -> {
                    tvContent.visibility = View.VISIBLE
                    mLlVoice.visibility = View.GONE
                    holder.setText(R.id.tv_content,uploadEvent.fileName)
                }
            }
        } else {
            tvContent.visibility = View.VISIBLE
            mLlVoice.visibility = View.GONE
        }
    }
}
