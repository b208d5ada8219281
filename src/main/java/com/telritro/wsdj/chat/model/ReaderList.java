package com.telritro.wsdj.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 一条消息的已读和未读人员。 */
public class ReaderList implements Serializable {
    private List<Readlist> readlist = new ArrayList<>();
    private List<Readlist> unreadlist = new ArrayList<>();

    public List<Readlist> getReadlist() {
        return readlist;
    }

    public void setReadlist(List<Readlist> readlist) {
        this.readlist = readlist;
    }

    public List<Readlist> getUnreadlist() {
        return unreadlist;
    }

    public void setUnreadlist(List<Readlist> unreadlist) {
        this.unreadlist = unreadlist;
    }
}
