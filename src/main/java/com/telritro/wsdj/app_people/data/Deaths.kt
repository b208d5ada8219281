/*
 * Defines one row of the Room table deaths: a record keyed by a string id and tied to a family
 * through familyid, holding text fields and two Timestamp values, and Java-serializable as a
 * whole.
 */
package com.telritro.wsdj.app_people.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.sql.Timestamp

/**
 * Because id is the primary key, the DAO's REPLACE inserts overwrite an existing row with the same
 * id instead of adding a second one.
 */
@Entity(tableName = "deaths")
data class Deaths(@PrimaryKey val id: String,
                  val familyid: String,
                  val name: String,
                  val idcard: String,
                  val xb: String,
                  val xbmc: String,
                  val csyear: String,
                  val csmonth: String,
                  val swyear: String,
                  val swmonth: String,
                  val mz: String,
                  val jycd: String,
                  val jycdmc: String,
                  val hyzk: String,
                  val hyzkmc: String,
                  val status: String,
                  val iuserid: String,
                  val uuserid: String,
                  val itime: Timestamp,
                  val utime: Timestamp) : Serializable
