/*
 * Pairs a group id with an array of user ids for updateGroupMember, keeping the caller's array
 * rather than a copy.
 */
package com.ralverex.organization.beans;

public class GroupMemberParams {
    private String groupid;
    private String[] useridList;

    public GroupMemberParams(String groupid, String[] useridList) {
        this.groupid = groupid;
        this.useridList = useridList;
    }
}
