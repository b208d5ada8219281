/*
 * Holds one schedule record as a data class; every field, even dates, times and durations, is a
 * String that callers must parse themselves.
 */
package com.telritro.wsdj.model.schedule

data class ScheduleBefore(val allday:String,val content:String,val day:String,val duration:String,val durationtype:String,
val endtime:String,val executedate:String,val executetime:String,val executetype:String,
val id:String,val ismyself:String,val isotheruser:String,val itime:String,val month:String,val otheruser:String,
val startday:String,val starttime:String,val type:String,val userid:String,val utime:String,val year:String)
