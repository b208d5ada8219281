/*
 * Wraps one Msg as msg, so its two lists are nested one level down.
 */
package com.telritro.wsdj.model.ws

data class UserListBody(
    val msg: Msg
)
