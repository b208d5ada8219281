/*
 * Immutable pair of a partition id and a partition name, both non-null.
 */
package com.ralverex.filedisk.beans

data class PartitionRename(
    val partId:String,
    val partName:String
)
