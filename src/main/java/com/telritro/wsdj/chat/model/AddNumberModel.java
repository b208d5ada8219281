package com.telritro.wsdj.chat.model;

import com.telritro.wsdj.model.contact.ContactsList;
import java.util.ArrayList;
import java.util.List;

/** 选择群成员时已选中的联系人，在选择页之间共享。 */
public class AddNumberModel {
    private static final AddNumberModel INSTANCE = new AddNumberModel();

    private List<ContactsList> selectDatas = new ArrayList<>();

    public static AddNumberModel getInstance() {
        return INSTANCE;
    }

    public List<ContactsList> getSelectDatas() {
        return selectDatas;
    }

    /** 记下已选中的联系人；传入 null 时清空。 */
    public void setSelectDatas(List<ContactsList> selectDatas) {
        this.selectDatas = selectDatas != null ? selectDatas : new ArrayList<>();
    }
}
