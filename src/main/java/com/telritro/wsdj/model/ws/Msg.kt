/*
 * Carries two string lists, applist and pclist, as immutable data with value equality.
 */
package com.telritro.wsdj.model.ws

data class Msg(
    val applist: List<String>,
    val pclist: List<String>
)
