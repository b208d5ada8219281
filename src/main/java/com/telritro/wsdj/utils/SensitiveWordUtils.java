/*
 * Keeps one lazily created, process-wide holder for the list of sensitive-word entries, so every
 * part of the app that reads it sees the same list.
 */
package com.telritro.wsdj.utils;

import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.model.chat.SensitiveWordBean;

import java.util.ArrayList;
import java.util.List;

public class SensitiveWordUtils {
    public List<SensitiveWordBean> sensitiveWordBeanList = new ArrayList<>();

    private static SensitiveWordUtils sensitiveWordUtils;

    public static synchronized SensitiveWordUtils getInstance() {
        if (sensitiveWordUtils == null) {
            synchronized (MapUtils.class) {
                if (sensitiveWordUtils == null) {
                    sensitiveWordUtils = new SensitiveWordUtils();
                }
            }
        }
        return sensitiveWordUtils;
    }

    public List<SensitiveWordBean> getSensitiveWordBeanList() {
        return sensitiveWordBeanList;
    }

    public void setSensitiveWordBeanList(List<SensitiveWordBean> sensitiveWordBeanList) {
        // Replaces the reference, not the contents: a list fetched earlier through the getter
        // keeps its old entries.
        this.sensitiveWordBeanList = sensitiveWordBeanList;
    }


}
