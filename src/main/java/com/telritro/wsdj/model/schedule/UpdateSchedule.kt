/*
 * Holds a schedule update as eleven mutable, non-null String properties, so times, dates and
 * duration stay unparsed text.
 */
package com.telritro.wsdj.model.schedule

data class UpdateSchedule(
    var id: String,
    var content: String,
    var endtime: String,
    var executetime: String,
    var executetype: String,
    var executedate: String,
    var starttime: String,
    var type: String,
    var startday: String,
    var duration: String,
    var durationtype: String
)
