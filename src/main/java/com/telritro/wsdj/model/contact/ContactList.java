/*
 * A tree node persisted by LitePal: each node holds an int img, a content string and an optional
 * list of child nodes.
 */
package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ContactList extends LitePalSupport implements Serializable {
    public ContactList() {
    }

    public ContactList(int img, String content) {
        this.img=img;
        this.content=content;
    }

    public long id;
    public int img;
    public String content;
    /**
     * Null until assigned, because neither constructor creates it.
     */
    public List<ContactList> child;
}
