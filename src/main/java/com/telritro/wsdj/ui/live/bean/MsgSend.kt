/*
 * Groups a message's content with its live room id, avatar URL and wscode.
 */
package com.telritro.wsdj.ui.live.bean

data class MsgSend(
    var content: String,
    var liveid: String,
    var fromimgurl: String,
    var wscode: String
)
