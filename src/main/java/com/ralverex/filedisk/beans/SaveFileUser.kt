/*
 * Immutable record tying a user to a file and a partition; all eight fields are non-null strings.
 */
package com.ralverex.filedisk.beans

data class SaveFileUser(
    val father_file_id: String,
    val file_id: String,
    val file_user_type: String,
    val flag: String,
    val part_id: String,
    val user_id: String,
    val user_nickname: String,
    val user_type: String
)
