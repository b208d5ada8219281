/*
 * Holds one file record tied to a plan, with uploader and time fields; Serializable so it can be
 * placed in a Bundle or Intent.
 */
package com.telritro.wsdj.ui.tabs.commission.bean

import java.io.Serializable

data class TaskFile(
    val id: String,//Id
    val planid: String,//计划Id
    val fileid: String,
    val filename: String,
    val iuserid: String,
    val servicecode: String,
    val iusername: String,
    val itime: String
) : Serializable
