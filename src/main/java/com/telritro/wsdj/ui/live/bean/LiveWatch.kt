package com.telritro.wsdj.ui.live.bean

import java.io.Serializable

/**
 * Serializable, so an instance can be put into a Bundle or Intent extra.
 */
data class LiveWatch(
    // userid : 用户id
    // headurl : 头像
    // username : 用户名称
    val userid: String,
    val headurl: String,
    val username: String
) : Serializable
