/*
 * Holds one record whose identity rests on file_id alone, so collections treat records with the
 * same file_id as duplicates.
 */
package com.telritro.wsdj.ui.netfile.bean

data class ShareFile(
    val create_time: Long,
    val create_user: String,
    val create_user_id: String,
    val file_flag: String,
    val file_id: String,
    val file_name: String,
    val file_size: String,
    val flag: String,
    val id: String,
    val levelcode: String,
    val parent_files_id: String,
    val parent_files_name: String,
    val part_id: String,
    val part_name: String,
    val row_id: Int,
    val update_time: Long
) {
    /**
     * Two records with the same file_id are equal even if their names or row_id differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareFile && file_id == other.file_id
    }

    /**
     * Hashes only file_id to match equals, so HashSet and HashMap lookups are keyed by file_id.
     */
    override fun hashCode(): Int {
       return file_id.hashCode()
    }
}
