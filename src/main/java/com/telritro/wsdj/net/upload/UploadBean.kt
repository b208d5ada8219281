/*
 * Holds two required Boolean flags, isallupload and state, compared by value.
 */
package com.telritro.wsdj.net.upload

data class UploadBean(
    val isallupload: Boolean,
    val state: Boolean
)
