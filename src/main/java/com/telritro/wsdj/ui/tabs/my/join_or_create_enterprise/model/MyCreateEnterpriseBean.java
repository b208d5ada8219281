/*
 * Describes one enterprise in the list handed to View.returnMyCreateEnterprise, which receives a
 * BaseBean wrapping a List of these beans. It repeats every group field of CreateEnterpriseBean
 * and adds ids, user fields, approval fields, admins, authen and a status flag. Every value except
 * status is a String with a plain getter and setter, so nothing is parsed or checked here and
 * unset values stay null. The class holds data only; no method reads one field to compute another.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

/**
 * 我创建的公司
 */

public class MyCreateEnterpriseBean {

  private String id;
  /**
   * Like the other unexplained fields, this is kept as a raw String, so any parsing or formatting
   * is left to whoever reads the bean.
   */
  private String itime;
  private String utime;
  private String iuserid;
  private String iusername;
  private String uuserid;
  private String uusername;
  private String groupname;
  private String grouptype;
  /**
   * CreateEnterpriseBean carries only the code form; this bean also keeps groupaddress as a
   * second, separate String, and nothing here keeps the two in step.
   */
  private String groupaddresscode;
  private String groupaddress;
  private String industrytype;
  private String scalenumber;
  /**
   * applystatus, applymsg and agreestatus are three independent Strings, so no combination of
   * their values is rejected or enforced by this class.
   */
  private String applystatus;
  private String applymsg;
  private String agreestatus;
  private String description;
  private String applyman;
  private String applytime;
  private String groupimgurl;
  /**
   * A single String rather than a list, so several values can only be held here as one packed
   * string that the reader must split.
   */
  private String admins;
  private String authen;
  /**
   * The only primitive field: when never set it reads as false rather than null, which means a
   * missing value and an explicit false look the same.
   */
  private boolean status;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getItime() {
    return itime;
  }

  public void setItime(String itime) {
    this.itime = itime;
  }

  public String getUtime() {
    return utime;
  }

  public void setUtime(String utime) {
    this.utime = utime;
  }

  public String getIuserid() {
    return iuserid;
  }

  public void setIuserid(String iuserid) {
    this.iuserid = iuserid;
  }

  public String getIusername() {
    return iusername;
  }

  public void setIusername(String iusername) {
    this.iusername = iusername;
  }

  public String getUuserid() {
    return uuserid;
  }

  public void setUuserid(String uuserid) {
    this.uuserid = uuserid;
  }

  public String getUusername() {
    return uusername;
  }

  public void setUusername(String uusername) {
    this.uusername = uusername;
  }

  public String getGroupname() {
    return groupname;
  }

  public void setGroupname(String groupname) {
    this.groupname = groupname;
  }

  public String getGrouptype() {
    return grouptype;
  }

  public void setGrouptype(String grouptype) {
    this.grouptype = grouptype;
  }

  public String getGroupaddresscode() {
    return groupaddresscode;
  }

  public void setGroupaddresscode(String groupaddresscode) {
    this.groupaddresscode = groupaddresscode;
  }

  public String getGroupaddress() {
    return groupaddress;
  }

  public void setGroupaddress(String groupaddress) {
    this.groupaddress = groupaddress;
  }

  public String getIndustrytype() {
    return industrytype;
  }

  public void setIndustrytype(String industrytype) {
    this.industrytype = industrytype;
  }

  public String getScalenumber() {
    return scalenumber;
  }

  public void setScalenumber(String scalenumber) {
    this.scalenumber = scalenumber;
  }

  public String getApplystatus() {
    return applystatus;
  }

  public void setApplystatus(String applystatus) {
    this.applystatus = applystatus;
  }

  public String getApplymsg() {
    return applymsg;
  }

  public void setApplymsg(String applymsg) {
    this.applymsg = applymsg;
  }

  public String getAgreestatus() {
    return agreestatus;
  }

  public void setAgreestatus(String agreestatus) {
    this.agreestatus = agreestatus;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getApplyman() {
    return applyman;
  }

  public void setApplyman(String applyman) {
    this.applyman = applyman;
  }

  public String getApplytime() {
    return applytime;
  }

  public void setApplytime(String applytime) {
    this.applytime = applytime;
  }

  public String getGroupimgurl() {
    return groupimgurl;
  }

  public void setGroupimgurl(String groupimgurl) {
    this.groupimgurl = groupimgurl;
  }

  public String getAdmins() {
    return admins;
  }

  public void setAdmins(String admins) {
    this.admins = admins;
  }

  public String getAuthen() {
    return authen;
  }

  public void setAuthen(String authen) {
    this.authen = authen;
  }

  /**
   * The boolean getter uses the is-prefix form, so code that expects a getStatus accessor will not
   * find one.
   */
  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }
}
