/*
 * Plain row holder: type picks a layout through the TYPE_ constants, and the other public fields
 * carry the row's text and colours.
 */
package com.telritro.wsdj.helper.multi;

public class DataModel {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public int type;
    public String name;
    public String content;
    public int avatarColor;
    public int contentColor;
}
