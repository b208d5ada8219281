/*
 * Bundles the fields of a request to apply for an app, set once through the constructor. No
 * accessors are declared, so code outside the class can reach the values only by reflection.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

public class ApplyAppParams {

  private String orgid;
  private String orgname;
  private String appid;
  private String appname;
  private String iuserid;
  private String iusername;
  private String applyreason;

  public ApplyAppParams(String orgid, String orgname, String appid, String appname, String iuserid, String iusername, String applyreason) {
    this.orgid = orgid;
    this.orgname = orgname;
    this.appid = appid;
    this.appname = appname;
    this.iuserid = iuserid;
    this.iusername = iusername;
    this.applyreason = applyreason;
  }

}
