/*
 * Shows business messages whose content is a JSON live-stream schedule as RecyclerView rows. For
 * each row, convert parses the JSON into a BusinessLive, fills in the text, picks the status
 * artwork and loads the poster. Only a stream in progress gets a click handler, which fetches the
 * live details over HTTP and opens the watch screen. Differ lets DiffUtil match rows by id and
 * redraw a row only when its raw JSON string changes.
 */
package com.telritro.wsdj.ui.tabs.commission.business.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.model.commission.business.BusinessMsgList
import com.telritro.wsdj.ui.live.LiveWatchNewActivity
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.tabs.commission.bean.BusinessLive
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.glide.GlideUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants

import java.lang.reflect.Type

/**
 * The list is cast, not copied, so the adapter works on the caller's list object, and null passes
 * through as null.
 */
class BusinessLiveAdapter(layoutResId: Int, data1: List<BusinessMsgList>?) :
    BaseQuickAdapter<BusinessMsgList, BaseViewHolder>(
        layoutResId,
        data1 as MutableList<BusinessMsgList>?
    ) {
    /**
     * Overwritten on every bind and only meaningful while one row is being bound. Because it is
     * lateinit, reading it before the first convert throws.
     */
    private lateinit var schedule: BusinessLive
    /**
     * Built once and reused for every schedule parse instead of being recreated per row.
     */
    private val type: Type = object : TypeToken<BusinessLive>() {}.type
    private val gson = Gson()
    private val userName = AccountUtil.getInstance().userInfo.nickname
    override fun convert(helper: BaseViewHolder, item: BusinessMsgList) {
        // Rows are recycled, so a listener left by an earlier live item is cleared here. Only the
        // "直播中" branch sets one again.
        helper.itemView.setOnClickListener(null)
        // Content without "starttime" is not treated as a schedule, and every view is blanked so
        // the recycled row shows nothing stale.
        if (!item.businesscontent.contains("starttime")) {
            helper.setText(R.id.time, "")
                .setText(R.id.name, "")
                .setText(R.id.title, "")
                .setText(R.id.live_name, "")
                .setBackgroundResource(R.id.icon, 0)
                .setBackgroundResource(R.id.round_bg, 0)
                .setImageDrawable(R.id.icon, null)
                .getView<TextView>(R.id.reservation).visibility = View.GONE
            return
        }
        schedule = gson.fromJson<BusinessLive>(item.businesscontent, type)
        // Resets the time colour to grey and hides the reservation label on every bind. Only the
        // reserved branch turns the colour orange and shows the label, so without this reset a
        // reused row would keep them.
        helper.setText(R.id.time, schedule.starttime)
            .setText(R.id.name, schedule.iusername)
            .setText(R.id.title, schedule.title)
            .setTextColor(R.id.time, Color.parseColor("#999999"))
            .getView<TextView>(R.id.reservation).visibility = View.GONE
        // The status string picks the icon and the ring background. Cancelled reuses the reserved
        // artwork, and unknown statuses set neither.
        when (schedule.type) {
            "已取消" -> {
                helper.setBackgroundResource(R.id.icon, R.mipmap.icon_live_reservation)
                    .setBackgroundResource(R.id.round_bg, R.drawable.icon_live_yellow)
            }
            "已结束" -> {
                helper.setBackgroundResource(R.id.icon, R.mipmap.icon_live_end)
                    .setBackgroundResource(R.id.round_bg, R.drawable.icon_live_red)
            }
            "直播中" -> {
                helper.setBackgroundResource(R.id.icon, R.mipmap.icon_live_processing)
                    .setBackgroundResource(R.id.round_bg, R.drawable.icon_live_green)
                //直播中点击直接观看
                helper.itemView.setOnClickListener(View.OnClickListener {
                    // When isFastClick reports a repeated tap, the click is dropped so the lookup
                    // and launch do not run twice.
                    if (OnSingleClickListener.isFastClick()) {
                        return@OnClickListener
                    }
                    // The message's businessid is sent as the liveid of the lookup.
                    val businessid = item.businessid
                    queryLiveInfo(businessid)
                })
            }
            "预约中" -> {
                helper.setBackgroundResource(R.id.icon, R.mipmap.icon_live_reservation)
                    .setBackgroundResource(R.id.round_bg, R.drawable.icon_live_yellow)
                    .getView<TextView>(R.id.reservation).visibility = View.VISIBLE
                helper.setTextColor(R.id.time, Color.parseColor("#ff7316"))
            } else -> {

            }
        }
        helper.setText(R.id.live_name, schedule.type)
        // A poster is loaded only when the URL is non-empty. ".png" is appended when the URL lacks
        // it anywhere: "a/b" becomes "a/b.png", while "a/b.png?x" is used unchanged.
        if (!TextUtils.isEmpty(schedule.posterurl)) {
            if (schedule.posterurl.contains(".png")) {
                GlideUtils.setLiveImage(
                    context,
                    schedule.posterurl,
                    helper.getView<ImageView>(R.id.icon)
                )
            } else {
                GlideUtils.setLiveImage(
                    context,
                    schedule.posterurl + ".png",
                    helper.getView<ImageView>(R.id.icon)
                )
            }
        }
    }

    //点击直接观看
    private fun queryLiveInfo(businessid: String) {
        // Without a network the tap is silently ignored, with no toast.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // Makes a GET request to live/info with the stored bearer token and the client ID header.
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "live/info")
            .headers(
                "Authorization",
                "Bearer " + MmkvUtil.getInstance().token
            ).headers("Client-ID", Constants.CLIENT_ID).params("liveid", businessid)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    if (t != null) {
                        val bean: BaseBean<LiveListInfo> = gson.fromJson(t, object :
                            TypeToken<BaseBean<LiveListInfo?>?>() {
                        }.type)
                        // The watch screen opens only when msg is exactly "success" and data is
                        // present; any other reply does nothing.
                        if ("success" == bean.msg && bean.data != null) {
                            // The live code is stored under "live_number_watch" before the watch
                            // screen is launched.
                            MmkvUtil.getInstance().putString("live_number_watch",bean.data.livecode)
                            LiveWatchNewActivity.launch(context, bean.data)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // If the exception or its message is null, the toast shows the text "null".
                    ToastUtils.showShort(e?.message.toString())
                }
            })
    }

    /**
     * Two rows are the same item when their ids match.
     */
    class Differ : DiffUtil.ItemCallback<BusinessMsgList>() {
        override fun areItemsTheSame(oldItem: BusinessMsgList, newItem: BusinessMsgList): Boolean {
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(
            oldItem: BusinessMsgList,
            newItem: BusinessMsgList
        ): Boolean {
            // Contents count as unchanged when the JSON string is identical. Changes to other
            // fields of BusinessMsgList do not trigger a redraw.
            return oldItem.businesscontent.equals(newItem.businesscontent)
        }

    }

}
