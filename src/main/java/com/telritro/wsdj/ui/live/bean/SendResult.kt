/*
 * Holds one message record (sender, recipient, session, department and timing fields) as an
 * immutable value with data-class equality and copy.
 */
package com.telritro.wsdj.ui.live.bean

/**
 * Every field is a non-null String except isdelete, which is typed Any.
 */
data class SendResult(
    val content: String,
    val deptid: String,
    val deptname: String,
    val fromid: String,
    val fromimgurl: String,
    val fromname: String,
    val id: String,
    val imsessionid: String,
    val imsessiontype: String,
    val isdelete: Any,
    val islast: String,
    val itime: String,
    val longtime: String,
    val messageid: String,
    val msgtype: String,
    val status: String,
    val toid: String,
    val toname: String
)
