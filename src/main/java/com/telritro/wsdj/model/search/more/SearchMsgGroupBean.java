/*
 * Message-group search result that pairs the inherited query with a list of chat sessions.
 */
package com.telritro.wsdj.model.search.more;

import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

public class SearchMsgGroupBean extends SearchBean{

    /**
     * imsessionlist
     */
    private List<ImSession> imSessionList;

    public SearchMsgGroupBean() {
    }

}
