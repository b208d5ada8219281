/*
 * Wraps a string-to-string map of selections as a single object. The constructor and setter store
 * the given map by reference and the getter returns that same instance, so no copy is made.
 */
package com.ralverex.organization.beans;

import java.util.HashMap;

public class NotifySelectContactsBean {
    HashMap<String, String> selectedDeptMap;

    public NotifySelectContactsBean(HashMap<String, String> selectedDeptMap) {
        this.selectedDeptMap = selectedDeptMap;
    }

    public HashMap<String, String> getSelectedDeptMap() {
        return selectedDeptMap;
    }

    public void setSelectedDeptMap(HashMap<String, String> selectedDeptMap) {
        this.selectedDeptMap = selectedDeptMap;
    }
}
