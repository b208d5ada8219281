/*
 * Mutable data holder for one department or organisation unit. It extends LitePalSupport so that
 * LitePal's save and query calls can store it, and it implements Serializable so that it can
 * travel as an Intent or Bundle extra. It holds identity, hierarchy, contact, address, audit and
 * approval fields, almost all as Strings. Besides plain getters and setters, two overloaded void
 * methods named NewDeptList copy a batch of form values into an existing instance; each leaves the
 * fields it does not name unchanged. Nothing is validated or converted.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * All shown fields are Strings, ints or booleans, so default Java serialization covers them with
 * no custom handling.
 */
public class NewDeptBean extends LitePalSupport implements Serializable {

    /**
     * id changes only through setId; neither NewDeptList overload assigns it, so filling an
     * existing instance keeps its id.
     */
    private String id,fzrUserId;
    private String tyxydm;//企业代码
    private String deptname; //部门或单位名称
    private String abbrname;//简称
    private String parentid;//父节点id
    /**
     * Written only by setParentdeptname; the second NewDeptList overload sets parentid but leaves
     * this name untouched, so the id and the name can fall out of step.
     */
    private String parentdeptname;
    private String customid;//自定义部门id
    private String type;//部门类型
    /**
     * An int, unlike type, which is a String. It reads as 0 until it is set by a NewDeptList call
     * or by setDwtype.
     */
    private int dwtype;//单位类型
    /**
     * Kept as a String, not a boolean, so callers have to compare its text to learn whether child
     * nodes exist.
     */
    private String leaf;//是否有子节点
    private String remark;//描述
    /**
     * Read by both getEnabled() and isEnabled(); setEnabled and the two NewDeptList overloads are
     * the only writers.
     */
    private boolean enabled;//是否启用
    private String otherinfo;
    private String expanddata;

    private String iuserid;//创建人id
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * Both time fields are plain Strings; this class never parses or formats them.
     */
    private String itime;//创建时间
    private String utime;//修改时间
    private String district;//行政编码
    private String districtname;//行政区划

    private String extenda;//扩展字段1
    private String extendb;//扩展字段2
    private String ssdwid;//所属单位id

    private String idlevel;//节点层级
    private String levelcode;//层级编码
    private String plevelcode;//父节点层级编码

    /**
     * Both order numbers are Strings. If they are sorted as text, "10" comes before "9", so
     * numeric ordering needs a conversion first.
     */
    private String sortno;//节点中交换顺序号
    private String globalsortno;//全局中交换序号
    private String type1;//类型1
    private String type2;//类型2
    private String type3;//类型3
    private String type4;//类型4
    private String neturl;//网址
    private String phone;//联系电话
    private String fax;//传真
    private String provice;//省
    private String city;//市
    private String area;//区（县）
    private String address;//地址
    private String publicaccount;//公众号
    private String jyfwhzhn;//经营范围证号
    private String postcode;//邮政编码
    private String email;//电子邮箱
    private String logo;//图片
    /**
     * iscert is a String, while authstatus below is a boolean; the two are kept separately and
     * never derived from each other.
     */
    private String iscert;//是否认证
    private String depositbank;//开户银行

    private String bankaccount;//银行账号
    private String isresource;//是否超级节点
    private boolean authstatus;//认证状态

    //所属企业ID
    private String entid;
    private String ssdeptname;//所属部门名称
    private String ssdeptabbrname;//所属部门简称
    /**
     * A primitive, so it reads false until setStatus is called; neither NewDeptList overload
     * touches it.
     */
    private boolean status;//状态

    /**
     * Public, so it can be set directly as well as through setSelected; isSelected() reads this
     * same field.
     */
    public boolean isSelected;//是否选中
    private String applyuserid;
    private String applyusername;
    private String operationflag;
    /**
     * Reads 0 until setUnReadMsgCount is called; nothing in this class raises or lowers it.
     */
    private int unReadMsgCount;

    /**
     * A void method, not a constructor, so it only works on an instance that already exists. It
     * assigns 18 fields, including applyuserid, applyusername and type, but not customid or
     * parentid. The positional order (address before districtname, districtname before district)
     * differs from the second overload. Since most parameters are Strings, the compiler cannot
     * catch two that are swapped.
     */
    public void NewDeptList(

            String applyuserid,
            String applyusername,
            String deptname,
            String abbrname,
            String type,
            int dwtype,
            String tyxydm,
            String address,
            String districtname,
            String district,
            String neturl,
            String publicaccount,
            String phone,
            String fax,
            String postcode,
            String email,
            String jyfwhzhn,
            boolean enabled
    ) {
        this.applyuserid = applyuserid;
        this.applyusername = applyusername;
        this.deptname = deptname;
        this.abbrname = abbrname;
        this.type = type;
        this.dwtype = dwtype;
        this.tyxydm = tyxydm;
        this.district = district;
        this.districtname = districtname;
        this.address = address;
        this.neturl = neturl;
        this.publicaccount = publicaccount;
        this.phone = phone;
        this.fax = fax;
        this.postcode = postcode;
        this.email = email;
        this.jyfwhzhn = jyfwhzhn;
        this.enabled = enabled;
    }


