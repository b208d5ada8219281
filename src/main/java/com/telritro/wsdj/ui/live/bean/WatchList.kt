/*
 * Pairs the watchusers and unwatchusers LiveWatch lists and implements java.io.Serializable.
 */
package com.telritro.wsdj.ui.live.bean

import java.io.Serializable

data class WatchList(
    val watchusers: List<LiveWatch>,
    val unwatchusers: List<LiveWatch>
): Serializable
