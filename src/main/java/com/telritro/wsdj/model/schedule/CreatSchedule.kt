/*
 * Holds schedule creation data, all strings except the allday flag; only content and executedate
 * can be reassigned after construction.
 */
package com.telritro.wsdj.model.schedule

data class CreatSchedule(
    val allday: Boolean,
    var content: String,
    val endtime: String,
    val executetime: String,
    val executetype: String,
    var executedate: String,
    val starttime: String,
    val type: String,
    val startday : String,
    val duration : String,
    val durationtype : String,
)
