/*
 * Maps one t_room row for Room: the String id is the primary key, all eleven columns are non-null,
 * and the two java.sql.Timestamp fields need a type converter on the database, as Room cannot
 * store that type directly.
 */
package com.telritro.wsdj.app_people.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Timestamp

@Entity(tableName = "t_room")
class RoomEntity(
    @field:PrimaryKey
    @field:ColumnInfo(name = "id")
    val id: String, //ID
    @field:ColumnInfo(name = "buildid")
    val buildid: String, //楼栋
    @field:ColumnInfo(name = "bhdz")
    val bhdz: String, //楼栋号单元
    @field:ColumnInfo(name = "hdjrs")
    val hdjrs: String, //户等级人数
    @field:ColumnInfo(name = "sfkf")
    val sfkf: String, //是否可访
    @field:ColumnInfo(name = "status")
    val status: String, //状态
    @field:ColumnInfo(name = "iuserid")
    val iuserid: String, //录入人
    @field:ColumnInfo(name = "uuserid")
    val uuserid: String, //更新人
    @field:ColumnInfo(name = "itime")
    val itime: Timestamp, //录入时间
    @field:ColumnInfo(name = "utime")
    val utime: Timestamp, //更新时间
    @field:ColumnInfo(name = "lc")
    val lc: String // 楼层, 作为排序
)
