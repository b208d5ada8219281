/*
 * Carries a contact selection to subscribers: either a contacts list or the older boolean flag,
 * depending on the constructor, plus an id and a select-all flag set afterwards. Two nested types
 * travel separately, one with the bottom bar's selected contacts and one empty type whose arrival
 * alone signals clearing the selection.
 */
package com.telritro.wsdj.event.contact;

import com.telritro.wsdj.model.contact.ContactsList;

/**
 * @Package: com.telritro.wsdj.event.contact
 * @ClassName: SelectContactEvent
 * @Description: 将选择的联系人发送给订阅者
 */
public class SelectContactEvent {

    private ContactsList contactsList;
    private String       id;

    private boolean selectedAll;    // 用于处理后续的事件、全选按钮问题

    /**
     * 已经废弃
     */
    @Deprecated
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    /**
     * Leaves contactsList null; the list constructor in turn leaves isCheck false.
     */
    public SelectContactEvent(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public SelectContactEvent(ContactsList contactsList) {
        this.contactsList = contactsList;
    }

    // 发送底部已选中的联系人数据
    public static class BottomContactEvent {

        private ContactsList contactsList;

        public BottomContactEvent(ContactsList contactsList) {
            this.contactsList = contactsList;
        }

        public ContactsList getContactsList() {
            return contactsList;
        }

        public void setContactsList(ContactsList contactsList) {
            this.contactsList = contactsList;
        }
    }

    // 发送清空选择状态数据
    public static class ClearStateEvent {}

}
