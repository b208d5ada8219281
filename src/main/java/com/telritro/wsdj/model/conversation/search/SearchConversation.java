/*
 * A container for one search: the query string plus three result lists, two of ImSession and one
 * of ContactsList. All four start null and are only replaced through the setters.
 */
package com.telritro.wsdj.model.conversation.search;

import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

public class SearchConversation {
    private List<ImSession> groupsessionlist;
    private List<ImSession> messagelist;
    private String query;
    /**
     * Accessed through getUserlist and setUserlist, while anything that reads fields directly sees
     * the name userlist1.
     */
    private List<ContactsList> userlist1;

    public List<ImSession> getGroupsessionlist() {
        return groupsessionlist;
    }

    public void setGroupsessionlist(List<ImSession> groupsessionlist) {
        this.groupsessionlist = groupsessionlist;
    }

    public List<ImSession> getMessagelist() {
        return messagelist;
    }

    public void setMessagelist(List<ImSession> messagelist) {
        this.messagelist = messagelist;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<ContactsList> getUserlist() {
        return userlist1;
    }

    public void setUserlist(List<ContactsList> userlist) {
        this.userlist1 = userlist;
    }
}
