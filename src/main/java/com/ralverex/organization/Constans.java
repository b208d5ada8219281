/*
 * Shared string constants. Each value equals its field's name, except getGroupTypeBackAdd.
 */
package com.ralverex.organization;

/**
 * 常量
 */
public class Constans {


    public static final String modifyUserGroupType = "modifyUserGroupType";


    public static final String addPost = "addPost";

    public static final String deletePost = "deletePost";

    public static final String addGroupTypeSucceed = "addGroupTypeSucceed";

    /**
     * The value drops the Add suffix, so code that compares the raw string must use
     * getGroupTypeBack.
     */
    public static final String getGroupTypeBackAdd = "getGroupTypeBack";


    public static final String addGroupPostMemberBack = "addGroupPostMemberBack";


    public static final String addContactsMemberBack = "addContactsMemberBack";


    public static final String addGroupSucceed = "addGroupSucceed";

    public static final String updateGroupMemberList = "updateGroupMemberList";

    public static final String updateGroupRelatedPostList = "updateGroupRelatedPostList";
}
