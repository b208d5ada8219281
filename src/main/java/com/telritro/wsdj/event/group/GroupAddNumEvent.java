/*
 * Carries a list of chosen contacts. The reference passed to the constructor or setter is kept as
 * is, with no copy and no null check.
 */
package com.telritro.wsdj.event.group;

import com.telritro.wsdj.model.contact.ContactsList;

import java.util.List;

public class GroupAddNumEvent {

    private List<ContactsList> selectDatas;

    public GroupAddNumEvent(List<ContactsList> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public List<ContactsList> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<ContactsList> selectDatas) {
        this.selectDatas = selectDatas;
    }
}
