/*
 * Groups an optional id, start and optional end times with a list of Mem entries.
 */
package com.telritro.wsdj.ui.schedule.bean

data class Collide(var id:String?,var starttime:String,var endtime:String?,var members:List<Mem>)
