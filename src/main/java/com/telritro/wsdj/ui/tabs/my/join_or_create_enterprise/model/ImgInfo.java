/*
 * Holds one image string, fixed at construction, with no getter or setter.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

public class ImgInfo {

  private String imginfo;

  public ImgInfo(String imginfo) {
    this.imginfo = imginfo;
  }
}
