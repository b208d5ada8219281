/*
 * Carries a list of chosen contacts along with an integer type code. The constructor sets both,
 * and the setters can replace them later. The list reference is stored as given, not copied.
 */
package com.telritro.wsdj.event.email;

import com.telritro.wsdj.model.contact.ContactsList;

import java.util.List;

public class EmailAddNumEvent {

    private List<ContactsList> selectDatas;
    private int type;

    public EmailAddNumEvent(List<ContactsList> selectDatas, int type) {
        this.selectDatas = selectDatas;
        this.type = type;
    }

    public List<ContactsList> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<ContactsList> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
