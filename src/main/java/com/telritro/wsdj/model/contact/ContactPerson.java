package com.telritro.wsdj.model.contact;

import java.io.Serializable;

/** 部门页中展示的联系人：姓名和职务。 */
public class ContactPerson implements Serializable {
    public String name;
    public String position;
    /** 头像的图片资源 id */
    public int portrait;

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

    public int getPortrait() {
        return portrait;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }
}
