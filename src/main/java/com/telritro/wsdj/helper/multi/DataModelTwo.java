/*
 * Mutable holder for a name, a content text and an avatar colour.
 */
package com.telritro.wsdj.helper.multi;

public class DataModelTwo {
    public String name;
    public String content;
    public int avatarColor;
}
