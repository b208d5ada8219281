/*
 * Groups file_id, user_id and user_type as read-only Strings, compared by value.
 */
package com.ralverex.filedisk.beans

data class UpdateFileUser(
    val file_id: String,
    val user_id: String,
    val user_type: String
)
