/*
 * Groups a creator's name and id with a partition name and type, all mutable.
 */
package com.ralverex.filedisk.beans

data class CreatePartition(
    var create_user: String,
    var create_userid: String,
    var part_name: String,
    var part_type: String
)
