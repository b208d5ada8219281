/*
 * Holds an optional contact, an add flag and an integer type, but each constructor sets only some
 * of them and leaves the rest at Java defaults.
 */
package com.telritro.wsdj.event;

import com.telritro.wsdj.model.contact.CommonContact;

public class CommonContactEvent {

    private CommonContact commonContact;

    /**
     * False when built with the no-argument or int constructor, so an unset flag looks the same as
     * false.
     */
    private boolean isAdd;

    /**
     * Stays 0 unless the int constructor or setType sets it.
     */
    private int type;

    public CommonContactEvent(){

    }

    public CommonContactEvent(boolean add, CommonContact commonContact){
        isAdd = add;
        this.commonContact = commonContact;
    }

    public CommonContactEvent(int type){
        this.type = type;
    }

    public CommonContactEvent(boolean add){
        isAdd = add;
    }

    public CommonContact getCommonContact() {
        return commonContact;
    }

    public void setCommonContact(CommonContact commonContact) {
        this.commonContact = commonContact;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
