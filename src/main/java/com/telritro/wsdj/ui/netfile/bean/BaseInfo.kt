package com.telritro.wsdj.ui.netfile.bean

/**
 * Wraps a FileList payload with a success flag and message.
 */
data class BaseInfo(
    val msg: String, val success: Boolean, val data: FileList
)
