/*
 * Holds one user's entry for a file: file, partition and user ids, plus type, flag and nickname
 * strings.
 */
package com.ralverex.filedisk.beans

data class FileAuthUser(
    val file_id: String,
    val file_user_type: String,
    val flag: String,
    val id: String,
    val nickname: String,
    val part_id: String,
    val user_id: String,
    val user_nickname: String,
    val user_type: String
)
