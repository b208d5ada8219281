/*
 * Mutable live-start state; islive is an Int here, not a String.
 */
package com.telritro.wsdj.ui.live.bean

data class LiveStart(
    var id: String?,
    var roomid: String?,
    var title: String?,
    var islive: Int
)
