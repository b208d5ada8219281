/*
 * Holds one person's record as a LitePal model that can also be written with Java serialization;
 * apart from the long id every field is a private String, and there is no constructor or accessor.
 */
package com.telritro.wsdj.app_people.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PeopleEntity extends LitePalSupport implements Serializable {

    private long id;
    private String xm;
    private String familyid;
    private String zjlx;//证件类型
    private String zjhm;//证件号码
    private String xb;
    private String ldid;//楼栋id
    private String csrq;
    private String mz;
    private String phone;//手机号码
    private String gj;//国籍
    private String hjdtydzbm;
    private String bzdz;
    private String sheng;//省
    private String shi;//市
    private String xian;//县
    private String cun;//村
    private String hkszdxzqh;
    private String hkszdxxdz;
    private String tcsxzqh;
    private String sjly;//数据来源
    private String hjdz;//户籍地址
    /**
     * hjdz and hjdtydz carry the same comment but are separate fields, so setting one leaves the
     * other unchanged.
     */
    private String hjdtydz;//户籍地址
    private String fwdz;//服务地址
    private String gzqk;//工作情况
    private String hyzk;//婚姻状况
    private String hyfl;
    private String zyfl;
    private String zy;//职业
    private String zjhmtmxx;
    private String xzdsslddm;
    private String xzdtydz;
    private String xzdtydzbm;
    private String rkxz;//人口性质
    /**
     * Many values come in pairs, a code field and one ending in mc, such as rkxz and rkxzmc; they
     * are independent strings and nothing here keeps them in step.
     */
    private String rkxzmc;
    private String dwmc;//单位名称
    private String dwfw;
    private String lhmd;
    private String lhmdmc;
    private String yhzgx;//户主关系
    private String yhzgxmc;//户主关系名称
    private String sfhgj;
    private String jycd;//文化程度
    private String sfsz;
    private String swrq;
    private String sfhgjmc;
    private String jycdmc;
    private String sfszmc;
    private String lkhjdjdsj;//离开户口登记时间
    private String lkhjdjdsjmc;
    private String lkhjdjdyy;//离开户口登记原因
    private String lkhjdjdyymc;
    private String zjlxmc;
    private String xbmc;
    private String gzqkmc;
    private String hyzkmc;
    private String zyflmc;
    private String sqdm;//社区代码
    private String sqmc;//社区名称
    private String hbh;//户编号
    private String xiang;//乡
    private String hyflmc;
    private String jdmc;//街道名称
    private String hkszdxzqhmc;
    private String tcsxzqhmc;
    private String lndmd;
    private String jzsj;

    private String lndmdmc;
    private String jzsjmc;

    private String hbm;
    private String jddm;
    private String sflk;
    private String ycly;
    /**
     * Time fields such as itime and utime are plain Strings, so no format is checked when they are
     * set and any ordering of them compares text.
     */
    private String itime;
    private String iuserid;
    private String utime;
    private String uuserid;
    private String gxsj;
    private String xiaoqu;//小区
    private String status;
}
