/*
 * Holds one uploaded file's metadata as a record that Gson can fill from JSON and that LitePal can
 * store as a table row, since the class extends LitePalSupport.
 */
package com.telritro.wsdj.utils.file

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * The JSON key id is read into fid, and the column annotation keeps fid unique in the table. The
 * path field is transient, so Gson skips it by default. localPath is the only var, so it can be
 * assigned after the object is built.
 */
data class UploadResult(
    val auth_num: Int,  //权限
    val create_time: String,
    val create_user: String,
    val create_user_id: String, //创建用户id
    val file_flag: String,
    val file_id: String,
    val file_md5: String,
    val file_name: String,
    val file_num_0: String,  //文件夹数量
    val file_num_1: String,  //文件数量
    val file_size: String,
    val file_user_type: String,  //文件所有者类型
    val filenum: String,
    val flag: String,
    val foldernum: String,
    @Column(unique = true)
    @SerializedName(value = "id")
    val fid: String,
    val imgid: String,
    val levelcode: String,
    val originalFilename: String,
    val parent_files_id: String,
    val parent_files_name: String,
    val part_id: String,
    val part_name: String,

    //文件路径
    @Transient
    val path: Any,

    val update_time: String,
    val user_type: String,

    //自定义属性
    var localPath: String,  //本地路径


) : LitePalSupport()
