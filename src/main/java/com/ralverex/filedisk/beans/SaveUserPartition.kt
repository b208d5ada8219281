/*
 * Groups part_id with user fields as read-only Strings, compared by value.
 */
package com.ralverex.filedisk.beans

data class SaveUserPartition(
    val part_id: String,
    val part_user_type: String,
    val user_id: String,
    val user_nickname: String,
    val user_type: String
)
