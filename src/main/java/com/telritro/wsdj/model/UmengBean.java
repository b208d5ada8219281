package com.telritro.wsdj.model;

/**
 * Two private string fields, appkey and appmastersecret, with no accessors.
 */
public class UmengBean {

    private String appkey;
    private String appmastersecret;

}
