/*
 * Holds one vacation calendar entry, with creation and update audit fields and the rest flag for a
 * date.
 */
package com.telritro.wsdj.ui.schedule.bean

data class VacationBean(
    val createtime: String,
    val createuserid: String,
    val createusername: String,
    val id: String,
    val isrest: String,
    val updatetime: Any,
    val updateuserid: Any,
    val updateusername: Any,
    val vacationname: Any,
    val vacationtypeid: Any,
    val vdate: String
)
