/*
 * Mutable holder pairing a display name with an avatar colour.
 */
package com.telritro.wsdj.helper.multi;

public class DataModelOne {

    public String name;
    public int avatarColor;
}
