/*
 * Carries one schedule member's company, identity, avatar and role; implementing Serializable
 * allows Java serialization.
 */
package com.telritro.wsdj.ui.schedule.bean

import java.io.Serializable

data class TaskMenberBean(
    var qyid: String, //企业ID
    var userid: String, //人员ID
    var username: String, //人员名称
    var headurl: String?, //头像
    var membertype: String? //执行人1，参与人0
) : Serializable
