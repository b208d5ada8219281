package com.telritro.wsdj.ui.netfile.bean

/**
 * Pairs a fileid with its list of UserBean entries.
 */
data class AuthFile(
    val fileid: String, val users: List<UserBean>
)
