/*
 * Holds one tool entry: display text, icon resource, package, download file details and install
 * state.
 */
package com.telritro.wsdj.ui.tabs.my.tools

data class ToolsBean (
    var name: String,
    var filename: String,
    var filesize: Long,
    var packname: String,
    var content: String,
    var icon: Int,
    var url: String,
    var itime: String,
    var isInstall: Boolean
)
