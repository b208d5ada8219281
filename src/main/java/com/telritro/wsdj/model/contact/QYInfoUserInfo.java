/*
 * Holds the same user fields as QYInfoUserAllList plus a position string. deptlist stays null
 * unless it is assigned.
 */
package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QYInfoUserInfo extends LitePalSupport implements Serializable {

    public long id;
    public String nickname;
    public String sex;
    public String imgurl;
    public String phone;
    public String email;
    public String position;
    public List<DeptList> deptlist;
}
