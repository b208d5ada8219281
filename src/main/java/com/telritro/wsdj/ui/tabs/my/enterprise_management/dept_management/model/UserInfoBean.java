/*
 * Holds one user's record as a flat set of mutable properties, plus the list of departments the
 * user belongs to, each held as a nested DeptlistDTO. Every method is a plain accessor: a getter
 * returns the field exactly as stored, and a setter overwrites it with no checks, conversion or
 * side effects, so callers may set and read properties in any order. With only the implicit
 * no-argument constructor, a new instance has every String and the list set to null, every boolean
 * false, and the long and int fields 0, and keeps those values until a setter runs.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

import java.util.List;

/**
 * No equals, hashCode or toString is overridden, so two instances holding identical values are
 * still unequal under equals and print in the default Object form.
 */
public class UserInfoBean {
    private String remark;
    private String groupid;
    /**
     * Boolean flags here use the primitive type, so a flag that was never set cannot be told apart
     * from an explicit false; the same holds for isresource and accounttype.
     */
    private boolean istxl;
    /**
     * utime and itime are plain longs, and this class applies no unit or conversion to them; a
     * value that was never set reads back as 0.
     */
    private long utime;
    private String id;
    private long itime;
    private String avatar;
    private String status;
    private String username;
    private String regaddress;
    private String ssdwname;
    private String userid;
    private String idcardtype;
    private String ssdwid;
    private String imgurl;
    /**
     * The numbered Strings t1 to t15 are opaque here: nothing in this class reads, combines or
     * orders them. Declaring t10 to t15 apart from t1 to t9 has no effect on behaviour.
     */
    private String t10;
    private String t12;
    private String t11;
    private String t14;
    private String t13;
    private String t15;
    private String tel;
    private boolean accounttype;
    private String address;
    private String adlevel;
    private String avatarname;
    private String birthday;
    private String caid;
    /**
     * deptid, deptname and relatedeptid are separate Strings that this class never reconciles with
     * deptlist, so they can disagree with the list's entries.
     */
    private String deptid;
    /**
     * Holds the department entries in whatever order the setter received them. The getter returns
     * this same List reference, so adding to or removing from the returned list changes this
     * bean's contents directly. A null list stays null rather than becoming an empty list.
     */
    private List<DeptlistDTO> deptlist;
    private String deptname;
    private String duties;
    private String email;
    private String expanddata;
    private String idcard;
    private String idnum;
    private boolean isresource;
    private String mainurl;
    private String nickname;
    private String origin;
    private String otherinfo;
    private String panel;
    private String phone;
    private String positions;
    private String qq;
    private String relatedeptid;
    private String roleid;
    private String securitystatus;
    private String sex;
    /**
     * Stored as an int here, while DeptlistDTO keeps its sortno as a String. Comparing the String
     * form orders text, so "10" comes before "9", whereas these ints put 9 before 10.
     */
    private int sortno;
    private String ssdwabbrname;
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String t5;
    private String t6;
    private String t7;
    private String t8;
    private String t9;
    private String td1;
    private String td2;
    private String td3;
    private String theme;
    private String ti1;
    private String ti2;
    private String ti3;
    private String typeexta;
    private String typeextb;
    private String tyxydm;
    private String userpwd;
    private String usertype;
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String wechat;

    /**
     * Named isIstxl rather than getIstxl because JavaBeans naming gives boolean getters an is
     * prefix. The property itself is therefore istxl, and the same pattern yields isIsresource and
     * isAccounttype.
     */
    public boolean isIstxl() {
        return istxl;
    }

    public void setIstxl(boolean istxl) {
        this.istxl = istxl;
    }

    public String getRegaddress() {
        return regaddress;
    }

