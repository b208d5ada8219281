/*
 * A Serializable schedule record that Java serialization can pass along; _index is its only Int
 * field, and every other field is a String.
 */
package com.telritro.wsdj.model.schedule

import java.io.Serializable

data class ScheduleQuery(val allday:String,val content:String,val executetime:String, val executetype:String,val executedate:String,
val itime:String,val starttime:String,val endtime:String,val startday:String,val duration:String,val durationtype:String,
val id:String,val _index:Int,val type:String): Serializable
