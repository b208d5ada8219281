/*
 * Holds mutable upload details, four Strings plus an isUpload flag, all set by the one
 * constructor.
 */
package com.ralverex.filedisk.beans

class UploadFileInfo {

    var name: String
    var fileSize: String
    var path: String
    var time: String
    var isUpload :Boolean

    constructor(name: String, fileSize: String, path: String, time: String, isUpload: Boolean) {
        this.name = name
        this.fileSize = fileSize
        this.path = path
        this.time = time
        this.isUpload = isUpload
    }

    /**
     * Delegates to Any, so equality is by identity: two instances with identical fields are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Gives Any's default text, the class name and hash, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
