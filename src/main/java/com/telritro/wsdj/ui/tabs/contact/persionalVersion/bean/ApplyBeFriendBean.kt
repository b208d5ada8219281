/*
 * Carries a friend application's message plus the sender's id, image and nickname.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean

data class ApplyBeFriendBean(
    var message: String,
    var ownerid: String,
    var ownerimgurl: String,
    var ownernickname: String
)
