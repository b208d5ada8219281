package com.telritro.wsdj.model;

/**
 * Two private string fields, msg and data, with no accessors.
 */
public class QdBean {

    private String msg;
    private String data;
}
