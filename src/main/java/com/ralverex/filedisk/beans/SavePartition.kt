/*
 * Holds one partition record as sixteen read-only String properties, including counts, sizes and
 * times.
 */
package com.ralverex.filedisk.beans

/**
 * As a data class, equality, hashing and copy use all sixteen values.
 */
data class SavePartition(
    val create_time: String,
    val create_user: String,
    val create_user_id: String,
    val father_id: String,
    val file_num_0: String,
    val file_num_1: String,
    val file_size: String,
    val id: String,
    val levelcode: String,
    val paer_type: String,
    val part_name: String,
    val part_user_type: String,
    val px_id: String,
    val top1: String,
    val update_time: String,
    val user_type: String
)
