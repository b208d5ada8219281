/*
 * Carries a string-to-string map of selections as one object, sharing the same map instance
 * through the constructor, getter and setter.
 */
package com.ralverex.organization.beans;

import java.util.HashMap;

public class NotifySelectDeptBean {
    /**
     * The constructor always replaces this empty map with its argument, so passing null leaves the
     * field null.
     */
    HashMap<String, String> selectedDeptMap = new HashMap<String,String>();

    public NotifySelectDeptBean(HashMap<String, String> selectedDeptMap) {
        this.selectedDeptMap = selectedDeptMap;
    }

    public HashMap<String, String> getSelectedDeptMap() {
        return selectedDeptMap;
    }

    public void setSelectedDeptMap(HashMap<String, String> selectedDeptMap) {
        this.selectedDeptMap = selectedDeptMap;
    }
}
