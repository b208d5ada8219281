/*
 * Wraps one upload reply: the file record plus isallupload and state flags.
 */
package com.ralverex.filedisk.beans

data class FileUpload(val data: FileUploadData,val isallupload: Boolean,val state: Boolean)
