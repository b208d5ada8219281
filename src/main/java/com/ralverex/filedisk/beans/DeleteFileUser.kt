/*
 * Pairs a file id with a user id, both kept as plain strings.
 */
package com.ralverex.filedisk.beans

data class DeleteFileUser(
    val file_id: String,
    val user_id: String
)
