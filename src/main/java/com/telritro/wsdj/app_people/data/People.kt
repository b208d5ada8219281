package com.telritro.wsdj.app_people.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Timestamp

/**
 * Every field is a non-null String or Timestamp, so a source with an absent value has to supply a
 * placeholder before construction. The generated equals and hashCode cover all fields, so two
 * records with the same id but a different utime or gxsj are not equal. copy shares the mutable
 * Timestamp objects, so changing one changes every copy.
 */
@Entity(tableName = "t_building")
data class People(
    /*id*/@PrimaryKey val id: String,
    /*手机号*/val phone: String,
    /*人口性质*/val rkxz: String,
    /*人口性质名称*/val rkxzmc: String,
    /*姓名*/val xm: String,
    /*证件类型*/val zjlx: String,
    /*证件类型名称*/val zjlxmc: String,
    /*证件号码*/val zjhm: String,
    /*与户主关系*/val yhzgx: String,
    /*与户主关系名称*/val yhzgxmc: String,
    /*性别*/val xb: String,
    /*性别名称*/val xbmc: String,
    /*出生日期*/val csrq: String,
    /*死亡日期*/val swrq: String,
    /*民族*/val mz: String,
    /*现住地址*/val xzdtydz: String,
    /*现住地址编码*/val xzdtydzbm: String,
    /*户籍地址*/val hjdtydz: String,
    /*户籍地址编码*/val hjdtydzbm: String,
    val lkhjdjdsj: String,
    val lkhjdjdsjmc: String,
    val lkhjdjdyy: String,
    val lkhjdjdyymc: String,
    val familyid: String,
    /*户编码*/val hbm: String,
    val lndmd: String,
    val lndmdmc: String,
    /*单位名称*/val dwmc: String,
    val dwfw: String,
    /*行业分类*/val hyfl: String,
    /*行业分类名称*/val hyflmc: String,
    /*职业*/val zy: String,
    /*职业分类*/val zyfl: String,
    /*职业分类名称*/val zyflmc: String,
    val lhmd: String,
    val lhmdmc: String,
    /*居住时间代码*/val jzsj: String,
    /*居住时间名称*/val jzsjmc: String,
    /*教育程度*/val jycd: String,
    /*教育程度名称*/val jycdmc: String,
    val zjhmtmxx: String,
    /*数据来源*/val sjly: String,
    /*房屋地址*/val fwdz: String,
    val bzdz: String,
    val xzdsslddm: String,
    /*楼栋ID*/val ldid: String,
    /*户籍地址*/val hjdz: String,
    /*街道代码*/val jddm: String,
    /*街道名称*/val jdmc: String,
    /*社区代码*/val sqdm: String,
    /*社区名称*/val sqmc: String,
    /*状态*/val status: String,
    /*iuserid*/val iuserid: String,
    /*uuserid*/val uuserid: String,
    /*创建时间*/val itime: Timestamp,
    /*更新时间*/val utime: Timestamp,

    val ycly: String,
    /*国籍*/val gj: String,
    val tcsxzqh: String,
    val tcsxzqhmc: String,
    val hkszdxzqh: String,
    val hkszdxzqhmc: String,
    val hkszdxxdz: String,
    val gxsj: Timestamp,
    val sfsz: String,
    val sfszmc: String,
    /*婚配状态*/val hyzk: String,
    /*婚配状态*/val hyzkmc: String,
    /*	工作情况*/val gzqk: String,
    /*工作情况名称*/val gzqkmc: String,
    val sfhgj: String,
    val sfhgjmc: String,
    val sflk: String,

     val sheng: String,
    val shi: String,
    val xian: String,
    val xiang: String,
    val cun: String,
    val xiaoqu: String,
    /*户编号id*/
    val hbh: String
)
