/*
 * Holds a code, an enterprise ID and a list of department IDs in the JSON shape shown in the class
 * comment. Accessors do no validation, and the package-private fields can also be set directly
 * from the same package.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.util.List;

public class PostAddBatchRelativeDeptBean {
    /**
     * code : string
     * deptidlist : ["string"]
     * entid : string
     */

    String code;
    String entid;
    List<String> deptidlist;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public List<String> getDeptidlist() {
        return deptidlist;
    }

    public void setDeptidlist(List<String> deptidlist) {
        this.deptidlist = deptidlist;
    }
}
