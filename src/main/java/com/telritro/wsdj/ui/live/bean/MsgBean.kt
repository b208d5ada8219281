/*
 * Holds one live-room chat message and orders messages by their creation time, so that sorting a
 * list of them puts them in chronological order.
 */
package com.telritro.wsdj.ui.live.bean

import com.telritro.wsdj.utils.TimeUtils

data class MsgBean(

    var id: String?,

    var liveid: String, //直播间id
    var fromid: String, //聊天对象id
    var fromname: String, //聊天对象昵称
    var fromimgurl: String, //聊天对象头像
    var status: String, //状态

    var content: String, //聊天内容
    var itime: String, //创建时间
    var utime: String?,

    var deptid: String,
    var deptname: String,


    ): Comparable<MsgBean> {
        override fun compareTo(other: MsgBean): Int {
            // Both itime strings are converted to milliseconds on every comparison, so two
            // messages with the same itime compare as 0 whatever their content.
            return TimeUtils.string2Millis(itime).compareTo(TimeUtils.string2Millis(other.itime))
        }
    }
