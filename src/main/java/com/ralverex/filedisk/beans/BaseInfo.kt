/*
 * Holds one response: a message, a success flag and a FileList as its data.
 */
package com.ralverex.filedisk.beans

data class BaseInfo(
    val msg: String,
    val success: Boolean,
    val data: FileList
)
