package com.telritro.wsdj.ui.live.bean

/**
 * Equality and hash code cover all five mutable fields, so changing one alters the hash.
 */
data class LiveUser(
    var roomid: String, //直播间的id
    var userid: String, //用户id
    var nickname: String, //昵称
    var depet: String,//用户部门
    var imgurl: String //用户图片

)
