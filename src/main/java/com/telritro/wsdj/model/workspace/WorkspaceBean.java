/*
 * Workspace group with a wpId, a type name and an H5 app type, holding the list of WkChild entries
 * that belong to it. It is Serializable so a group can be passed between components.
 */
package com.telritro.wsdj.model.workspace;

import java.io.Serializable;
import java.util.List;

public class WorkspaceBean implements Serializable {
    private int wpId;
    private String h5apptype;
    private String typename;
    /**
     * Package-private, unlike the other fields. The getter hands back this same list reference,
     * which stays null until it is set.
     */
    List<WkChild> childrens;

    public String getH5apptype() {
        return h5apptype;
    }

    public void setH5apptype(String h5apptype) {
        this.h5apptype = h5apptype;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }


    public int getWpId() {
        return wpId;
    }

    public void setWpId(int wpId) {
        this.wpId = wpId;
    }

    public List<WkChild> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<WkChild> childrens) {
        this.childrens = childrens;
    }
}
