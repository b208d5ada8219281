/*
 * Serializable member record whose equals and hashCode compare only userid, ignoring username,
 * headurl, qyid and collide.
 */
package com.telritro.wsdj.ui.schedule.bean

import java.io.Serializable

data class Mem(
    val userid: String, val username: String,
    val headurl: String?,
    val qyid: String?,
    var collide: Boolean
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely any Mem subtype.
        if (other?.javaClass != javaClass) return false

        other as Mem

        if (userid != other.userid) return false

        return true
    }

    override fun hashCode(): Int {
        val result = userid.hashCode()
        return result
    }

}
