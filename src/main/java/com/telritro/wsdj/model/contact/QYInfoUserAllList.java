/*
 * LitePal-persisted, Serializable user record with id, nickname, sex, imgurl, phone and email,
 * plus a list of DeptList entries.
 */
package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QYInfoUserAllList extends LitePalSupport implements Serializable {

    public long id;
    public String nickname;
    public String sex;
    public String imgurl;
    public String phone;
    public String email;
    public List<DeptList> deptlist;
}
