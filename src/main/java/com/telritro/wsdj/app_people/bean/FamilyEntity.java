/*
 * Describes one household as a LitePal model that can also be written with Java serialization,
 * holding location ids, counts, status and audit fields, plus lists of PeopleEntity and
 * DeathsEntity records kept with it.
 */
package com.telritro.wsdj.app_people.bean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FamilyEntity extends LitePalSupport implements Serializable {

    private long id;
    private String jd;
    private String sq;
    private String buildid;
    private String roomid;
    private List<PeopleEntity> datas;
    private List<DeathsEntity> deaths;

    private List<String> introIds;//同一户可能出现几次，通过列表显示每一条信息

    private String hdjrs;
    private String phone;

    private String buildname;//楼栋名称
    private String hs;//户数
    private String hlb;//户类别
    private String hlbmc;//户类别名称
    private String hdjrshk;//户籍人数(户)
    private String hdjrswj;//外籍人数
    private String hdjrstw;

    private String fjs;//房间数
    private String lc;
    private String sfkf;
    private String phonecode;
    private String status;
    private String bhjzmj;
    private String lange;
    private String bhdz;
    private String csrsman;
    private String csrsfemale;
    private String swrsman;
    private String swrsfemale;
    private String zslx;
    private String zslxmc;
    /**
     * itime and utime are Timestamp here, while the other beans in this package keep fields of the
     * same names as String.
     */
    private Timestamp itime;
    private String iuserid;
    private Timestamp utime;
    private String uuserid;
    private String checkStatus;//审核状态
    private String bhwc;
    private String hdjrsnd;
    private String hdjrsmc;
    private String hbh;

    /**
     * As the only constructor, it removes the implicit no-arg one; every field other than these
     * five starts as null.
     */
    public FamilyEntity(long id, String jd, String sq, String buildid, String roomid) {
        this.id = id;
        this.jd = jd;
        this.sq = sq;
        this.buildid = buildid;
        this.roomid = roomid;
    }

}
