/*
 * LitePal-persisted, Serializable record holding an id and four string fields: type, name, logo
 * and imgurl.
 */
package com.telritro.wsdj.model.contact;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class APPInfo_List extends LitePalSupport implements Serializable {

    public long id;
    public String type;
    public String name;
    public String logo;
    public String imgurl;
}
