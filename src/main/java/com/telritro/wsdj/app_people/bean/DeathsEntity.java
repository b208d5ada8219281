/*
 * Holds one record of the fields below as a LitePal model, so instances can be saved and queried
 * through LitePal and also written with Java serialization; it declares only private fields, with
 * no constructor or accessors.
 */
package com.telritro.wsdj.app_people.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DeathsEntity extends LitePalSupport implements Serializable {

    private long id;
    private String familyid;
    private String csmonth;
    private String csyear;
    private String mz;
    private String hyzk;
    private String hyzkmc;
    private String idcard;
    private String jycd;
    private String xb;
    private String xbmc;
    private String jycdmc;
    private String name;
    private String status;
    private String itime;
    private String iuserid;
    private String utime;
    private String uuserid;
    private String swmonth;
    private String swyear;
}
