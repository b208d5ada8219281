/*
 * Pairs one classifyId with a list of ids, both set only by the constructor; the list reference is
 * kept as passed.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.List;

public class SortAppParams {
    private String classifyId;
    private List<String> ids;

    public SortAppParams(String classifyId, List<String> ids) {
        this.classifyId = classifyId;
        this.ids = ids;
    }

}
