package com.telritro.wsdj.ui.live.bean

/**
 * 直播接口的返回外壳：code 为状态码（200 成功），msg 为说明，data 为内容，失败时可能为空。
 */
data class BaseBean<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T
)
