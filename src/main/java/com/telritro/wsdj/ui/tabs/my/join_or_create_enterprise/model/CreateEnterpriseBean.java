/*
 * Holds the fields of a create-enterprise request: the presenter contract's
 * requestCreateEnterpriseNeedCertificate takes one of these as its upload bean. Every field is a
 * String with a plain getter and setter. Nothing is checked or converted on assignment, and fields
 * that are never set stay null until the caller fills them.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

public class CreateEnterpriseBean {

  /**
   * This bean carries applystatus on its own; MyCreateEnterpriseBean adds applymsg and agreestatus
   * beside it.
   */
  private String applystatus;
  /**
   * 群描述
   */
  private String description;
  private String groupaddresscode;
  private String groupimgurl;
  private String groupname;
  private String grouptype;
  private String industrytype;
  /**
   * Kept as text rather than a number, so the caller decides its format and no range is enforced
   * here.
   */
  private String scalenumber;

  public String getApplystatus() {
    return applystatus;
  }

  public void setApplystatus(String applystatus) {
    this.applystatus = applystatus;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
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

  public String getGroupname() {
    return groupname;
  }

  public void setGroupname(String groupname) {
    this.groupname = groupname;
  }

  public String getGroupaddresscode() {
    return groupaddresscode;
  }

  public void setGroupaddresscode(String groupaddresscode) {
    this.groupaddresscode = groupaddresscode;
  }

  public String getGrouptype() {
    return grouptype;
  }

  public void setGrouptype(String grouptype) {
    this.grouptype = grouptype;
  }

  public String getGroupimgurl() {
    return groupimgurl;
  }

  public void setGroupimgurl(String groupimgurl) {
    this.groupimgurl = groupimgurl;
  }
}
