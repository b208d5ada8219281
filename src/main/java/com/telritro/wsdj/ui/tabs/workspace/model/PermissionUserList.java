/*
 * Holds one user entry as four strings that only the constructor sets; the class declares no
 * getters or setters.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

public class PermissionUserList {

    private String userid;
    private String type;
    private String username;
    private String imgurl;




    public PermissionUserList(String userid, String type, String username, String imgurl) {
        this.userid = userid;
        this.type = type;
        this.username = username;
        this.imgurl = imgurl;
    }
}
