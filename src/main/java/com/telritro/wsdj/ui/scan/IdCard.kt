/*
 * Immutable holder for six text fields read from an identity card.
 */
package com.telritro.wsdj.ui.scan

data class IdCard(
    val address: String,
    val birth: String,
    val cardNumber: String,
    val name: String,
    val nation: String,
    val sex: String
)
