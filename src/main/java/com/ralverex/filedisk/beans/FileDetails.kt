/*
 * Holds one file record as an immutable data class whose fields are mostly strings, with auth_num
 * as an Int and path as a list of PathX values.
 */
package com.ralverex.filedisk.beans

/**
 * Generated equality, hashing and copy use all twenty-one fields, so two records differ if any
 * field or the path list differs.
 */
data class FileDetails(
    val auth_num: Int,
    val create_time: String,
    val file_flag: String,
    val file_id: String,
    val file_name: String,
    val file_num_0: String,
    val file_num_1: String,
    val file_size: String,
    val file_user_type: String,
    val flag: String,
    val id: String,
    val imgid: String,
    val levelcode: String,
    val originalFilename: String,
    val parent_files_id: String,
    val parent_files_name: String,
    val part_id: String,
    val part_name: String,
    val path: List<PathX>,
    val update_time: String,
    val user_type: String
)
