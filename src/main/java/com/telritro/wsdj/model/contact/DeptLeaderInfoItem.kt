/*
 * Holds one department leader record as read-only strings, with the value equality, copying and
 * printing a data class provides.
 */
package com.telritro.wsdj.model.contact

data class DeptLeaderInfoItem(
    val abbrname: String,
    val deptname: String,
    val userid: String,
    val id: String,
    val idlevel: String,
    val leadertype: String,
    val levelcode: String,
    val parentid: String,
    val ssdwid: String
)
