/*
 * Holds the link address used by a share action.
 */
package com.telritro.wsdj.model.share;

public class ShareBean {

    private String linkurl;

}
