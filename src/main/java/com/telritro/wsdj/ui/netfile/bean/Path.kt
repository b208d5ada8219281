/*
 * Holds one record of twenty-six non-null String properties, with no logic of its own.
 */
package com.telritro.wsdj.ui.netfile.bean

/**
 * As a data class, its equals and hashCode compare every property, so two instances that differ
 * only in update_time are unequal; even sizes and times are kept as text.
 */
data class Path(
    val create_time: String,
    val create_user: String,
    val create_user_id: String,
    val father_id: String,
    val file_flag: String,
    val file_id: String,
    val file_name: String,
    val file_num_0: String,
    val file_num_1: String,
    val file_size: String,
    val file_user_type: String,
    val flag: String,
    val id: String,
    val levelcode: String,
    val originalFilename: String,
    val paer_type: String,
    val parent_files_id: String,
    val parent_files_name: String,
    val part_id: String,
    val part_name: String,
    val part_user_type: String,
    val path: String,
    val px_id: String,
    val top1: String,
    val update_time: String,
    val user_type: String
)
