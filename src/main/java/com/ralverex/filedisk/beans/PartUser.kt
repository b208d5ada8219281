/*
 * Immutable record linking a user to a partition; every field is a non-null String.
 */
package com.ralverex.filedisk.beans

data class PartUser(
    val part_id:String,
    val part_user_type:String,
    val top:String,
    val user_id:String,
    val user_nickname:String,
    val user_type:String
)
