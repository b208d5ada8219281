/*
 * Serializable holder whose four fields have no access modifier, so only code in this package can
 * reach them.
 */
package com.telritro.wsdj.model.js;

import java.io.Serializable;

public class CaptureBean implements Serializable {
    String id;
    String client_id;
    String redirect_uri;
    String openurl;

}
