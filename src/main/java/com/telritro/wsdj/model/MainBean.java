package com.telritro.wsdj.model;

import java.io.Serializable;

/**
 * Serializable holder of one public int type, with no accessors.
 */
public class MainBean implements Serializable {

    public int type;
}
