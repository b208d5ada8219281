/*
 * Header-row holder whose only constructor sets the name; avatarColor stays zero until assigned.
 */
package com.telritro.wsdj.helper.multi;

public class DataModelTop {

    public String name;
    public int avatarColor;

    public DataModelTop(String name) {
        this.name = name;
    }
}