    public void setRegaddress(String regaddress) {
        this.regaddress = regaddress;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIdcardtype() {
        return idcardtype;
    }

    public void setIdcardtype(String idcardtype) {
        this.idcardtype = idcardtype;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getT10() {
        return t10;
    }

    public void setT10(String t10) {
        this.t10 = t10;
    }

    public String getT12() {
        return t12;
    }

    public void setT12(String t12) {
        this.t12 = t12;
    }

    public String getT11() {
        return t11;
    }

    public void setT11(String t11) {
        this.t11 = t11;
    }

    public String getT14() {
        return t14;
    }

    public void setT14(String t14) {
        this.t14 = t14;
    }

    public String getT13() {
        return t13;
    }

    public void setT13(String t13) {
        this.t13 = t13;
    }

    public String getT15() {
        return t15;
    }

    public void setT15(String t15) {
        this.t15 = t15;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTyxydm() {
        return tyxydm;
    }

    public void setTyxydm(String tyxydm) {
        this.tyxydm = tyxydm;
    }

    /**
     * Returns the stored reference, not a copy. A caller iterating it must handle null, which is
     * what an instance holds until setDeptlist runs.
     */
    public List<DeptlistDTO> getDeptlist() {
        return deptlist;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes the caller makes to
     * that list show up through getDeptlist.
     */
    public void setDeptlist(List<DeptlistDTO> deptlist) {
        this.deptlist = deptlist;
    }

    public String getSsdwabbrname() {
        return ssdwabbrname;
    }

    public void setSsdwabbrname(String ssdwabbrname) {
        this.ssdwabbrname = ssdwabbrname;
    }

    public String getMainurl() {
        return mainurl;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTypeexta() {
        return typeexta;
    }

    public void setTypeexta(String typeexta) {
        this.typeexta = typeexta;
    }

    public String getTypeextb() {
        return typeextb;
    }

    public void setTypeextb(String typeextb) {
        this.typeextb = typeextb;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getUserpwd() {
        return userpwd;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public boolean isIsresource() {
        return isresource;
    }

    public void setIsresource(boolean isresource) {
        this.isresource = isresource;
    }

    public String getOtherinfo() {
        return otherinfo;
    }

    public void setOtherinfo(String otherinfo) {
        this.otherinfo = otherinfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getRelatedeptid() {
        return relatedeptid;
    }

    public void setRelatedeptid(String relatedeptid) {
        this.relatedeptid = relatedeptid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    /**
     * Kept as a String with no date parsing, so whatever format the setter receives is returned
     * unchanged, including empty or malformed text.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public String getTd1() {
        return td1;
    }

    public void setTd1(String td1) {
        this.td1 = td1;
    }

    public String getT5() {
        return t5;
    }

    public void setT5(String t5) {
        this.t5 = t5;
    }

    public String getT6() {
        return t6;
    }

    public void setT6(String t6) {
        this.t6 = t6;
    }

    public String getTd3() {
        return td3;
    }

    public void setTd3(String td3) {
        this.td3 = td3;
    }

    public String getAdlevel() {
        return adlevel;
    }

    public void setAdlevel(String adlevel) {
        this.adlevel = adlevel;
    }

    public String getT7() {
        return t7;
    }

    public void setT7(String t7) {
        this.t7 = t7;
    }

    public String getTd2() {
        return td2;
    }

    public void setTd2(String td2) {
        this.td2 = td2;
    }

    public String getT8() {
        return t8;
    }

    public void setT8(String t8) {
        this.t8 = t8;
    }

    public String getT9() {
        return t9;
    }

    public void setT9(String t9) {
        this.t9 = t9;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public boolean isAccounttype() {
        return accounttype;
    }

    public void setAccounttype(boolean accounttype) {
        this.accounttype = accounttype;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when setItime was never called, and callers cannot distinguish that from a stored
     * 0.
     */
    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public String getSecuritystatus() {
        return securitystatus;
    }

    public void setSecuritystatus(String securitystatus) {
        this.securitystatus = securitystatus;
    }

    /**
     * Defaults to 0, so a bean whose sortno was never set ties with any bean explicitly given 0
     * when ordered by this value.
     */
    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getCaid() {
        return caid;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public String getTi2() {
        return ti2;
    }

    public void setTi2(String ti2) {
        this.ti2 = ti2;
    }

    public String getTi1() {
        return ti1;
    }

    public void setTi1(String ti1) {
        this.ti1 = ti1;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTi3() {
        return ti3;
    }

    public void setTi3(String ti3) {
        this.ti3 = ti3;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getAvatarname() {
        return avatarname;
    }

    public void setAvatarname(String avatarname) {
        this.avatarname = avatarname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Held as one opaque String; this class does not parse or split its contents.
     */
    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getIdnum() {
        return idnum;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * As a static nested class, it can be created with new UserInfoBean.DeptlistDTO() without an
     * outer UserInfoBean. It holds no link back to the user whose list contains it.
     */
    public static class DeptlistDTO {
        private String id;
        /**
         * Every field here is a String, including both ordering values and isSsDept, so any
         * numeric or boolean meaning must be parsed by the caller. An unset field is null, not 0
         * or false.
         */
        private String sortno;
        private String name;
        private String deptsortno;
        private String isSsDept;
        private String levelcode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSortno() {
            return sortno;
        }

        public void setSortno(String sortno) {
            this.sortno = sortno;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptsortno() {
            return deptsortno;
        }

        public void setDeptsortno(String deptsortno) {
            this.deptsortno = deptsortno;
        }

        /**
         * The getter is getIsSsDept, not isIsSsDept, because the field is a String rather than a
         * boolean. JavaBeans naming therefore exposes a property named isSsDept.
         */
        public String getIsSsDept() {
            return isSsDept;
        }

        public void setIsSsDept(String isSsDept) {
            this.isSsDept = isSsDept;
        }

        public String getLevelcode() {
            return levelcode;
        }

        public void setLevelcode(String levelcode) {
            this.levelcode = levelcode;
        }
    }
}
