/*
 * Pairs an applystatus string with an id; only id can be reassigned after construction.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

data class DealWithApplyBean(
    val applystatus: String,
    var id: String
)
