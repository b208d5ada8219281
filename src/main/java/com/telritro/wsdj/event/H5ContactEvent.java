/*
 * Carries a list of selected RecentContact entries. The constructor and setter store the list
 * reference itself, not a copy, so later changes to that list show through the event.
 */
package com.telritro.wsdj.event;

import com.telritro.wsdj.select.select_contact.bean.RecentContact;

import java.util.List;

public class H5ContactEvent {

    private List<RecentContact> selectDatas;

    public H5ContactEvent(List<RecentContact> selectDatas){
        this.selectDatas = selectDatas;
    }

    public List<RecentContact> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<RecentContact> selectDatas) {
        this.selectDatas = selectDatas;
    }
}
