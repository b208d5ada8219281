package com.telritro.wsdj.ui.netfile.bean

/**
 * Holds one FileUploadData record with isallupload and state flags.
 */
data class FileUpload(val data: FileUploadData, val isallupload: Boolean, val state: Boolean)
