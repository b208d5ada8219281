/*
 * Pairs a Boolean checkManage flag with a zxtid string in an immutable data class.
 */
package com.ralverex.filedisk.beans

data class FileManager(
    val checkManage: Boolean,
    val zxtid: String,
)
