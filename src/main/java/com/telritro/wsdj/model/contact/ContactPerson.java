package com.telritro.wsdj.model.contact;

import java.io.Serializable;

/** 部门页中展示的联系人：姓名和职务。 */
public class ContactPerson implements Serializable {
    public String name;
    public String position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
