/*
 * LitePal-persisted, Serializable record with the same three fields as DeptList: id, name and
 * imgurl.
 */
package com.telritro.wsdj.model.contact;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class QYInfoDeptInfo  extends LitePalSupport implements Serializable {

    public long id;
    public String name;
    public String imgurl;
}
