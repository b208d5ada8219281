/*
 * A list item for a multi-type adapter. getItemType tells the BaseRecyclerViewAdapterHelper
 * adapter which layout to use, and each item carries its own ContactPerson and QYInfoAllList
 * lists.
 */
package com.telritro.wsdj.model.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ContactAll extends LitePalSupport implements Serializable, MultiItemEntity {

    /**
     * Item-type values for getItemType. The no-argument constructor leaves itemType at 0, which
     * matches neither of them.
     */
    public static final int CONTACT_ONE = 1;
    public static final int CONTACT_TWO = 2;

    /**
     * Both lists start empty, not null, but the setters accept null. Java serialization of this
     * object fails if the list elements are not Serializable.
     */
    public List<ContactPerson> contactPersonLists = new ArrayList<>();

    public List<QYInfoAllList> qyInfoAllLists = new ArrayList<>();

    private int itemType;

    public ContactAll() {

    }

    public ContactAll(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<ContactPerson> getContactPersonLists() {
        return contactPersonLists;
    }

    public void setContactPersonLists(List<ContactPerson> contactPersonLists) {
        this.contactPersonLists = contactPersonLists;
    }

    public List<QYInfoAllList> getQyInfoAllLists() {
        return qyInfoAllLists;
    }

    public void setQyInfoAllLists(List<QYInfoAllList> qyInfoAllLists) {
        this.qyInfoAllLists = qyInfoAllLists;
    }
}
