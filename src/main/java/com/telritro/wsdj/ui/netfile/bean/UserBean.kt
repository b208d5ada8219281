package com.telritro.wsdj.ui.netfile.bean

/**
 * 可以访问某个文件的用户：用户 id 和昵称。
 */
data class UserBean(
    val userid: String?,
    val username: String?
)
