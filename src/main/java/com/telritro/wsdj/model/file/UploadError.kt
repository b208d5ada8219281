/*
 * Carries one upload outcome as a code, an error text and a success flag.
 */
package com.telritro.wsdj.model.file

data class UploadError(
    val code: String,
    val errorStr: String,
    val isSuccess: Boolean
)
