/*
 * Carries a group id and a list of postResource ids, passed whole to addGroupRelatedPositionsList;
 * it declares no getters.
 */
package com.ralverex.organization.beans;

import java.util.List;

public class AddGroupPostParam {
    private String groupId;
    private List<String> postResourceIdList;

    public AddGroupPostParam(String groupId, List<String> postResourceIdList) {
        this.groupId = groupId;
        this.postResourceIdList = postResourceIdList;
    }
}
