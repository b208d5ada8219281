package com.telritro.wsdj.model.umeng.dynamic;

/**
 * umeng data
 */
public class UmengData {
}