    /**
     * The second overload takes 17 parameters and assigns customid and parentid in place of type,
     * applyuserid and applyusername. Its order also differs: phone, fax and address come before
     * postcode, and neturl comes after publicaccount. The two overloads differ in arity, so a call
     * with the wrong count of arguments will not compile.
     */
    public void NewDeptList(
            String deptname,
            String abbrname,
            int dwtype,
            String tyxydm,
            String districtname,
            String district,
            String phone,
            String fax,
            String address,
            String postcode,
            String email,
            String publicaccount,
            String neturl,
            String jyfwhzhn,
            String customid,
            String parentid,
            boolean enabled
    ) {
        this.deptname = deptname;
        this.abbrname = abbrname;
        this.dwtype = dwtype;
        this.tyxydm = tyxydm;
        this.district = district;
        this.districtname = districtname;
        this.phone = phone;
        this.fax = fax;
        this.address = address;
        this.postcode = postcode;
        this.email = email;
        this.publicaccount = publicaccount;
        this.neturl = neturl;
        this.jyfwhzhn = jyfwhzhn;
        this.customid = customid;
        this.parentid = parentid;
        this.enabled = enabled;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getSsdeptname() {
        return ssdeptname;
    }

    public void setSsdeptname(String ssdeptname) {
        this.ssdeptname = ssdeptname;
    }

    public String getSsdeptabbrname() {
        return ssdeptabbrname;
    }

    public void setSsdeptabbrname(String ssdeptabbrname) {
        this.ssdeptabbrname = ssdeptabbrname;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getFzrUserId() {
        return fzrUserId;
    }

    public void setFzrUserId(String fzrUserId) {
        this.fzrUserId = fzrUserId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getAbbrname() {
        return abbrname;
    }

    public void setAbbrname(String abbrname) {
        this.abbrname = abbrname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getParentdeptname() {
        return parentdeptname;
    }

    public void setParentdeptname(String parentdeptname) {
        this.parentdeptname = parentdeptname;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDwtype() {
        return dwtype;
    }

    public void setDwtype(int dwtype) {
        this.dwtype = dwtype;
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the same field as isEnabled() further down, so both getters always agree.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getOtherinfo() {
        return otherinfo;
    }

    public void setOtherinfo(String otherinfo) {
        this.otherinfo = otherinfo;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getUusername() {
        return uusername;
    }

    public void setUusername(String uusername) {
        this.uusername = uusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getExtenda() {
        return extenda;
    }

    public void setExtenda(String extenda) {
        this.extenda = extenda;
    }

    public String getExtendb() {
        return extendb;
    }

    public void setExtendb(String extendb) {
        this.extendb = extendb;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getIdlevel() {
        return idlevel;
    }

    public void setIdlevel(String idlevel) {
        this.idlevel = idlevel;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public String getPlevelcode() {
        return plevelcode;
    }

    public void setPlevelcode(String plevelcode) {
        this.plevelcode = plevelcode;
    }

    public String getSortno() {
        return sortno;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public String getGlobalsortno() {
        return globalsortno;
    }

    public void setGlobalsortno(String globalsortno) {
        this.globalsortno = globalsortno;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getType3() {
        return type3;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public String getType4() {
        return type4;
    }

    public void setType4(String type4) {
        this.type4 = type4;
    }

    public String getNeturl() {
        return neturl;
    }

    public void setNeturl(String neturl) {
        this.neturl = neturl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPublicaccount() {
        return publicaccount;
    }

    public void setPublicaccount(String publicaccount) {
        this.publicaccount = publicaccount;
    }

    public String getJyfwhzhn() {
        return jyfwhzhn;
    }

    public void setJyfwhzhn(String jyfwhzhn) {
        this.jyfwhzhn = jyfwhzhn;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIscert() {
        return iscert;
    }

    public void setIscert(String iscert) {
        this.iscert = iscert;
    }

    public String getDepositbank() {
        return depositbank;
    }

    public void setDepositbank(String depositbank) {
        this.depositbank = depositbank;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }

    public String getIsresource() {
        return isresource;
    }

    public void setIsresource(String isresource) {
        this.isresource = isresource;
    }

    /**
     * Has no matching setter of its own; the value comes from setEnabled or a NewDeptList call.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAuthstatus() {
        return authstatus;
    }

    public void setAuthstatus(boolean authstatus) {
        this.authstatus = authstatus;
    }

    public String getApplyuserid() {
        return applyuserid;
    }

    public void setApplyuserid(String applyuserid) {
        this.applyuserid = applyuserid;
    }

    public String getApplyusername() {
        return applyusername;
    }

    public void setApplyusername(String applyusername) {
        this.applyusername = applyusername;
    }

    public String getOperationflag() {
        return operationflag;
    }

    public void setOperationflag(String operationflag) {
        this.operationflag = operationflag;
    }
}
