/*
 * Defines the Room row for the family table: each constructor parameter marked with ColumnInfo
 * becomes a column keyed by a caller-supplied text id. The ignored fields hold extra in-memory
 * data, such as the People and Deaths lists and the phone details, which is never stored and
 * defaults to empty values when Room builds the object.
 */
package com.telritro.wsdj.app_people.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.sql.Timestamp

/**
 * JvmOverloads adds a constructor that leaves out every defaulted parameter, and those are exactly
 * the ignored ones, so Room can build an object from the columns alone. Because the id is not
 * generated, inserting a row with an existing id replaces that row. Room can store the two
 * Timestamp columns only if a type converter for Timestamp is registered.
 */
@Entity(tableName = "family")
data class Family @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = false) val id: String,
    @ColumnInfo(name = "jd") val jd: String,
    @ColumnInfo(name = "sq") val sq: String,
    @ColumnInfo(name = "buildid") val buildid: String,
    @ColumnInfo(name = "roomid") val roomid: String,
    @ColumnInfo(name = "bhdz") val bhdz: String,
    @ColumnInfo(name = "hbh") val hbh: String,
    @ColumnInfo(name = "hlb") val hlb: String,
    @ColumnInfo(name = "hlbmc") val hlbmc: String,
    @ColumnInfo(name = "hdjrs") val hdjrs: String,
    @ColumnInfo(name = "hdjrsnd") val hdjrsnd: String,
    @ColumnInfo(name = "hdjrshk") val hdjrshk: String,
    @ColumnInfo(name = "hdjrstw") val hdjrstw: String,
    @ColumnInfo(name = "hdjrsmc") val hdjrsmc: String,
    @ColumnInfo(name = "hdjrswj") val hdjrswj: String,
    @ColumnInfo(name = "bhwc") val bhwc: String,
    @ColumnInfo(name = "csrsman") val csrsman: String,
    @ColumnInfo(name = "csrsfemale") val csrsfemale: String,
    @ColumnInfo(name = "swrsman") val swrsman: String,
    @ColumnInfo(name = "swrsfemale") val swrsfemale: String,
    @ColumnInfo(name = "bhjzmj") val bhjzmj: String,
    @ColumnInfo(name = "fjs") val fjs: String,  //附加属
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "iuserid") val iuserid: String,
    @ColumnInfo(name = "uuserid") val uuserid: String,
    @ColumnInfo(name = "itime") val itime: Timestamp,
    @ColumnInfo(name = "utime") val utime: Timestamp,
    @Ignore @Transient val checkStatus:String = "",
    @ColumnInfo(name = "hs") val hs: String,
    @ColumnInfo(name = "zslx") val zslx: String,//住所类型
    @ColumnInfo(name = "zslxmc") val zslxmc: String,//住所名称
    @ColumnInfo(name = "lange") val lange: String,
    @ColumnInfo(name = "sfkf") val sfkf: String,
    @ColumnInfo(name = "lc") val lc: String,//楼层

    @Ignore @Transient val data: List<People> = emptyList(),
    @Ignore @Transient val deaths: List<Deaths> = emptyList(),

    @Ignore @Transient val phone:String = "",
    @Ignore @Transient val phonecode:String = "",
    @Ignore @Transient val buildname:String = "",
)
