/*
 * Immutable pair of a contact's name and phone number.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

data class PhoneContactBean(
    val name: String,
    val telPhone: String
)
