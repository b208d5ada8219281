/*
 * Mutable save payload for a live room; id, poster URL and rules may be null.
 */
package com.telritro.wsdj.ui.live.bean

data class LiveSave(
    var id: String?,
    var livecode: String,
    var livetype: String,
    var remark: String,
    var title: String,
    var headurl: String,
    var posterurl: String?,
    var rules: ArrayList<LiveRule>?
)
