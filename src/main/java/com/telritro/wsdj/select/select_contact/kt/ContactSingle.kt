/*
 * Process-wide mutable lists that let screens share picked contacts and string entries.
 */
package com.telritro.wsdj.select.select_contact.kt

import com.telritro.wsdj.model.contact.ContactsList

object ContactSingle {

    var selects = arrayListOf<ContactsList>()
    var liveAuths = arrayListOf<String>()

}
