/*
 * Contact search result that extends the query-holding base with a list of matched user records,
 * read and replaced whole through its accessors.
 */
package com.telritro.wsdj.model.search.more;

import com.telritro.wsdj.model.conversation.search.SearchUserInfo;

import java.util.List;

public class SearchContactBean extends SearchBean {


    private List<SearchUserInfo> userlist;

    public SearchContactBean() {
    }

    public List<SearchUserInfo> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<SearchUserInfo> userlist) {
        this.userlist = userlist;
    }
}
