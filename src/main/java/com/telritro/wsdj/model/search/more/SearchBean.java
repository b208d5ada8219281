/*
 * Base search model holding the query text that the result subclasses extend.
 */
package com.telritro.wsdj.model.search.more;

public class SearchBean {

    /**
     * 获取到的值
     */
    private String query;

    public SearchBean() {
    }

}
